package energy.optionModel.gui.sysVariables;

import energy.OptionModelController;
import energy.optionModel.SystemVariableDefinition;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashSet;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * A table of the system variable definitions of a technical system. Column 0 holds the
 * definition itself (shown and edited as its variable ID), followed by its type and the set
 * point flags, which are edited in place and written to the definition.
 */
public class SystemVariablePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUMN_NAMES = new String[] {"Variable ID", "Type", "Set Point", "Set Point for User"};

	private OptionModelController optionModelController;
	private List<SystemVariableDefinition> systemVariableDefinitions;

	private JScrollPane jScrollPaneVariables = null;
	private JTable jTableVariables = null;
	private DefaultTableModel tableModelVariables = null;

	/**
	 * Instantiates a new panel for the given definitions.
	 * @param optionModelController the option model controller
	 * @param systemVariableDefinitions the system variable definitions
	 */
	public SystemVariablePanel(OptionModelController optionModelController, List<SystemVariableDefinition> systemVariableDefinitions) {
		this.optionModelController = optionModelController;
		this.systemVariableDefinitions = systemVariableDefinitions;
		this.setLayout(new BorderLayout());
		this.add(getJScrollPaneVariables(), BorderLayout.CENTER);
	}

	/**
	 * Returns the option model controller.
	 * @return the option model controller
	 */
	public OptionModelController getOptionModelController() {
		return optionModelController;
	}

	/**
	 * Returns the scroll pane of the table.
	 * @return the scroll pane
	 */
	private JScrollPane getJScrollPaneVariables() {
		if (jScrollPaneVariables == null) {
			jScrollPaneVariables = new JScrollPane(getTableVariables());
		}
		return jScrollPaneVariables;
	}

	/**
	 * Returns the table model; column 0 holds the SystemVariableDefinition.
	 * @return the table model
	 */
	private DefaultTableModel getTableModelVariables() {
		if (tableModelVariables == null) {
			tableModelVariables = new DefaultTableModel(COLUMN_NAMES, 0) {
				private static final long serialVersionUID = 1L;
				@Override
				public Class<?> getColumnClass(int columnIndex) {
					return columnIndex >= 2 ? Boolean.class : Object.class;
				}
				@Override
				public boolean isCellEditable(int row, int column) {
					return column != 1;
				}
				@Override
				public void setValueAt(Object value, int row, int column) {
					SystemVariableDefinition sysVarDef = (SystemVariableDefinition) this.getValueAt(row, 0);
					switch (column) {
					case 0:
						sysVarDef.setVariableID(((String) value).trim());
						this.fireTableCellUpdated(row, column);
						return;
					case 2:
						sysVarDef.setSetPoint((Boolean) value);
						break;
					case 3:
						sysVarDef.setSetPointForUser((Boolean) value);
						break;
					}
					super.setValueAt(value, row, column);
				}
			};
			for (SystemVariableDefinition sysVarDef : systemVariableDefinitions) {
				tableModelVariables.addRow(new Object[] {sysVarDef, getTypeText(sysVarDef), sysVarDef.isSetPoint(), sysVarDef.isSetPointForUser()});
			}
		}
		return tableModelVariables;
	}

	/**
	 * Returns the type text of a definition, e.g. "Double" or "Static Model".
	 * @param sysVarDef the definition
	 * @return the type text
	 */
	private String getTypeText(SystemVariableDefinition sysVarDef) {
		String type = sysVarDef.getClass().getSimpleName().replace(SystemVariableDefinition.class.getSimpleName(), "");
		return type.replaceAll("([a-z])([A-Z])", "$1 $2");
	}

	/**
	 * Returns the table of the system variable definitions.
	 * @return the table
	 */
	public JTable getTableVariables() {
		if (jTableVariables == null) {
			jTableVariables = new JTable(getTableModelVariables());
			jTableVariables.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableVariables.getTableHeader().setReorderingAllowed(false);
			jTableVariables.setFillsViewportHeight(true);
			jTableVariables.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
				private static final long serialVersionUID = 1L;
				@Override
				protected void setValue(Object value) {
					this.setText(value == null ? "" : ((SystemVariableDefinition) value).getVariableID());
				}
			});
			jTableVariables.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(new JTextField()) {
				private static final long serialVersionUID = 1L;
				@Override
				public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
					return super.getTableCellEditorComponent(table, ((SystemVariableDefinition) value).getVariableID(), isSelected, row, column);
				}
			});
		}
		return jTableVariables;
	}

	/**
	 * Stops a running cell edit, so that its value is written.
	 */
	public void stopCellEditing() {
		if (this.getTableVariables().getCellEditor() != null) {
			this.getTableVariables().getCellEditor().stopCellEditing();
		}
	}

	/**
	 * Returns the first content error: an empty or a repeated variable ID.
	 * @return the error message or null
	 */
	public String getContentError() {
		HashSet<String> variableIDs = new HashSet<String>();
		for (int row = 0; row < this.getTableModelVariables().getRowCount(); row++) {
			String variableID = ((SystemVariableDefinition) this.getTableModelVariables().getValueAt(row, 0)).getVariableID();
			if (variableID == null || variableID.isEmpty()) {
				return "The variable ID in row " + (row + 1) + " is empty!";
			}
			if (variableIDs.add(variableID) == false) {
				return "The variable ID '" + variableID + "' is used more than once!";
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
			JOptionPane.showMessageDialog(this, error, "Error in System Variables", JOptionPane.ERROR_MESSAGE);
		}
		return error != null;
	}
}
