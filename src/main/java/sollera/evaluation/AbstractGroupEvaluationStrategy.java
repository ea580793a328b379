package sollera.evaluation;

import energy.OptionModelController;
import energy.evaluation.AbstractEvaluationStrategy;
import energy.evaluation.EvaluationGraph;
import energy.evaluation.TechnicalSystemStateDeltaEvaluation;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalInterface;
import energy.optionModel.TechnicalSystemStateEvaluation;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;
import sollera.calculation.EnergyFlowsMeasuredGroup;
import sollera.calculation.EnergyFlowsMeasuredGroupMember;

import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Group-level evaluation strategy. Subclasses decide which state or schedule each group member
 * uses. Tree actions carry the setup, the result collection and the final step across the group
 * tree.
 */
public abstract class AbstractGroupEvaluationStrategy extends
		AbstractEvaluationStrategy {

	private boolean usingSubStrategies = false;

	private EvaluationGraph graphForDeltaCosts;

	/**
	 * The construktor of the evaluation with the initialization of the
	 * technical system information
	 *
	 * @param optionModelController
	 */
	public AbstractGroupEvaluationStrategy(
			OptionModelController optionModelController) {
		super(optionModelController);

		// Registers this strategy with the calculation before any member strategy is created by
		// the initial tree action below.
		getOptionModelCalculation().setGroupEvaluationStrategy(this);

		doInitialStateTreeAction();
	}

	protected GroupController getGroupController() {
		return optionModelController.getGroupController();
	}

	private void doInitialStateTreeAction() {

		// Runs before InitialStateTreeAction, so interface and storage information is updated
		// before member strategies are built.
		getGroupController()
				.updateTechnicalInterfacesAndStorageInformation(this);

		// InitialStateTreeAction: sets up the member evaluation strategies
		// of the group tree nodes
		new InitialStateTreeAction(getGroupController(), this);

	}

	@Override
	public void executeEvaluation() {

		super.executeEvaluation();

		// Create the final evaluation results
		doFinalStateTreeAction();
	}

	private void doFinalStateTreeAction() {

		new FinalStateTreeAction(getGroupController(), this);

	}

	/**
	 * This function aggregates the energy flows from all members and the grid
	 * and returns the complete group energy flow.
	 * 
	 * @param systemGroup
	 *            The current group
	 * @param technicalInterfacesForEvaluation
	 *            The technical interfaces to evaluate
	 * @param eflow
	 *            The measured energy flows of the group
	 * @return The energy flows of the group
	 */

	abstract public EnergyFlowsMeasuredGroupMember doNetworkCalculation(
			DefaultMutableTreeNode systemGroup,
			List<TechnicalInterface> technicalInterfacesForEvaluation,
			EnergyFlowsMeasuredGroup eflow);

	abstract public TechnicalSystemStateDeltaEvaluation meetDecisionForTechnicalSystem(
			DefaultMutableTreeNode systemGroup, GroupTreeNodeObject gtno,
			Vector<TechnicalSystemStateDeltaEvaluation> tsseDeltaEvaluations);

	/**
	 * Called by MemberEvaluationStrategyScheduList only when a member has more than one schedule.
	 * The caller looks up the result with indexOf, so a schedule not taken from the passed list
	 * gives a selected index of -1.
	 */
	abstract public Schedule meetDecisionForScheduleList(
			DefaultMutableTreeNode systemGroup, GroupTreeNodeObject gtno,
			ScheduleList scheduleList);

	@Override
	public Schedule addStateToResults(
			TechnicalSystemStateEvaluation tsStateEval) {
		Schedule resultSchedule = super.addStateToResults(tsStateEval);

		// A new action walks the tree on every added state, so each result schedule gets a freshly
		// collected node-to-schedule map.
		AddResultTreeAction arta = new AddResultTreeAction(
				getGroupController(), this);

		getEvaluationProcess().addSubSchedules(resultSchedule,
				arta.getSubScheduleHash());

		return resultSchedule;
	}

	@Override
	protected EvaluationGraph getGraphForDeltaCosts() {
		// Created lazily once. Setting null makes the next call build a new graph.
		if (graphForDeltaCosts == null) {
			graphForDeltaCosts = new EvaluationGraph(optionModelController,
					EvaluationGraph.IntendedUse.EvaluationByDeltaCosts);
		}
		return graphForDeltaCosts;
	}

	@Override
	protected void setGraphForDeltaCosts(
			EvaluationGraph newGraphForEvaluationByDeltaCosts) {
		graphForDeltaCosts = newGraphForEvaluationByDeltaCosts;
	}

	/**
	 * Executes the sub evaluation strategies for the option models that are in
	 * the group.
	 */
	protected boolean executeSubEvaluationStrategies() {

		// Exceptions are logged and swallowed. The flag is set only after the tree action
		// completes and is cleared when it fails.
		try {
			new ExecuteSubEvaluationStrategiesTreeAction(getGroupController(),
					this);
			setUsingSubStrategies(true);
		} catch (Exception ex) {
			setUsingSubStrategies(false);
			System.err
					.println("Error while executing sub evaluation strategies: ");
			ex.printStackTrace();
		}

		return isUsingSubStrategies();
	}

	public boolean isUsingSubStrategies() {
		return usingSubStrategies;
	}

	protected void setUsingSubStrategies(boolean usingSubStrategies) {
		this.usingSubStrategies = usingSubStrategies;
	}
}
