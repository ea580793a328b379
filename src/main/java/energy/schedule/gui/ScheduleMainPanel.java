package energy.schedule.gui;

import energy.evaluation.TechnicalSystemStateHelper;
import energy.evaluation.gui.results.EvaluationDetailsTablePanel;
import energy.optionModel.Schedule;
import energy.schedule.ScheduleController;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The main panel of the schedule list application: the tool bar above the list of schedules
 * or the states of the selected schedule.
 */
public class ScheduleMainPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** The views of this panel. */
	public enum SchedulePanelView { ScheduleListView, SingleScheduleView }

	private ScheduleController scheduleController;

	private ScheduleMainPanelToolBar scheduleMainPanelToolBar;
	private ScheduleListTable scheduleListTable;
	private Component currentViewComponent;
	private boolean agentGuiIntegrated;

	/**
	 * Creates the panel for the controller.
	 * @param scheduleController the ScheduleController
	 */
	public ScheduleMainPanel(ScheduleController scheduleController) {
		this.scheduleController = scheduleController;
		this.initialize();
	}
	/**
	 * Initializes this panel.
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.add(this.getScheduleMainPanelToolBar(), BorderLayout.NORTH);
		this.setMainPanelView(SchedulePanelView.ScheduleListView);
	}

	/**
	 * Returns the ScheduleController.
	 * @return the ScheduleController
	 */
	public ScheduleController getScheduleController() {
		return scheduleController;
	}

	// --- Components ---
	/**
	 * Returns the tool bar.
	 * @return the tool bar
	 */
	private ScheduleMainPanelToolBar getScheduleMainPanelToolBar() {
		if (scheduleMainPanelToolBar==null) {
			scheduleMainPanelToolBar = new ScheduleMainPanelToolBar(this.scheduleController, this);
		}
		return scheduleMainPanelToolBar;
	}
	/**
	 * Returns the table of the schedules.
	 * @return the schedule list table
	 */
	private ScheduleListTable getScheduleListTable() {
		if (scheduleListTable==null) {
			scheduleListTable = new ScheduleListTable(this);
		}
		return scheduleListTable;
	}
	/**
	 * Returns a new panel with the states of the selected schedule.
	 * @return the evaluation details table panel
	 */
	private EvaluationDetailsTablePanel getEvaluationDetailsTablePanel() {
		Schedule schedule = this.scheduleController.getSelectionModel().getSelectedSchedule();
		return new EvaluationDetailsTablePanel(this.scheduleController.getOptionModelController(), TechnicalSystemStateHelper.getScheduleStates(schedule));
	}

	// --- Views and closing ---
	/**
	 * Shows the given view in the centre of this panel.
	 * @param schedulePanelView the view
	 */
	public void setMainPanelView(SchedulePanelView schedulePanelView) {
		if (currentViewComponent!=null) {
			this.remove(currentViewComponent);
		}
		switch (schedulePanelView) {
		case ScheduleListView:
			currentViewComponent = this.getScheduleListTable();
			break;
		case SingleScheduleView:
			currentViewComponent = this.getEvaluationDetailsTablePanel();
			break;
		}
		this.add(currentViewComponent, BorderLayout.CENTER);
		this.validate();
		this.repaint();
	}
	/**
	 * Closes the window of this panel once the controller agrees.
	 */
	public void closeOptionModelGUI() {
		if (this.scheduleController.isClosable(this)) {
			SwingUtilities.getWindowAncestor(this).dispose();
		}
	}
	/**
	 * Tells this panel that it is embedded in a host program: Save and Exit go.
	 */
	public void setAgentGuiIntegrated() {
		this.agentGuiIntegrated = true;
		this.getScheduleMainPanelToolBar().setAgentGuiIntegrated();
	}
	/**
	 * Returns whether a host program embeds this panel.
	 * @return true, if embedded
	 */
	public boolean isAgentGuiIntegrated() {
		return agentGuiIntegrated;
	}
}
