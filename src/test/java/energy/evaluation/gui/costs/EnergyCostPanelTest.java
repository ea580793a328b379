/*
 * Tests the energy cost panel. Toolbar edits write the cost unit, SI prefix and time unit into the
 * controller's cost model and relabel the chart's range axis. An imported CSV price series becomes
 * a cost function for one energy carrier and connectivity. It is charted as steps, can be switched
 * to a line chart, and is replaced by a later import for the same pair.
 */
package energy.evaluation.gui.costs;

import static org.junit.jupiter.api.Assertions.*;

import energy.OptionModelController;
import energy.optionModel.Connectivity;
import energy.optionModel.CostFunction;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.TimeUnit;
import energy.optionModel.gui.components.SIPrefixComboBox;
import energy.optionModel.gui.components.TimeUnitComboBox;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnergyCostPanelTest {

	/**
	 * Returns the first direct toolbar child of the given type, or null; nested components are not
	 * searched.
	 */
	private static <T> T find(EnergyCostToolbar toolbar, Class<T> type) {
		for (Component c : toolbar.getComponents()) {
			if (type.isInstance(c)) return type.cast(c);
		}
		return null;
	}

	@Test
	void axisLabelFollowsCostUnitPrefixAndTimeUnit() {
		OptionModelController omc = new OptionModelController();
		EnergyCostPanel panel = new EnergyCostPanel(omc);
		// A fresh model labels the axis with a dash as cost unit, over kWh.
		assertEquals("- / kWh", panel.getChart().getXYPlot().getRangeAxis().getLabel());

		EnergyCostToolbar toolbar = panel.getEnergyCostToolbar();
		find(toolbar, JTextField.class).setText("EUR");
		find(toolbar, SIPrefixComboBox.class).setSelectedItem(EnergyUnitFactorPrefixSI.MEGA_M_6);
		find(toolbar, TimeUnitComboBox.class).setSelectedItem(TimeUnit.DAY_D);
		// The label is the cost unit, a slash, then prefix symbol, W and time symbol, so EUR, M
		// and d give EUR / MWd.
		assertEquals("EUR / MWd", panel.getChart().getXYPlot().getRangeAxis().getLabel());
		assertEquals("EUR", omc.getCostModel().getCostUnit());
		assertEquals(EnergyUnitFactorPrefixSI.MEGA_M_6, omc.getCostModel().getSIPrefix());
		assertEquals(TimeUnit.DAY_D, omc.getCostModel().getTimeUnit());
	}

	@Test
	void importedCsvIsChartedAndStepButtonSwitchesSeries(@TempDir Path dir) throws Exception {
		File csv = dir.resolve("prices.csv").toFile();
		// One header line and four price lines with comma decimals, with an empty line between the
		// second and third prices.
		Files.writeString(csv.toPath(), "Time;Price\n01.01.2024 00:00;0,25\n01.01.2024 01:00;0,30\n\n01.01.2024 02:00;0,20\n01.01.2024 03:00;0,35\n");
		EnergyCostImportDialog importDialog = new EnergyCostImportDialog(null, csv);
		// The empty line is dropped, so the table has the header at row 0 and prices in rows 1 to
		// 4. Time stamps therefore start at row 1 and the price column is 1.
		assertEquals(1, importDialog.getFirstTimeStampRowIndex());
		assertEquals(1, importDialog.getSelectedColumn());
		DefaultTableModel data = importDialog.getTableModelFileData();
		assertEquals(5, data.getRowCount());
		importDialog.dispose();

		OptionModelController omc = new OptionModelController();
		EnergyCostPanel panel = new EnergyCostPanel(omc);
		panel.importDataSeriesFromCSV(data, 1, 1, importDialog.getTimeFormat(), EnergyCarrier.ELECTRICITY, Connectivity.INPUT);
		panel.getEnergyCostToolbar().refreshView();

		CostFunction cf = (CostFunction) omc.getCostFunctionAbstract(omc.getCostModel(), EnergyCarrier.ELECTRICITY, Connectivity.INPUT);
		// Importing from row 1 gives one entry per price row, four in all.
		assertEquals(4, cf.getCostsByTime().size());
		assertTrue(cf.isStepSeries());
		assertEquals(4, panel.getXYSeries().getItemCount());
		// Item 3 is the last price, read from the comma decimal 0,35.
		assertEquals(0.35, panel.getXYSeries().getY(3).doubleValue(), 1e-9);
		assertTrue(panel.getChart().getXYPlot().getRenderer() instanceof XYStepRenderer);
		assertTrue(panel.getEnergyCostToolbar().getJComboBoxEnergyCarrierConnectivity().getItemAt(0).isCostFunctionDefined());

		JButton stepButton = null;
		for (Component c : panel.getEnergyCostToolbar().getComponents()) {
			if (c instanceof JButton && "Switch to Line Chart".equals(((JButton) c).getToolTipText())) stepButton = (JButton) c;
		}
		// The button's tooltip names the mode it switches to. Clicking it changes the stored
		// function, not only the renderer.
		stepButton.doClick();
		assertFalse(cf.isStepSeries());
		assertFalse(panel.getChart().getXYPlot().getRenderer() instanceof XYStepRenderer);

		// a second import replaces the function of the same carrier and connectivity
		panel.importDataSeriesFromCSV(data, 1, 3, importDialog.getTimeFormat(), EnergyCarrier.ELECTRICITY, Connectivity.INPUT);
		assertEquals(1, omc.getCostModel().getCostFunctions().size());
		// Raising the third argument from 1 to 3 leaves two entries, matching rows 3 and 4 of the
		// table.
		assertEquals(2, ((CostFunction) omc.getCostFunctionAbstract(omc.getCostModel(), EnergyCarrier.ELECTRICITY, Connectivity.INPUT)).getCostsByTime().size());
	}
}
