/*
 * Shows one of two views of a technical system and swaps them when the controller reports a view
 * change. The base model view lists the states of every interface configuration in a read-only
 * table and passes the selected row to the controller's selection model, which the variable-state
 * dialog needs. The evaluation view puts a cost panel above a result table with an export button
 * and, only when a group controller exists, a start button. The panel registers as observer of the
 * controller when built, and each component is created lazily on first request, so a view is built
 * only when first shown.
 */
package energy.optionModel.gui;

import energy.OptionModelController;
import energy.OptionModelNotification;
import energy.evaluation.gui.costs.EnergyCostPanel;
import energy.optionModel.Duration;
import energy.optionModel.Schedule;
import energy.optionModel.State;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.gui.variableState.VariableStateDialog;
import energy.schedule.gui.ScheduleListTable;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The panel of one technical system: the base model view with the system's states or the
 * evaluation view with the cost model and the evaluation results.
 */
public class MainPanel extends JPanel implements Observer, ActionListener {

	private static final long serialVersionUID = 1L;

	public enum MainPanelView { BaseModelView, EvaluationView }

	private OptionModelController optionModelController;
	/**
	 * Kept parallel to the table rows, since both are filled in the same loop: row i shows
	 * tableStates.get(i). The selection listener uses this to map a row index to a State. No row
	 * sorter is set, so the selected view row equals the model row.
	 */
	private List<State> tableStates = new ArrayList<State>();

	private JPanel jPanelBaseModel;
	private JToolBar jToolBarBaseModel;
	private JButton jButtonVariableStates;
	private JScrollPane jScrollPaneStates;
	private JTable jTableStates;

	private JSplitPane jSplitPaneEvaluation;
	private EnergyCostPanel energyCostPanel;
	private JPanel jPanelResults;
	private JToolBar jToolBarResults;
	private JButton jButtonStartEvaluation;
	private JButton jButtonExport;
	private ScheduleListTable scheduleListTable;

	/**
	 * Creates the panel of the technical system of the controller.
	 * @param optionModelController the OptionModelController
	 */
	public MainPanel(OptionModelController optionModelController) {
		this.optionModelController = optionModelController;
		this.optionModelController.addObserver(this);
		this.setLayout(new BorderLayout());
		// Runs after the observer is registered and the layout is set, because setMainPanelView
		// adds the chosen view at BorderLayout.CENTER.
		this.setMainPanelView(optionModelController.getMainPanelView());
	}

	/**
	 * Returns the OptionModelController.
	 * @return the OptionModelController
	 */
	public OptionModelController getOptionModelController() {
		return optionModelController;
	}

	/**
	 * Shows the given view.
	 * @param mainPanelView the view to show
	 */
	public void setMainPanelView(MainPanelView mainPanelView) {
		JComponent view = null;
		if (mainPanelView==MainPanelView.EvaluationView) {
			view = this.getJSplitPaneEvaluation();
		} else {
			view = this.getJPanelBaseModel();
		}
		// Only the displayed view is removed. Its component stays in its lazy field, so switching
		// back reuses it with its current contents. revalidate and repaint are needed after
		// children of a visible container change.
		this.removeAll();
		this.add(view, BorderLayout.CENTER);
		this.revalidate();
		this.repaint();
	}

