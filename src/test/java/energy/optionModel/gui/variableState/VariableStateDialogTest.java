/*
 * Tests editing of variable states for a selected state. A set-point definition chosen in the
 * definition table is added as an evaluation range of the state, and removed when it stops being a
 * set point. The state table flags unparsable values and out-of-range bounds. Pruning drops states
 * whose definition is missing or set by the user. Variable IDs must be unique and not blank.
 */
package energy.optionModel.gui.variableState;

import static org.junit.jupiter.api.Assertions.*;

import energy.OptionModelController;
import energy.optionModel.FixedDouble;
import energy.optionModel.RangeInteger;
import energy.optionModel.State;
import energy.optionModel.SystemVariableDefinition;
import energy.optionModel.SystemVariableDefinitionDouble;
import energy.optionModel.VariableState;
import energy.optionModel.gui.sysVariables.SystemVariablePanel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class VariableStateDialogTest {

	/**
	 * Adds a double-valued definition to the controller's technical system. The setPoint and
	 * forUser flags drive the set-point and pruning checks below.
	 */
	private static SystemVariableDefinition addDefinition(OptionModelController omc, String id, boolean setPoint, boolean forUser) {
		SystemVariableDefinition svd = new SystemVariableDefinitionDouble();
		svd.setVariableID(id);
		svd.setSetPoint(setPoint);
		svd.setSetPointForUser(forUser);
		omc.getTechnicalSystem().getSystemVariables().add(svd);
		return svd;
	}

	/**
	 * Depth-first search by tooltip text; returns the first match or null.
	 */
	private static AbstractButton findButton(Container container, String toolTip) {
		for (Component c : container.getComponents()) {
			if (c instanceof AbstractButton && toolTip.equals(((AbstractButton) c).getToolTipText())) return (AbstractButton) c;
			if (c instanceof Container) {
				AbstractButton b = findButton((Container) c, toolTip);
				if (b != null) return b;
			}
		}
		return null;
	}

	@Test
	void addVariableStateAndDropItWhenNoLongerSetPoint() {
		OptionModelController omc = new OptionModelController();
		addDefinition(omc, "sp", true, false);
		State state = new State();
		omc.getSelectionModel().setSelectedState(state);
		VariableStateDialog dialog = new VariableStateDialog(null, omc);

		dialog.getSystemVariablePanel().getTableVariables().setRowSelectionInterval(0, 0);
		// Adds the selected definition row to the state and selects the new row in the state
		// table.
		findButton(dialog.getContentPane(), "Add Seleced Variable").doClick();

		JTable vsTable = dialog.getVariableStatePanel().getTableVariableState();
		assertEquals(1, state.getStateEvaluationRanges().size());
		assertEquals("sp", state.getStateEvaluationRanges().get(0).getVariableID());
		assertEquals(1, vsTable.getRowCount());
		assertEquals(0, vsTable.getSelectedRow());

		// unticking "Set Point" in the definition table drops the variable state
		dialog.getSystemVariablePanel().getTableVariables().getModel().setValueAt(false, 0, 2);
		assertTrue(state.getStateEvaluationRanges().isEmpty());
		assertEquals(0, vsTable.getRowCount());
		dialog.dispose();
	}

	@Test
	void contentErrorsOfValuesAndBounds() {
		FixedDouble fixed = new FixedDouble();
		fixed.setVariableID("a");
		RangeInteger range = new RangeInteger();
		range.setVariableID("b");
		range.setUpperBound(10);
		List<VariableState> list = new ArrayList<>(List.of(fixed, range));
		VariableStatePanel panel = new VariableStatePanel(new OptionModelController(), list);
		DefaultTableModel model = (DefaultTableModel) panel.getTableVariableState().getModel();

		// Column 2 holds the value, and text that is not a number is a content error.
		model.setValueAt("abc", 0, 2);
		assertTrue(panel.hasContentErrors());
		// A comma decimal is accepted and written into the FixedDouble, which clears the error.
		model.setValueAt("2,5", 0, 2);
		assertFalse(panel.hasContentErrors());
		assertEquals(2.5, fixed.getValue());

		// For a range, column 2 sets the lower bound. A value of 11, above the upper bound of 10,
		// is stored anyway and reported as an error.
		model.setValueAt("11", 1, 2);
		assertTrue(panel.hasContentErrors());
		assertEquals(11, range.getLowerBound());
	}

	@Test
	void checkVariableStateListDropsStatesWithoutUsableDefinition() {
		OptionModelController omc = new OptionModelController();
		addDefinition(omc, "sp", true, false);
		addDefinition(omc, "user", true, true);
		List<VariableState> list = new ArrayList<>();
		for (String id : new String[] {"sp", "user", "gone"}) {
			FixedDouble fd = new FixedDouble();
			fd.setVariableID(id);
			list.add(fd);
		}
		VariableStatePanel panel = new VariableStatePanel(omc, list);
		// Of sp, user and gone, only sp survives: user is a set point for the user, and gone has
		// no definition.
		panel.checkVariableStateList();
		assertEquals(1, list.size());
		assertEquals("sp", list.get(0).getVariableID());
		assertEquals(1, panel.getTableVariableState().getRowCount());
	}

	@Test
	void repeatedOrEmptyVariableIdIsAContentError() {
		OptionModelController omc = new OptionModelController();
		addDefinition(omc, "x", true, false);
		addDefinition(omc, "y", false, false);
		SystemVariablePanel panel = new SystemVariablePanel(omc, omc.getTechnicalSystem().getSystemVariables());
		assertFalse(panel.hasContentErrors());
		// Giving row 1 the ID x repeats row 0's ID, which is an error, and a blank ID is also
		// rejected.
		panel.getTableVariables().getModel().setValueAt("x", 1, 0);
		assertTrue(panel.hasContentErrors());
		panel.getTableVariables().getModel().setValueAt(" ", 1, 0);
		assertTrue(panel.hasContentErrors());
	}
}
