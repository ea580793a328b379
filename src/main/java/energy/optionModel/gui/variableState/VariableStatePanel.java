package energy.optionModel.gui.variableState;

import energy.OptionModelController;
import energy.optionModel.VariableState;

import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;

public class VariableStatePanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public VariableStatePanel(OptionModelController optionModelController, List<VariableState> variableStates) { }
	public void addVariableStateRow(VariableState variableState) { throw new UnsupportedOperationException("TODO"); }
	public List<VariableState> getVariableStateList() { throw new UnsupportedOperationException("TODO"); }
	public JTable getTableVariableState() { throw new UnsupportedOperationException("TODO"); }
	public void stopCellEditing() { throw new UnsupportedOperationException("TODO"); }
	public boolean hasContentErrors() { throw new UnsupportedOperationException("TODO"); }
	public void checkVariableStateList() { throw new UnsupportedOperationException("TODO"); }
}
