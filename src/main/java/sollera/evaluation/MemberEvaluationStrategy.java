package sollera.evaluation;

import energy.OptionModelController;
import energy.evaluation.AbstractEvaluationStrategy;
import energy.evaluation.TechnicalSystemStateDeltaEvaluation;
import energy.optionModel.TechnicalSystemStateEvaluation;

import sollera.GroupTreeNodeObject;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The evaluation strategy of one group member; its decisions are left to the group strategy.
 */
public abstract class MemberEvaluationStrategy extends AbstractEvaluationStrategy {

	protected AbstractGroupEvaluationStrategy groupEvaluationStrategy;
	protected DefaultMutableTreeNode currentNode;
	protected GroupTreeNodeObject gtno;

	/**
	 * Creates the strategy of a group member.
	 * @param optionModelController the controller the member is evaluated with
	 * @param groupEvaluationStrategy the group strategy
	 * @param currentTreeNode the member's tree node
	 * @param gtno the member's tree node object
	 */
	public MemberEvaluationStrategy(OptionModelController optionModelController, AbstractGroupEvaluationStrategy groupEvaluationStrategy, DefaultMutableTreeNode currentTreeNode, GroupTreeNodeObject gtno) {
		super(optionModelController);
		this.groupEvaluationStrategy = groupEvaluationStrategy;
		this.currentNode = currentTreeNode;
		this.gtno = gtno;
	}

	/**
	 * Checks whether a time lies in a range, both ends included.
	 * @param timeFrom the start of the range
	 * @param timeTo the end of the range
	 * @param timeToCheck the time to check
	 * @return true if the time lies in the range
	 */
	protected boolean isWithinTimeRange(long timeFrom, long timeTo, long timeToCheck) {
		return timeFrom <= timeToCheck && timeToCheck <= timeTo;
	}

	/**
	 * Prepares the member's schedule.
	 */
	@Override
	public void executeEvaluation() {
		this.resetSchedule();
	}

	/**
	 * Leaves the decision to the group strategy.
	 */
	@Override
	public TechnicalSystemStateDeltaEvaluation meetDecision(Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations) {
		return groupEvaluationStrategy.meetDecisionForTechnicalSystem(currentNode, gtno, deltaEvaluations);
	}

	public abstract void resetSchedule();
	public abstract TechnicalSystemStateEvaluation getScheduleTechnicalSystemStateEvaluation();
	public abstract void setScheduleTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation tsseSchedule);
	public abstract TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation();
	public abstract Vector<TechnicalSystemStateEvaluation> getTechnicalSystemStateEvaluationVector(long globalTimeFrom, long globalTimeTo);
}
