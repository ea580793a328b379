/*
 * Tests the evaluation details views built from a schedule. The dialog lists the states of a
 * parent-linked chain oldest first. The desktop of internal frames mirrors a tab selection across
 * all frames only while synchronisation is on. The table renderer takes every column's text from
 * the state object stored in column zero.
 */
package energy.evaluation.gui.results;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;

import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class EvaluationDetailsTest {

	/**
	 * Base global time in milliseconds; the states follow it at one-hour steps.
	 */
	static final long T0 = 1_400_000_000_000L;

	/** A schedule of three states of one hour each after the initial state, ending in "Off". */
	static Schedule schedule() {
		// Builds the chain forward, each new state taking the previous one as parent. The schedule
		// holds only the last state, Off at T0 + 2 h, and reaches the others through their
		// parents.
		TechnicalSystemStateEvaluation parent = null;
		String[] ids = {"Init", "On", "Off"};
		for (int i = 0; i < ids.length; i++) {
			TechnicalSystemStateEvaluation tsse = new TechnicalSystemStateEvaluation();
			tsse.setStateID(ids[i]);
			// State time is the state's duration: zero for Init and one hour for the others.
			// Resulting costs grow by 1.25 per step, so Off carries 2.5.
			tsse.setStateTime(i == 0 ? 0 : 3600000);
			tsse.setGlobalTime(T0 + i * 3600000L);
			tsse.setResultingCosts(i * 1.25);
			tsse.setParent(parent);
			parent = tsse;
		}
		Schedule schedule = new Schedule();
		schedule.setTechnicalSystemStateEvaluation(parent);
		return schedule;
	}

	@Test
	void dialogShowsStatesInTimeOrderAndAChart() {
		EvaluationDetailsJDialog dialog = new EvaluationDetailsJDialog(null, new OptionModelController(), schedule());
		try {
			EvaluationDetailsJTabbedPane pane = dialog.getJTabbedPaneResults();
			assertEquals(2, pane.getTabCount());
			DefaultTableModel model = pane.getEvaluationDetailsTablePanel().getTableModelResults();
			assertEquals(3, model.getRowCount());
			for (int i = 0; i < 3; i++) {
				// Row i holds the state at T0 + i hours, so the dialog has reversed the chain that
				// starts at Off.
				assertEquals(T0 + i * 3600000L, ((TechnicalSystemStateEvaluation) model.getValueAt(i, 0)).getGlobalTime());
			}
		} finally {
			dialog.dispose();
		}
	}

	@Test
	void desktopSynchronisesTabsOnlyWhileSwitchedOn() {
		OptionModelController omc = new OptionModelController();
		Vector<EvaluationDetailsJInternalFrame> frames = new Vector<>();
		for (int i = 0; i < 3; i++) {
			frames.add(new EvaluationDetailsJInternalFrame(omc, schedule()));
		}
		EvaluationDetailsJDesktop desktop = new EvaluationDetailsJDesktop(null, new GlobalInfo(), frames);
		try {
			// Selecting a tab in one frame moves every frame to that tab while synchronisation is
			// on.
			frames.get(1).getJTabbedPaneResults().setSelectedIndex(1);
			for (EvaluationDetailsJInternalFrame frame : frames) {
				assertEquals(1, frame.getJTabbedPaneResults().getSelectedIndex());
			}
			desktop.setSynchroniseTabView(false);
			frames.get(0).getJTabbedPaneResults().setSelectedIndex(0);
			assertEquals(0, frames.get(0).getJTabbedPaneResults().getSelectedIndex());
			assertEquals(1, frames.get(1).getJTabbedPaneResults().getSelectedIndex());
			assertEquals(1, frames.get(2).getJTabbedPaneResults().getSelectedIndex());
		} finally {
			desktop.dispose();
		}
	}

	@Test
	void rendererReadsEveryColumnFromTheStateInColumnZero() {
		OptionModelController omc = new OptionModelController();
		TechnicalSystemStateEvaluation tsse = schedule().getTechnicalSystemStateEvaluation();
		EnergyAmount losses = new EnergyAmount();
		losses.setValue(3.5);
		losses.setSIPrefix(EnergyUnitFactorPrefixSI.KILO_K_3);
		losses.setTimeUnit(TimeUnit.HOUR_H);
		tsse.setEnergyLosses(losses);
		tsse.setStateCosts(0.5);
		JTable table = new JTable(new DefaultTableModel(new Object[][] {{tsse, null, null, null, null, null}}, new Object[6]));
		EvaluationDetailsTableRenderer renderer = new EvaluationDetailsTableRenderer(omc);
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy HH:mm:ss,SSS");
		// For Off, From is its global time minus its one-hour state time and To is T0 + 2 h. Then
		// come the ID and the losses in kWh with five decimals. State costs and resulting costs
		// follow with two decimals, and a dash stands for the unset cost unit.
		String[] expected = {sdf.format(T0 + 3600000L), sdf.format(T0 + 7200000L), "Off", "3.50000 kWh", "0.50 -", "2.50 -"};
		for (int col = 0; col < 6; col++) {
			// The value passed is null, so the text must come from the state the renderer reads
			// out of column 0 of the row.
			JLabel label = (JLabel) renderer.getTableCellRendererComponent(table, null, false, false, 0, col);
			assertEquals(expected[col], label.getText());
			assertTrue(col > 1 || label.getPreferredSize().width < 150, "fits the From and To columns");
		}
		// The cost unit is read from the model when rendering, so changing it alters the next
		// label without rebuilding the renderer.
		omc.getCostModel().setCostUnit("EUR");
		JLabel costs = (JLabel) renderer.getTableCellRendererComponent(table, null, false, false, 0, 5);
		assertEquals("2.50 EUR", costs.getText());
	}
}