	// ----------------------------------------------------------------
	// --- Base model view --------------------------------------------
	// ----------------------------------------------------------------
	private JPanel getJPanelBaseModel() {
		if (jPanelBaseModel==null) {
			jPanelBaseModel = new JPanel(new BorderLayout());
			jPanelBaseModel.add(this.getJToolBarBaseModel(), BorderLayout.NORTH);
			jPanelBaseModel.add(this.getJScrollPaneStates(), BorderLayout.CENTER);
		}
		return jPanelBaseModel;
	}
	private JToolBar getJToolBarBaseModel() {
		if (jToolBarBaseModel==null) {
			jToolBarBaseModel = new JToolBar();
			jToolBarBaseModel.setFloatable(false);
			jToolBarBaseModel.add(this.getJButtonVariableStates());
		}
		return jToolBarBaseModel;
	}
	private JButton getJButtonVariableStates() {
		if (jButtonVariableStates==null) {
			jButtonVariableStates = new JButton("Variable States ...");
			jButtonVariableStates.setToolTipText("Edit the variable states of the selected state");
			jButtonVariableStates.addActionListener(this);
		}
		return jButtonVariableStates;
	}
	private JScrollPane getJScrollPaneStates() {
		if (jScrollPaneStates==null) {
			jScrollPaneStates = new JScrollPane(this.getJTableStates());
		}
		return jScrollPaneStates;
	}
	/**
	 * Returns the table of the system's states of all interface configurations.
	 * @return the state table
	 */
	public JTable getJTableStates() {
		if (jTableStates==null) {
			// Every cell is read-only. The rows are filled once, when the table is first built, so
			// later changes to the states or configurations are not shown here.
			DefaultTableModel tableModel = new DefaultTableModel(new Object[] {"Configuration", "State", "Description", "Duration"}, 0) {
				private static final long serialVersionUID = 1L;
				@Override
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
			for (TechnicalInterfaceConfiguration tic : optionModelController.getTechnicalSystem().getInterfaceConfigurations()) {
				for (State state : tic.getSystemStates()) {
					tableStates.add(state);
					// A null duration gives a null, empty cell. Otherwise the cell shows the
					// duration value, a space and the controller's display text for its unit, for
					// example 15 followed by that unit text.
					tableModel.addRow(new Object[] {tic.getConfigID(), state.getStateID(), state.getStateDescription(), this.getDurationText(state.getDuration())});
				}
			}
			jTableStates = new JTable(tableModel);
			jTableStates.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableStates.setFillsViewportHeight(true);
			jTableStates.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent lse) {
					// Events sent while the selection is still changing, such as during a drag,
					// are skipped. getSelectedRow returns -1 when nothing is selected, and that
					// clears the selected state to null.
					if (lse.getValueIsAdjusting()==false) {
						int row = jTableStates.getSelectedRow();
						optionModelController.getSelectionModel().setSelectedState(row==-1 ? null : tableStates.get(row));
					}
				}
			});
		}
		return jTableStates;
	}
	private String getDurationText(Duration duration) {
		if (duration==null) return null;
		return duration.getValue() + " " + optionModelController.getDisplayTextForTimeUnit(duration.getUnit());
	}

	// ----------------------------------------------------------------
	// --- Evaluation view --------------------------------------------
	// ----------------------------------------------------------------
	private JSplitPane getJSplitPaneEvaluation() {
		if (jSplitPaneEvaluation==null) {
			jSplitPaneEvaluation = new JSplitPane(JSplitPane.VERTICAL_SPLIT, this.getEnergyCostPanel(), this.getJPanelResults());
			// A resize weight of 0.5 gives each half of the split an equal share of any added or
			// removed height.
			jSplitPaneEvaluation.setResizeWeight(0.5);
			jSplitPaneEvaluation.setOneTouchExpandable(true);
		}
		return jSplitPaneEvaluation;
	}
	private EnergyCostPanel getEnergyCostPanel() {
		if (energyCostPanel==null) {
			energyCostPanel = new EnergyCostPanel(optionModelController);
		}
		return energyCostPanel;
	}
	private JPanel getJPanelResults() {
		if (jPanelResults==null) {
			jPanelResults = new JPanel(new BorderLayout());
			jPanelResults.add(this.getJToolBarResults(), BorderLayout.NORTH);
			jPanelResults.add(this.getScheduleListTable(), BorderLayout.CENTER);
		}
		return jPanelResults;
	}
	private JToolBar getJToolBarResults() {
		if (jToolBarResults==null) {
			jToolBarResults = new JToolBar();
			jToolBarResults.setFloatable(false);
			// The start button is added only when a group controller exists. actionPerformed still
			// calls getJButtonStartEvaluation, which creates the button if it is missing, so the
			// source comparison never meets null.
			if (optionModelController.getGroupController()!=null) {
				jToolBarResults.add(this.getJButtonStartEvaluation());
			}
			jToolBarResults.add(this.getJButtonExport());
		}
		return jToolBarResults;
	}
	private JButton getJButtonStartEvaluation() {
		if (jButtonStartEvaluation==null) {
			jButtonStartEvaluation = new JButton("Start Evaluation");
			jButtonStartEvaluation.setToolTipText("Start the evaluation of the group");
			jButtonStartEvaluation.addActionListener(this);
		}
		return jButtonStartEvaluation;
	}
	private JButton getJButtonExport() {
		if (jButtonExport==null) {
			jButtonExport = new JButton("Export Results ...");
			jButtonExport.setToolTipText("Export the evaluation results as schedule list");
			jButtonExport.addActionListener(this);
		}
		return jButtonExport;
	}
	private ScheduleListTable getScheduleListTable() {
		if (scheduleListTable==null) {
			scheduleListTable = new ScheduleListTable(optionModelController);
		}
		return scheduleListTable;
	}

	// ----------------------------------------------------------------
	// --- Actions and notifications ----------------------------------
	// ----------------------------------------------------------------
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Each branch compares the event source with a lazy getter. The getter returns the same
		// instance that was registered as listener, so reference equality finds the button.
		if (ae.getSource()==this.getJButtonVariableStates()) {
			Frame owner = optionModelController.getGlobalInfo().getOwnerFrameForComponent(this);
			// The selection is the one the state table's listener stored in the controller's
			// selection model. Without a selected state the dialog is not opened, and the user
			// gets a hint instead.
			if (optionModelController.getSelectionModel().getSelectedState()==null) {
				JOptionPane.showMessageDialog(owner, "Please, select a state first!", "Missing State Selection", JOptionPane.INFORMATION_MESSAGE);
			} else {
				new VariableStateDialog(owner, optionModelController).setVisible(true);
			}
		} else if (ae.getSource()==this.getJButtonStartEvaluation()) {
			optionModelController.getEvaluationProcess().startEvaluation();
		} else if (ae.getSource()==this.getJButtonExport()) {
			this.getScheduleListTable().exportScheduleList();
		}
	}

	@Override
	public void update(Observable observable, Object updateObject) {
		// The panel observes the controller and so receives all of its notifications. Any update
		// object that is not an OptionModelNotification is ignored.
		if (updateObject instanceof OptionModelNotification==false) return;
		OptionModelNotification omn = (OptionModelNotification) updateObject;
		switch (omn.getReason()) {
		case MainPanelViewChanged:
			// For this reason the info object is cast to MainPanelView, and the view is switched
			// through the same path the constructor uses.
			this.setMainPanelView((MainPanelView) omn.getInfoObject());
			break;
		case EvaluationResultAdded:
			// The result table exists only after the evaluation view has been shown once. Results
			// or clears that arrive before then are not passed here.
			if (scheduleListTable!=null) {
				scheduleListTable.addResult((Schedule) omn.getInfoObject());
			}
			break;
		case EvaluationResultsCleared:
			if (scheduleListTable!=null) {
				scheduleListTable.clearResults();
			}
			break;
		default:
			break;
		}
	}
}
