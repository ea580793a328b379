/*
 * Checks that a state dialog switched to read-only lets nothing be edited. It builds a state
 * evaluation with one interface usage and one storage load, then opens the dialog. It walks the
 * dialog's full component tree and asserts that no text field and no table cell is editable.
 */
package energy.evaluation.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.OptionModelController;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyFlowInWatt;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class TechnicalSystemStateDialogTest {

	/**
	 * Depth-first walk that adds each component before its children, so fields and tables nested
	 * in panels or scroll panes are reached.
	 */
	private static void collect(Container container, List<Component> components) {
		for (Component component : container.getComponents()) {
			components.add(component);
			if (component instanceof Container) collect((Container) component, components);
		}
	}

	@Test
	void nothingCanBeChangedWhenNotEditable() {
		TechnicalSystemStateEvaluation tsse = new TechnicalSystemStateEvaluation();
		tsse.setStateID("On");
		TechnicalSystemState.UsageOfInterfaces uoi = new TechnicalSystemState.UsageOfInterfaces();
		uoi.setInterfaceID("El-In");
		uoi.setEnergyCarrier(EnergyCarrier.ELECTRICITY);
		uoi.setEnergyFlow(new EnergyFlowInWatt());
		tsse.getUsageOfInterfaces().add(uoi);
		TechnicalSystemState.StorageLoads sl = new TechnicalSystemState.StorageLoads();
		sl.setInterfaceID("Battery");
		EnergyAmount load = new EnergyAmount();
		load.setSIPrefix(EnergyUnitFactorPrefixSI.KILO_K_3);
		load.setTimeUnit(TimeUnit.HOUR_H);
		sl.setStorageLoad(load);
		tsse.getStorageLoads().add(sl);

		TechnicalSystemStateDialog dialog = new TechnicalSystemStateDialog((Dialog) null, new OptionModelController(), tsse);
		try {
			// Read-only mode is set after construction, so the dialog must apply it to fields and
			// tables that are already built.
			dialog.setEditable(false);
			List<Component> components = new ArrayList<>();
			collect(dialog.getContentPane(), components);
			int textFields = 0, cells = 0;
			for (Component component : components) {
				if (component instanceof JTextField) {
					textFields++;
					assertFalse(((JTextField) component).isEditable());
				} else if (component instanceof JTable) {
					JTable table = (JTable) component;
					for (int row = 0; row < table.getRowCount(); row++) {
						for (int col = 0; col < table.getColumnCount(); col++) {
							cells++;
							assertFalse(table.isCellEditable(row, col));
						}
					}
				}
			}
			// The counts prevent a vacuous pass. Finding seven or more fields and exactly five
			// cells shows the assertions above actually ran on the dialog's content.
			assertTrue(textFields >= 7 && cells == 5);
		} finally {
			dialog.dispose();
		}
	}
}
