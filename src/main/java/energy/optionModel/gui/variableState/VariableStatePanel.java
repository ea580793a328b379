package energy.optionModel.gui.variableState;

import energy.OptionModelController;
import energy.optionModel.FixedBoolean;
import energy.optionModel.FixedDouble;
import energy.optionModel.FixedInteger;
import energy.optionModel.RangeDouble;
import energy.optionModel.RangeInteger;
import energy.optionModel.SystemVariableDefinition;
import energy.optionModel.VariableState;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * A table of the variable states of a state. Column 0 holds the variable state itself (shown as
 * its variable ID), followed by its type, its value (fixed) or lower bound (range) and its upper
 * bound (range). Values are edited in place as text and written to the variable state when they
 * parse.
 */
public class VariableStatePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUMN_NAMES = new String[] {"Variable ID", "Type", "Value / Lower Bound", "Upper Bound"};

	private OptionModelController optionModelController;
	private List<VariableState> variableStates;

	private JScrollPane jScrollPaneVariableState = null;
	private JTable jTableVariableState = null;
	private DefaultTableModel tableModelVariableState = null;

	/**
	 * Instantiates a new panel for the given variable states.
	 * @param optionModelController the option model controller
	 * @param variableStates the variable states of the state
	 */
	public VariableStatePanel(OptionModelController optionModelController, List<VariableState> variableStates) {
		this.optionModelController = optionModelController;
		this.variableStates = variableStates;
		this.setLayout(new BorderLayout());
		this.add(getJScrollPaneVariableState(), BorderLayout.CENTER);
	}

	/**
	 * Returns the scroll pane of the table.
	 * @return the scroll pane
	 */
	private JScrollPane getJScrollPaneVariableState() {
		if (jScrollPaneVariableState == null) {
			jScrollPaneVariableState = new JScrollPane(getTableVariableState());
		}
		return jScrollPaneVariableState;
	}

	/**
	 * Returns the table model; column 0 holds the VariableState.
	 * @return the table model
	 */
	private DefaultTableModel getTableModelVariableState() {
		if (tableModelVariableState == null) {
			tableModelVariableState = new DefaultTableModel(COLUMN_NAMES, 0) {
				private static final long serialVersionUID = 1L;
				@Override
				public boolean isCellEditable(int row, int column) {
					VariableState variableState = (VariableState) this.getValueAt(row, 0);
					if (column == 2) {
						return isRange(variableState) || variableState instanceof FixedBoolean || variableState instanceof FixedInteger || variableState instanceof FixedDouble;
					}
					return column == 3 && isRange(variableState);
				}
				@Override
				public void setValueAt(Object value, int row, int column) {
					super.setValueAt(value, row, column);
					writeValue((VariableState) this.getValueAt(row, 0), column, (String) value);
				}
			};
			for (VariableState variableState : variableStates) {
				this.addVariableStateRow(variableState);
			}
		}
		return tableModelVariableState;
	}

	/**
	 * Checks if the variable state is a range with bounds.
	 * @param variableState the variable state
	 * @return true, for RangeInteger and RangeDouble
	 */
	private static boolean isRange(VariableState variableState) {
		return variableState instanceof RangeInteger || variableState instanceof RangeDouble;
	}

	/**
	 * Adds a row for the variable state to the table model.
	 * @param variableState the variable state
	 */
	public void addVariableStateRow(VariableState variableState) {
		String type = variableState.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1 $2");
		String value = null;
		String upperBound = null;
		if (variableState instanceof FixedBoolean) {
			value = String.valueOf(((FixedBoolean) variableState).isValue());
		} else if (variableState instanceof FixedInteger) {
			value = String.valueOf(((FixedInteger) variableState).getValue());
		} else if (variableState instanceof FixedDouble) {
			value = String.valueOf(((FixedDouble) variableState).getValue());
		} else if (variableState instanceof RangeInteger) {
			value = String.valueOf(((RangeInteger) variableState).getLowerBound());
			upperBound = String.valueOf(((RangeInteger) variableState).getUpperBound());
		} else if (variableState instanceof RangeDouble) {
			value = String.valueOf(((RangeDouble) variableState).getLowerBound());
			upperBound = String.valueOf(((RangeDouble) variableState).getUpperBound());
		}
		tableModelVariableState.addRow(new Object[] {variableState, type, value, upperBound});
	}

	/**
	 * Parses a value text for a variable state; null if it does not parse.
	 * @param variableState the variable state
	 * @param text the text
	 * @return the Boolean, Integer or Double, or null
	 */
	private static Object parseValue(VariableState variableState, String text) {
		if (text == null) return null;
		text = text.trim();
		try {
			if (variableState instanceof FixedBoolean) {
				if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) return Boolean.valueOf(text);
			} else if (variableState instanceof FixedInteger || variableState instanceof RangeInteger) {
				return Integer.valueOf(text);
			} else if (variableState instanceof FixedDouble || variableState instanceof RangeDouble) {
				return Double.valueOf(text.replace(',', '.'));
			}
		} catch (NumberFormatException nfe) {
			return null;
		}
		return null;
	}

	/**
	 * Writes a value text into the variable state, if it parses.
	 * @param variableState the variable state
	 * @param column the column (2: value or lower bound, 3: upper bound)
	 * @param text the text
	 */
	private void writeValue(VariableState variableState, int column, String text) {
		Object value = parseValue(variableState, text);
		if (value == null) return;
		if (variableState instanceof FixedBoolean) {
			((FixedBoolean) variableState).setValue((Boolean) value);
		} else if (variableState instanceof FixedInteger) {
			((FixedInteger) variableState).setValue((Integer) value);
		} else if (variableState instanceof FixedDouble) {
			((FixedDouble) variableState).setValue((Double) value);
		} else if (variableState instanceof RangeInteger && column == 2) {
			((RangeInteger) variableState).setLowerBound((Integer) value);
		} else if (variableState instanceof RangeInteger) {
			((RangeInteger) variableState).setUpperBound((Integer) value);
		} else if (variableState instanceof RangeDouble && column == 2) {
			((RangeDouble) variableState).setLowerBound((Double) value);
		} else if (variableState instanceof RangeDouble) {
			((RangeDouble) variableState).setUpperBound((Double) value);
		}
	}

	/**
	 * Returns the list of variable states handed in.
	 * @return the variable state list
	 */
	public List<VariableState> getVariableStateList() {
		return variableStates;
	}

	/**
	 * Returns the table of the variable states.
	 * @return the table
	 */
	public JTable getTableVariableState() {
		if (jTableVariableState == null) {
			jTableVariableState = new JTable(getTableModelVariableState());
			jTableVariableState.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableVariableState.getTableHeader().setReorderingAllowed(false);
			jTableVariableState.setFillsViewportHeight(true);
			jTableVariableState.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
				private static final long serialVersionUID = 1L;
				@Override
				protected void setValue(Object value) {
					this.setText(value == null ? "" : ((VariableState) value).getVariableID());
				}
			});
		}
		return jTableVariableState;
	}

	/**
	 * Stops a running cell edit, so that its value is written.
	 */
	public void stopCellEditing() {
		if (this.getTableVariableState().getCellEditor() != null) {
			this.getTableVariableState().getCellEditor().stopCellEditing();
		}
	}

	/**
	 * Returns the first content error: a value that does not parse or a lower bound above the
	 * upper bound.
	 * @return the error message or null
	 */
	public String getContentError() {
		DefaultTableModel tableModel = this.getTableModelVariableState();
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			VariableState variableState = (VariableState) tableModel.getValueAt(row, 0);
			for (int column = 2; column <= 3; column++) {
				if (tableModel.isCellEditable(row, column) && parseValue(variableState, (String) tableModel.getValueAt(row, column)) == null) {
					return "The value '" + tableModel.getValueAt(row, column) + "' of the variable '" + variableState.getVariableID() + "' is not valid!";
				}
			}
			if (isRange(variableState) && ((Number) parseValue(variableState, (String) tableModel.getValueAt(row, 2))).doubleValue() > ((Number) parseValue(variableState, (String) tableModel.getValueAt(row, 3))).doubleValue()) {
				return "The lower bound of the variable '" + variableState.getVariableID() + "' is above its upper bound!";
			}
		}
		return null;
	}

	/**
	 * Checks for content errors; if the panel is showing, the error is shown as message.
	 * @return true, if there are content errors
	 */
	public boolean hasContentErrors() {
		String error = this.getContentError();
		if (error != null && this.isShowing()) {
			JOptionPane.showMessageDialog(this, error, "Error in Variable States", JOptionPane.ERROR_MESSAGE);
		}
		return error != null;
	}

	/**
	 * Drops, from the table and the list, the variable states whose definition is gone from the
	 * technical system, is no set point or is a set point for the user.
	 */
	public void checkVariableStateList() {
		DefaultTableModel tableModel = this.getTableModelVariableState();
		List<SystemVariableDefinition> sysVarDefs = optionModelController.getTechnicalSystem().getSystemVariables();
		for (int row = tableModel.getRowCount() - 1; row >= 0; row--) {
			VariableState variableState = (VariableState) tableModel.getValueAt(row, 0);
			SystemVariableDefinition sysVarDef = null;
			for (SystemVariableDefinition svd : sysVarDefs) {
				if (svd.getVariableID() != null && svd.getVariableID().equals(variableState.getVariableID())) {
					sysVarDef = svd;
					break;
				}
			}
			if (sysVarDef == null || sysVarDef.isSetPoint() == false || sysVarDef.isSetPointForUser()) {
				tableModel.removeRow(row);
				variableStates.remove(variableState);
			}
		}
	}
}
