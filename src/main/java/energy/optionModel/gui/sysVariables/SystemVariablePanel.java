package energy.optionModel.gui.sysVariables;

import energy.OptionModelController;
import energy.optionModel.SystemVariableDefinition;

import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;

public class SystemVariablePanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public SystemVariablePanel(OptionModelController optionModelController, List<SystemVariableDefinition> systemVariableDefinitions) { }
	public JTable getTableVariables() { throw new UnsupportedOperationException("TODO"); }
	public void stopCellEditing() { throw new UnsupportedOperationException("TODO"); }
	public boolean hasContentErrors() { throw new UnsupportedOperationException("TODO"); }
}
