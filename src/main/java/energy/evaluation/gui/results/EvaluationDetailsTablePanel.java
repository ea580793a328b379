package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.evaluation.TechnicalSystemStateHelper;
import energy.evaluation.gui.TechnicalSystemStateDialog;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * The Class {@link EvaluationDetailsTablePanel} shows evaluation details in a table.
 * 
 *
 */
public class EvaluationDetailsTablePanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private OptionModelController optionModelController;
	
	private JScrollPane scrollPaneResults;
	private JTable tableStates;
	private DefaultTableModel defaultTableModel;
	
	private List<TechnicalSystemStateEvaluation> tsStates;
	
	/**
	 * Used to initialise.
	 */
	@Deprecated
	public EvaluationDetailsTablePanel() {
		initialize();
	}
	
	/**
	 * Instantiates a new evaluation details table panel.
	 * @param optionModelController the {@link OptionModelController}
	 * @param tsStates the list of all {@link TechnicalSystemStateEvaluation}
	 */
	public EvaluationDetailsTablePanel(OptionModelController optionModelController, List<TechnicalSystemStateEvaluation> tsStates) {
		this.optionModelController = optionModelController;
		this.tsStates = tsStates;
		// The table and its renderers are built here, before initialize, so optionModelController
		// must already be set.
		this.addResultStates(this.tsStates);
		initialize();
	}
	/**
	 * Initialises this panel.
	 */
	private void initialize() {
		setLayout(new BorderLayout(0, 0));
		
		add(getScrollPaneResults(), BorderLayout.CENTER);
	}
	
	/**
	 * Gets the scroll pane results.
	 * @return the scroll pane results
	 */
	private JScrollPane getScrollPaneResults() {
		if (scrollPaneResults==null) {
			scrollPaneResults = new JScrollPane();
			scrollPaneResults.setBorder(BorderFactory.createEmptyBorder());
			scrollPaneResults.setViewportView(getTableStates());
		}
		return scrollPaneResults;
	}
	/**
	 * Gets the table states.
	 * @return the table states
	 */
	private JTable getTableStates() {
		if (tableStates==null) {
			tableStates = new JTable(getTableModelResults());
			tableStates.setFillsViewportHeight(true);
			tableStates.setFont(new Font("Dialog", Font.PLAIN, 12));
			tableStates.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Fixed column order keeps the renderer indices and the column-0 lookup on double
			// click valid.
			tableStates.getTableHeader().setReorderingAllowed(false);
			tableStates.addMouseListener(new MouseAdapter() { 
				public void mouseClicked(MouseEvent e) {
					// --- Act only on double click --------
					if (e.getClickCount()==2) {
						JTable target = (JTable)e.getSource();
						// getSelectedRow returns -1 when nothing is selected.
						int row = target.getSelectedRow();
						// --- No row selected, nothing to show -----
						if (row < 0) return;
						openStateDetailsDialog(row);
					}
				}
			});
		
			// --- Set the special cell renderer for each column ---------
			TableColumnModel tcm = tableStates.getColumnModel(); 
			tcm.getColumn(0).setCellRenderer(new EvaluationDetailsTableRenderer(this.optionModelController));
			// The From and To columns keep a fixed width of 150 pixels. The other columns share
			// the rest.
			tcm.getColumn(0).setMinWidth(150);
			tcm.getColumn(0).setMaxWidth(150);
			tcm.getColumn(1).setCellRenderer(new EvaluationDetailsTableRenderer(this.optionModelController));
			tcm.getColumn(1).setMinWidth(150);
			tcm.getColumn(1).setMaxWidth(150);
			
			tcm.getColumn(2).setCellRenderer(new EvaluationDetailsTableRenderer(this.optionModelController));
			tcm.getColumn(3).setCellRenderer(new EvaluationDetailsTableRenderer(this.optionModelController));
			tcm.getColumn(4).setCellRenderer(new EvaluationDetailsTableRenderer(this.optionModelController));
			tcm.getColumn(5).setCellRenderer(new EvaluationDetailsTableRenderer(this.optionModelController));
			
			// --- Make sure that all renderer are up to date ----
			tableStates.doLayout();
						
		}
		return tableStates;
	}
	/**
	 * Opens a state details dialog.
	 * @param row the row of the state to show
	 */
	private void openStateDetailsDialog(int row) {
		Dialog ownerDialog = this.optionModelController.getGlobalInfo().getOwnerDialogForComponent(this);
		// No sorter is installed, so the view row equals the model row. Column 0 holds the state.
		// Only addResultStates fills the model, so it is always an evaluation.
		TechnicalSystemStateEvaluation tsState = (TechnicalSystemStateEvaluation) this.getTableModelResults().getValueAt(row, 0);
		TechnicalSystemStateDialog tsStateDetailsDialog = new TechnicalSystemStateDialog(ownerDialog, this.optionModelController, tsState);
		tsStateDetailsDialog.setEditable(false);
		tsStateDetailsDialog.setVisible(true);
	}
	/**
	 * Gets the table model.
	 * @return the table model
	 */
	public DefaultTableModel getTableModelResults() {
		if (defaultTableModel==null) {
			Vector<String> header = new Vector<>();
			header.add("From");
			header.add("To");
			header.add("State");
			header.add("Cumulative Energy Losses");
			header.add("Cumulative State Costs");
			header.add("Cumulative Costs");
			defaultTableModel = new DefaultTableModel(null, header){
				private static final long serialVersionUID = 1643986564765443551L;
				public boolean isCellEditable(int row, int column) {
					// All cells are read-only. Details open in a separate, non-editable dialog.
					return false;
				}
			};
		}
		return defaultTableModel;
	}
	/**
	 * Adds the state to model.
	 * @param tsState the ts state
	 */
	private void addStateToModel(TechnicalSystemState tsState) {
		Vector<Object> row = new Vector<>();
		// A row holds only the state. DefaultTableModel pads the other five cells with null.
		row.add(tsState);
		this.getTableModelResults().addRow(row);
	}
	/**
	 * Adds the result states to model.
	 * @param tsStates the list of all ts states
	 */
	public void addResultStates(List<TechnicalSystemStateEvaluation> tsStates) {
		// --- Sort states, then add ----
		Collections.sort(tsStates, TechnicalSystemStateHelper.getComparatorGlobalTime() );
		// Collections.sort reorders the caller's list in place, so the list must be modifiable and
		// non-null. Rows then appear in global time order.
		emptyDefaultTableModel();
		for (TechnicalSystemStateEvaluation state: tsStates) {
			addStateToModel(state);
		}
	}
	/**
	 * Replaces the states in the model by the given ones.
	 * @param tsStates the list of all ts states
	 */
	public void setAllStates(List<TechnicalSystemStateEvaluation> tsStates) {
		emptyDefaultTableModel();
		addResultStates(tsStates);
	}
	/**
	 * Empty default table model.
	 */
	public void emptyDefaultTableModel() {
		// Clear the selection first so no selected row points at a removed index.
		getTableStates().clearSelection();
		while (getTableModelResults().getRowCount()>0) {
			getTableModelResults().removeRow(0);
		}
	}
}
