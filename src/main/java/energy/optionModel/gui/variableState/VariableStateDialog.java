/*
 * Builds a modal dialog that edits the variable states of the state selected in the option model
 * controller, with the technical system's variable definitions in the top table and that state's
 * variable states in the bottom table. The add button copies the selected definition down as a new
 * variable state, and the remove button deletes the selected variable state. Both buttons are
 * handled in actionPerformed, which keeps each table model and its backing list in step. Update
 * and delete events on the definitions table make the lower panel recheck its list. The window
 * close button hides the dialog only while neither panel reports content errors.
 */
package energy.optionModel.gui.variableState;

import energy.OptionModelController;
import energy.optionModel.State;
import energy.optionModel.SystemVariableDefinition;
import energy.optionModel.VariableState;
import energy.optionModel.gui.common.PositionAndSizeReminder;
import energy.optionModel.gui.sysVariables.SystemVariablePanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Both buttons register this dialog as their listener, so actionPerformed tells them apart by
 * event source.
 */
public class VariableStateDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 752617821530417454L;
	
	/**
	 * Supplies the icons, the technical system's definitions and the selected state, so it must be
	 * set before the panels are built.
	 */
	private OptionModelController optionModelController = null;
	
	private JSplitPane jSplitPaneMain = null;
	private JPanel jPanelTop = null;
	
	private JPanel switchButtonPanel = null;
	private JButton buttonAdd = null;
	private JButton buttonRemove = null;
	/**
	 * The panels and containers below start as null and are built once by their getters, so every
	 * caller shares the same instance.
	 */
	private VariableStatePanel variableStatePanel = null;
	private SystemVariablePanel sysVarPanel = null;
	
	/**
	 * This method initializes 
	 */
	@Deprecated
	public VariableStateDialog() {
		super();
		initialize();
	}
	
	/**
	 * This method initializes
	 * 
	 */
	public VariableStateDialog(Frame owner, OptionModelController optionModelController) {
		super(owner);
		// Assigned before initialize because building the panels reads the definitions and the
		// selected state through this controller.
		this.optionModelController = optionModelController;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		this.setTitle("I/O - Definitions of System Variables Definition Fixed/Range of the State");
		this.setModal(true);
		// The application-modal type blocks input to every other window of the application while
		// the dialog is shown.
		this.setModalityType(ModalityType.APPLICATION_MODAL);
		// The close button does nothing by itself; the window listener below decides whether the
		// dialog may close.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		this.setSize(new Dimension(1200, 600));
		this.setLocationRelativeTo(null);

		this.registerEscapeKeyStroke();
		
		// Register the Remember Manager
		this.addWindowListener(new PositionAndSizeReminder(this));

		// Register the close operation of the window
		this.addWindowListener(new WindowAdapter() {
			// Editing is ended in both tables first so the error checks see the tables without an
			// open editor; if either panel reports errors, the dialog stays open, and otherwise it
			// is only hidden, not disposed.
			@Override
			public void windowClosing(WindowEvent evt) {
				
				// Stop the edition on the two tables
				getSystemVariablePanel().stopCellEditing();
				getVariableStatePanel().stopCellEditing();

				// Is there no error? 
				if (   getSystemVariablePanel().hasContentErrors() == false
					&& getVariableStatePanel().hasContentErrors() == false) {
					// Close the dialog
					setVisible(false);
				}

			} // End windowClosing(evt)
			
		}); // End WindowAdapter()
		
		// The split pane is the only content, holding the definitions above and the variable
		// states below.
		this.getContentPane().add(getJSplitPaneMain(), null);
		
	}

	/**
	 * This method registers the esc key of the keyboard to close the dialog
	 */
	private void registerEscapeKeyStroke() {
		
		// Escape hides and disposes the dialog without ending cell editing or running the content
		// error checks used by the close button.
		ActionListener listener = new ActionListener() {
			public final void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		};
		// The final true makes the stroke fire when Escape is released, not when it is pressed.
		KeyStroke km = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
		// The action fires while focus is on any component inside the dialog's root pane.
		this.getRootPane().registerKeyboardAction(listener, km, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
	} // End registerEscapeKey()

	/**
	 * This method initializes jSplitPaneMain
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getJSplitPaneMain() {
		if (jSplitPaneMain == null) {
			
			jSplitPaneMain = new JSplitPane();
			jSplitPaneMain.setOrientation(JSplitPane.VERTICAL_SPLIT);
			jSplitPaneMain.setDividerSize(3);
			// A weight of 0.5 shares any change in dialog height equally between the two halves.
			jSplitPaneMain.setResizeWeight(0.5);
			jSplitPaneMain.setDividerLocation(0.5D);
			
			// Locate the divider initially at...
			jSplitPaneMain.setDividerLocation(280);
			
			// The strings "top" and "bottom" are the split pane's placement constraints for its
			// two sides.
			jSplitPaneMain.add(this.getJPanelTop(), "top");
			jSplitPaneMain.add(this.getVariableStatePanel(), "bottom");
			
		}
		return jSplitPaneMain;
	} // End getJSplitPaneMain()
	
	/**
	 * This method initializes jPanelTop	
	 * 
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelTop() {
		if (jPanelTop == null) {
			
			jPanelTop = new JPanel();
			GridBagLayout gbl_panel = new GridBagLayout();
			// There is a single column that takes all extra width; row 0 takes all extra height,
			// while row 1 keeps the button row at its preferred height.
			gbl_panel.columnWidths = new int[] {0};
			gbl_panel.columnWeights = new double[]{1.0};
			gbl_panel.rowHeights = new int[] {0, 0};
			gbl_panel.rowWeights = new double[]{1.0, 0.0};
			jPanelTop.setLayout(gbl_panel);
			
			GridBagConstraints gbc_panel_2 = new GridBagConstraints();
			gbc_panel_2.fill = GridBagConstraints.BOTH;
			gbc_panel_2.gridx = 0;
			gbc_panel_2.gridy = 0;
			// The definitions panel fills both directions of its cell.
			jPanelTop.add(getSystemVariablePanel(), gbc_panel_2);
			GridBagConstraints gbc_panel_1 = new GridBagConstraints();
			gbc_panel_1.insets = new Insets(0, 0, 5, 0);
			gbc_panel_1.gridx = 0;
			gbc_panel_1.gridy = 1;
			// The button panel has no fill, so it stays centred with a 5 pixel gap below it.
			jPanelTop.add(getSwitchButtonPanel(), gbc_panel_1);
			
		}
		return jPanelTop;
	} // End getJPanelTop()
	
	/**
	 * This method initializes buttonAdd	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButtonAdd() {
		if (buttonAdd == null) {
			
			buttonAdd = new JButton();
			buttonAdd.setToolTipText("Add Seleced Variable");
			if (optionModelController != null) {
				// The icon is set only when a controller exists; otherwise the button has just its
				// tooltip.
				buttonAdd.setIcon(optionModelController.getGlobalInfo().getImageIcon("BottomDirection.png"));
			}
			buttonAdd.setPreferredSize(new Dimension(28, 26));
			buttonAdd.addActionListener(this);
			
		}
		return buttonAdd;
	} // End getButtonAdd()
	
	/**
	 * This method initializes buttonRemove	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getButtonRemove() {
		if (buttonRemove == null) {
			
			buttonRemove = new JButton();
			buttonRemove.setToolTipText("Remove Selected Variable");
			if (optionModelController != null) {
				// As with the add button, the icon needs a controller.
				buttonRemove.setIcon(optionModelController.getGlobalInfo().getImageIcon("TopDirection.png"));	
			}
			buttonRemove.setPreferredSize(new Dimension(28, 26));
			buttonRemove.addActionListener(this);
			
		}
		return buttonRemove;
	} // End getButtonRemove()

	/**
	 * This method initializes the SystemVariablePanel
	 * 
	 * @return SystemVariablePanel sysVarPanel
	 */
	public SystemVariablePanel getSystemVariablePanel() {
		
		if (sysVarPanel == null) {
			
			// Built from the technical system's variable definitions as they are when this getter
			// first runs.
			sysVarPanel = new SystemVariablePanel(optionModelController, this.getSystemVariableDefinitions());
			sysVarPanel.getTableVariables().getModel().addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent tme) {
					// Insert events are ignored; only changed or deleted definitions can
					// invalidate existing variable states.
					if (tme.getType() == TableModelEvent.UPDATE 
							|| tme.getType() == TableModelEvent.DELETE) {
						getVariableStatePanel().checkVariableStateList();
					}
				}
			});
			
		}
		return sysVarPanel;
	}
	
	/**
	 * This method initializes the VariableStatePanel
	 * 
	 * @return VariableStatePanel variableStatePanel
	 */
	public VariableStatePanel getVariableStatePanel() {
		
		if (variableStatePanel == null) {
			// Built from the selected state's evaluation ranges as they are when this getter first
			// runs.
			variableStatePanel = new VariableStatePanel(optionModelController, this.getVariableStateList());
		}
		return variableStatePanel;
	}
	
	/**
	 * This method initializes switchButtonPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSwitchButtonPanel() {
		if (switchButtonPanel == null) {
			
			switchButtonPanel = new JPanel();
			GridBagLayout gbl_SwitchButtonPanel = new GridBagLayout();
			gbl_SwitchButtonPanel.columnWidths = new int[2];
			gbl_SwitchButtonPanel.rowHeights = new int[1];
			// Both panel columns and the single row carry near-zero weight; the insets leave 20
			// pixels on each outer side and 20 pixels between the two buttons.
			gbl_SwitchButtonPanel.columnWeights = new double[] { 0.0, Double.MIN_VALUE};
			gbl_SwitchButtonPanel.rowWeights = new double[] { Double.MIN_VALUE};
			GridBagConstraints gbc_buttonAdd = new GridBagConstraints();
			gbc_buttonAdd.insets = new Insets(0, 20, 0, 10);
			gbc_buttonAdd.gridx = 0;
			gbc_buttonAdd.gridy = 0;
			GridBagConstraints gbc_buttonRemove = new GridBagConstraints();
			gbc_buttonRemove.insets = new Insets(0, 10, 0, 20);
			gbc_buttonRemove.gridx = 1;
			gbc_buttonRemove.gridy = 0;
			switchButtonPanel.setLayout(gbl_SwitchButtonPanel);
			
			switchButtonPanel.add(getButtonAdd(), gbc_buttonAdd);
			switchButtonPanel.add(getButtonRemove(), gbc_buttonRemove);
			
		}
		return switchButtonPanel;
	} // End getSwitchButtonPanel()
	
	// ----------------------------------------------------------------------------------
	/**
	 * This method returns a list of all system variable definitions
	 * @return List<SystemVariableDefinition>
	 */
	private List<SystemVariableDefinition> getSystemVariableDefinitions() {
		return optionModelController.getTechnicalSystem().getSystemVariables();
	}

	private State getState() {
		// The state whose variable states this dialog edits is whatever the selection model holds
		// at call time.
		return optionModelController.getSelectionModel().getSelectedState();
	}
	
	private List<VariableState> getVariableStateList() {
		return this.getState().getStateEvaluationRanges();
	}
	
	// ----------------------------------------------------------------------------------
	/**
	 * This method returns the table object of the System VariableDefinition
	 * @return javax.swing.JTable
	 */
	private JTable getJTableSystemVariableDefinition() {
		return this.getSystemVariablePanel().getTableVariables();
	}
	
	/**
	 * This method returns the table object of the System VariableState
	 * @return javax.swing.JTable
	 */
	private JTable getJTableVariableState() {
		return this.getVariableStatePanel().getTableVariableState();
	}
	
	// ----------------------------------------------------------------------------------
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {

		JTable jTableSysVarDef = this.getJTableSystemVariableDefinition();
		// The casts require both tables to use DefaultTableModel, because rows are added and
		// removed directly on the model.
		DefaultTableModel tableModelSysVarDef = (DefaultTableModel) jTableSysVarDef.getModel();
		JTable jTableVariableState = this.getJTableVariableState();
		DefaultTableModel tableModelVariabelState = (DefaultTableModel) jTableVariableState.getModel();
		SystemVariableDefinition sysVarDef;
		
		if (ae.getSource() == this.getButtonAdd()) {

			// Stop edition of the tables
			this.getSystemVariablePanel().stopCellEditing();
			this.getVariableStatePanel().stopCellEditing();

			int tableRowSelected = jTableSysVarDef.getSelectedRow();
			// With no definition selected, adding does nothing and shows no message.
			if (tableRowSelected != -1) {
				
				// The view row is converted because sorting can reorder rows; for example, view
				// row 0 may be model row 3. Column 0 of the model holds the definition object
				// itself.
				int modelRowSelected = jTableSysVarDef.convertRowIndexToModel(tableRowSelected);
				sysVarDef = (SystemVariableDefinition) tableModelSysVarDef.getValueAt(modelRowSelected, 0);
				
				// Is the definition already used?
				VariableState variableState = this.optionModelController.getVariableState(this.getVariableStateList(), sysVarDef.getVariableID());
				// Only one variable state per variable ID is allowed, and only for set points that
				// are not user set points. The duplicate check comes first, so a duplicate that is
				// also a user set point gets the duplicate warning.
				if (   variableState == null 
					&& sysVarDef.isSetPoint()
					&& sysVarDef.isSetPointForUser() == false) {
					
					// - Add new System VariableState -
					// Create the new object
					variableState = optionModelController.createVariableState(sysVarDef);
					
					// Table
					this.getVariableStatePanel().addVariableStateRow(variableState);
					
					// Add to VariableDefinition List (will be created)
					this.getState().getStateEvaluationRanges().add(variableState);
					
					// Change the rowSelection for the table
					int focusTo = jTableVariableState.convertRowIndexToView(tableModelVariabelState.getRowCount()-1);
					jTableVariableState.setRowSelectionInterval(focusTo, focusTo);
					
				} else if (variableState != null) {
					JOptionPane.showMessageDialog(this.getParent().getParent(), 
							  "A System variable can just be used once!", 
							  "No double definition allowed!", JOptionPane.WARNING_MESSAGE);
				} else if (sysVarDef.isSetPointForUser()) {
					JOptionPane.showMessageDialog(this.getParent().getParent(), 
							  "The selected system variable '" + sysVarDef.getVariableID() + "' is a user set point and can only be predicted!", 
							  "Not Required for the current State!", JOptionPane.WARNING_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(this.getParent().getParent(), 
							  "The selected system variable '" + sysVarDef.getVariableID() + "' is not a set point!", 
							  "Not Required for the current State!", JOptionPane.WARNING_MESSAGE);
				}

			}
			
		} else if (ae.getSource() == this.getButtonRemove()) {
			
			// Stop edition of the tables
			this.getSystemVariablePanel().stopCellEditing();
			this.getVariableStatePanel().stopCellEditing();

			// Remove the selected system variable definition
			int tableRowSelected = jTableVariableState.getSelectedRow();
			// The selected view row is kept because it is reused below to choose the next
			// selection.
			if (tableRowSelected != -1) {
				
				// Delete row from table
				int modelRowSelected = jTableVariableState.convertRowIndexToModel(tableRowSelected);
				// Column 0 of the state model holds the VariableState object, which is then
				// removed from the table model and the panel's list.
				VariableState variableState = (VariableState) tableModelVariabelState.getValueAt(modelRowSelected, 0);
				tableModelVariabelState.removeRow(modelRowSelected);
				
				// Delete object from list
					this.getVariableStatePanel().getVariableStateList().remove(variableState);
				
				// Change the rowSelection for the table
				int rowCount = tableModelVariabelState.getRowCount();
				// The selection stays on the same view index, which now shows the following row,
				// or moves to the new last row; for example, deleting view row 2 of 3 leaves 2
				// rows, so row 1 is selected.
				if (rowCount > 0) {
					
					if (rowCount > tableRowSelected) {
						jTableVariableState.setRowSelectionInterval(tableRowSelected, tableRowSelected);
					} else {
						rowCount--;
						jTableVariableState.setRowSelectionInterval(rowCount, rowCount);
					}
					
				}
				
			} else {
				// Unlike adding, a removal with nothing selected warns the user.
				JOptionPane.showMessageDialog(this.getParent().getParent(), 
						  "Please select the definition that you want to delete!", 
						  "Missing selection of a definition!", JOptionPane.WARNING_MESSAGE);
			}
			
		}
		
	} // End actionPerformed(ActionEvent ae)
	
} // End VariableStateDialog extends JDialog
