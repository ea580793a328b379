package sollera.evaluation;

import energy.OptionModelController;
import energy.optionModel.TechnicalSystemStateEvaluation;

import sollera.GroupTreeNodeObject;

import java.util.Collections;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Member strategy that evaluates a technical system, or a nested group through its own system,
 * from its initial state to the group's end time.
 */
public class MemberEvaluationStrategyTechnicalSystem extends MemberEvaluationStrategy {

	private TechnicalSystemStateEvaluation tsseSchedule;

	/**
	 * Creates the strategy; a nested group's calculated flows come from the group strategy.
	 * @param optionModelController the controller the member is evaluated with
	 * @param groupEvaluationStrategy the group strategy
	 * @param currentTreeNode the member's tree node
	 * @param gtno the member's tree node object
	 */
	public MemberEvaluationStrategyTechnicalSystem(OptionModelController optionModelController, AbstractGroupEvaluationStrategy groupEvaluationStrategy, DefaultMutableTreeNode currentTreeNode, GroupTreeNodeObject gtno) {
		super(optionModelController, groupEvaluationStrategy, currentTreeNode, gtno);
		if (gtno.getGroupMemberType()==GroupTreeNodeObject.GroupMemberType.TechnicalSystemGroup) {
			this.getOptionModelCalculation().setGroupEvaluationStrategy(groupEvaluationStrategy);
		}
	}

	/**
	 * Evaluates the member from its initial state to the group's end time.
	 */
	@Override
	public void executeEvaluation() {
		this.setEvaluationStartTime();
		this.getEvaluationProcess().setRunning(true);
		tsseSchedule = this.evaluateSteps(this.getInitialTechnicalSystemStateEvaluation(), groupEvaluationStrategy.getEvaluationProcess().getEndTime());
	}

	@Override
	public void resetSchedule() {
		tsseSchedule = this.getInitialTechnicalSystemStateEvaluation();
	}
	@Override
	public TechnicalSystemStateEvaluation getScheduleTechnicalSystemStateEvaluation() {
		return tsseSchedule;
	}
	@Override
	public void setScheduleTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation tsseSchedule) {
		this.tsseSchedule = tsseSchedule;
	}
	@Override
	public TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation() {
		return this.createInitialStateEvaluation();
	}

	/**
	 * Returns the states of the evaluated chain that overlap a time window, earliest first.
	 * @param globalTimeFrom the start of the window in ms
	 * @param globalTimeTo the end of the window in ms
	 * @return the states or null if none overlaps
	 */
	@Override
	public Vector<TechnicalSystemStateEvaluation> getTechnicalSystemStateEvaluationVector(long globalTimeFrom, long globalTimeTo) {
		Vector<TechnicalSystemStateEvaluation> tsseVector = new Vector<TechnicalSystemStateEvaluation>();
		TechnicalSystemStateEvaluation tsse = tsseSchedule;
		while (tsse!=null && tsse.getGlobalTime()>=globalTimeFrom) {
			long timeRangeTo = tsse.getGlobalTime();
			long timeRangeFrom = timeRangeTo - tsse.getStateTime();
			if (timeRangeFrom<=globalTimeTo) {
				tsseVector.add(tsse);
			}
			tsse = tsse.getParent();
		}
		if (tsseVector.size()==0) return null;
		Collections.reverse(tsseVector);
		return tsseVector;
	}
}
