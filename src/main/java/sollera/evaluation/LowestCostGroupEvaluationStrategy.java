package sollera.evaluation;

import energy.OptionModelController;
import energy.evaluation.TechnicalSystemStateDeltaEvaluation;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalInterface;

import sollera.GroupTreeNodeObject;
import sollera.calculation.EnergyFlowsMeasuredGroup;
import sollera.calculation.EnergyFlowsMeasuredGroupMember;

import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Group strategy that takes the candidate with the lowest costs and the schedule with the
 * highest priority, and sums the members' flows per energy carrier.
 */
public class LowestCostGroupEvaluationStrategy extends AbstractGroupEvaluationStrategy {

	/**
	 * Creates the strategy for a group's own system.
	 * @param optionModelController the group's own option model controller
	 */
	public LowestCostGroupEvaluationStrategy(OptionModelController optionModelController) {
		super(optionModelController);
	}

	/**
	 * Evaluates the members first, then the group.
	 */
	@Override
	public void executeEvaluation() {
		this.executeSubEvaluationStrategies();
		super.executeEvaluation();
	}

	/**
	 * Decides for the group's own system as for its root node.
	 */
	@Override
	public TechnicalSystemStateDeltaEvaluation meetDecision(Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations) {
		DefaultMutableTreeNode rootNode = this.getGroupController().getGroupTreeRoot();
		return this.meetDecisionForTechnicalSystem(rootNode, (GroupTreeNodeObject) rootNode.getUserObject(), deltaEvaluations);
	}

	/**
	 * Sums the members' flows per energy carrier, keeping the carriers of the given interfaces.
	 */
	@Override
	public EnergyFlowsMeasuredGroupMember doNetworkCalculation(DefaultMutableTreeNode systemGroup, List<TechnicalInterface> technicalInterfacesForEvaluation, EnergyFlowsMeasuredGroup eflow) {
		Vector<EnergyCarrier> energyCarriers = new Vector<EnergyCarrier>();
		for (TechnicalInterface ti : technicalInterfacesForEvaluation) {
			energyCarriers.add(ti.getEnergyCarrier());
		}
		EnergyFlowsMeasuredGroupMember groupFlows = new EnergyFlowsMeasuredGroupMember();
		for (EnergyFlowsMeasuredGroupMember memberFlows : eflow.getEnergyFlowsMeasuredGroupMembers().values()) {
			for (EnergyCarrier energyCarrier : memberFlows.getEnergyFlowsInWatt().keySet()) {
				if (energyCarriers.contains(energyCarrier)) {
					groupFlows.addEnergyFlow(energyCarrier, memberFlows.getEnergyFlow(energyCarrier));
				}
			}
		}
		return groupFlows;
	}

	/**
	 * Takes the candidate with the lowest delta costs.
	 */
	@Override
	public TechnicalSystemStateDeltaEvaluation meetDecisionForTechnicalSystem(DefaultMutableTreeNode systemGroup, GroupTreeNodeObject gtno, Vector<TechnicalSystemStateDeltaEvaluation> tsseDeltaEvaluations) {
		TechnicalSystemStateDeltaEvaluation decision = null;
		for (TechnicalSystemStateDeltaEvaluation deltaEvaluation : tsseDeltaEvaluations) {
			if (decision==null || deltaEvaluation.getDeltaCosts() < decision.getDeltaCosts()) {
				decision = deltaEvaluation;
			}
		}
		return decision;
	}

	/**
	 * Takes the schedule with the highest priority.
	 */
	@Override
	public Schedule meetDecisionForScheduleList(DefaultMutableTreeNode systemGroup, GroupTreeNodeObject gtno, ScheduleList scheduleList) {
		Schedule decision = null;
		for (Schedule schedule : scheduleList.getSchedules()) {
			if (decision==null || schedule.getPriority() > decision.getPriority()) {
				decision = schedule;
			}
		}
		return decision;
	}
}
