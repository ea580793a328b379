package energy.evaluation;

import energy.OptionModelController;
import energy.OptionModelNotification;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateTime;

import sollera.evaluation.LowestCostGroupEvaluationStrategy;

import java.util.HashMap;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The evaluation process of one technical system: its time range, its initial state, whether it
 * runs, and its results.
 */
public class EvaluationProcess {

	private OptionModelController optionModelController;

	private boolean running = false;
	private boolean reuseExistingResults = false;

	private ScheduleList evaluationResults;
	private HashMap<Schedule, HashMap<DefaultMutableTreeNode, Schedule>> subSchedules = new HashMap<Schedule, HashMap<DefaultMutableTreeNode, Schedule>>();

	/**
	 * Creates the evaluation process of a controller.
	 * @param optionModelController the controller of the technical system
	 */
	public EvaluationProcess(OptionModelController optionModelController) {
		this.optionModelController = optionModelController;
	}

	// --- Time range and initial state ---
	/**
	 * Returns the evaluation state list of the evaluation settings.
	 * @return the evaluation state list
	 */
	private List<TechnicalSystemStateTime> getEvaluationStateList() {
		return optionModelController.getEvaluationSettings().getEvaluationStateList();
	}
	/**
	 * Returns the start time, the global time of the first evaluation state.
	 * @return the start time in ms, 0 without evaluation states
	 */
	public long getStartTime() {
		List<TechnicalSystemStateTime> stateList = this.getEvaluationStateList();
		if (stateList.size()==0) return 0;
		return stateList.get(0).getGlobalTime();
	}
	/**
	 * Returns the end time, the global time of the last evaluation state.
	 * @return the end time in ms, 0 without evaluation states
	 */
	public long getEndTime() {
		List<TechnicalSystemStateTime> stateList = this.getEvaluationStateList();
		if (stateList.size()==0) return 0;
		return stateList.get(stateList.size()-1).getGlobalTime();
	}
	/**
	 * Returns the initial state, the first evaluation state.
	 * @return the initial state or null
	 */
	public TechnicalSystemState getInitialTechnicalSystemState() {
		List<TechnicalSystemStateTime> stateList = this.getEvaluationStateList();
		if (stateList.size()>0 && stateList.get(0) instanceof TechnicalSystemState) {
			return (TechnicalSystemState) stateList.get(0);
		}
		return null;
	}
	/**
	 * Checks the initial state (its configuration and state must exist) and the time range.
	 * @return true if the process cannot be evaluated
	 */
	public boolean hasConfigurationErrors() {
		TechnicalSystemState tss = this.getInitialTechnicalSystemState();
		if (tss==null) return true;
		TechnicalInterfaceConfiguration tic = optionModelController.getTechnicalInterfaceConfiguration(tss.getConfigID());
		if (tic==null || optionModelController.getState(tic, tss.getStateID())==null) return true;
		return this.getEndTime() <= this.getStartTime();
	}

	// --- Running state ---
	/**
	 * Returns whether an evaluation runs.
	 * @return true while running
	 */
	public boolean isRunning() {
		return running;
	}
	/**
	 * Sets whether an evaluation runs and notifies the observers of the controller.
	 * @param running true while running
	 */
	public void setRunning(boolean running) {
		this.running = running;
		optionModelController.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.EvaluationStateChanged, running));
	}
	/**
	 * Returns whether existing results are kept when an evaluation starts.
	 * @return true if existing results are kept
	 */
	public boolean isReuseExistingResults() {
		return reuseExistingResults;
	}

	// --- Results ---
	/**
	 * Clears the results and sub schedules and notifies the observers.
	 */
	public void resetEvaluationProcess() {
		synchronized (this.getEvaluationResults()) {
			this.getEvaluationResults().getSchedules().clear();
			subSchedules.clear();
		}
		optionModelController.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.EvaluationResultsCleared, null));
	}
	/**
	 * Returns the results.
	 * @return the schedule list of the results
	 */
	public synchronized ScheduleList getEvaluationResults() {
		if (evaluationResults==null) {
			evaluationResults = new ScheduleList();
			evaluationResults.setSystemID(optionModelController.getTechnicalSystem().getSystemID());
		}
		return evaluationResults;
	}
	/**
	 * Adds a result schedule and notifies the observers.
	 * @param schedule the result schedule
	 */
	public void addResultSchedule(Schedule schedule) {
		synchronized (this.getEvaluationResults()) {
			this.getEvaluationResults().getSchedules().add(schedule);
		}
		optionModelController.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.EvaluationResultAdded, schedule));
	}
	/**
	 * Sets the sub schedules of a result schedule.
	 * @param resultSchedule the result schedule
	 * @param subSchedules the members' schedules by tree node
	 */
	public void addSubSchedules(Schedule resultSchedule, HashMap<DefaultMutableTreeNode, Schedule> subSchedules) {
		synchronized (this.getEvaluationResults()) {
			this.subSchedules.put(resultSchedule, subSchedules);
		}
	}
	/**
	 * Returns the sub schedules of a result schedule.
	 * @param resultSchedule the result schedule
	 * @return the members' schedules by tree node or null
	 */
	public HashMap<DefaultMutableTreeNode, Schedule> getSubSchedules(Schedule resultSchedule) {
		synchronized (this.getEvaluationResults()) {
			return subSchedules.get(resultSchedule);
		}
	}

	// --- Start ---
	/**
	 * Starts the evaluation in a new thread; a group's own system runs the group strategy.
	 */
	public void startEvaluation() {
		if (this.isRunning() || optionModelController.getGroupController()==null) return;
		Thread evaluationThread = new Thread(new Runnable() {
			@Override
			public void run() {
				if (!EvaluationProcess.this.isReuseExistingResults()) {
					EvaluationProcess.this.resetEvaluationProcess();
				}
				new LowestCostGroupEvaluationStrategy(optionModelController).executeEvaluation();
			}
		}, "Evaluation " + optionModelController.getTechnicalSystem().getSystemID());
		evaluationThread.start();
	}
}
