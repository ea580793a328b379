package energy.evaluation;

import energy.OptionModelController;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateEvaluation;

import sollera.GroupTreeNodeObject;
import sollera.calculation.EnergyFlowsMeasuredGroup;
import sollera.calculation.EnergyFlowsMeasuredGroupMember;
import sollera.evaluation.AbstractGroupEvaluationStrategy;
import sollera.evaluation.MemberEvaluationStrategy;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The calculation of a technical system's calculated energy flows: for a group's own system, the
 * network calculation of the group strategy over the members' states.
 */
public class OptionModelCalculation {

	private OptionModelController optionModelController;
	private AbstractGroupEvaluationStrategy groupEvaluationStrategy;

	/**
	 * Creates the calculation of a controller.
	 * @param optionModelController the controller of the technical system
	 */
	public OptionModelCalculation(OptionModelController optionModelController) {
		this.optionModelController = optionModelController;
	}

	/**
	 * Sets the group strategy that calculates the flows.
	 * @param groupEvaluationStrategy the group evaluation strategy
	 */
	public void setGroupEvaluationStrategy(AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
		this.groupEvaluationStrategy = groupEvaluationStrategy;
	}

	/**
	 * Returns the calculated energy flows per carrier over a time window: the group strategy's
	 * network calculation of the time-weighted average flows of this group's members.
	 * @param tic the interface configuration of this system
	 * @param globalTimeFrom the start of the window in ms
	 * @param globalTimeTo the end of the window in ms
	 * @return the flows in W by carrier, or null without a group strategy
	 */
	public HashMap<EnergyCarrier, Double> getCalculatedEnergyFlows(TechnicalInterfaceConfiguration tic, long globalTimeFrom, long globalTimeTo) {
		if (groupEvaluationStrategy==null) return null;
		DefaultMutableTreeNode groupNode = this.getGroupTreeNode();
		if (groupNode==null) return null;

		EnergyFlowsMeasuredGroup eflow = new EnergyFlowsMeasuredGroup();
		for (int i = 0; i < groupNode.getChildCount(); i++) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) groupNode.getChildAt(i);
			GroupTreeNodeObject gtnoChild = (GroupTreeNodeObject) childNode.getUserObject();
			MemberEvaluationStrategy memberStrategy = gtnoChild.getGroupMemberEvaluationStrategy(groupEvaluationStrategy);
			if (memberStrategy==null) continue;
			Vector<TechnicalSystemStateEvaluation> tsseVector = memberStrategy.getTechnicalSystemStateEvaluationVector(globalTimeFrom, globalTimeTo);
			eflow.getEnergyFlowsMeasuredGroupMembers().put(childNode, getAverageEnergyFlows(tsseVector, globalTimeFrom, globalTimeTo));
		}
		return groupEvaluationStrategy.doNetworkCalculation(groupNode, tic.getTechnicalInterfaces(), eflow).getEnergyFlowsInWatt();
	}

	/**
	 * Returns the node of this controller's group in the group strategy's tree.
	 * @return the tree node or null
	 */
	private DefaultMutableTreeNode getGroupTreeNode() {
		DefaultMutableTreeNode root = groupEvaluationStrategy.getOptionModelController().getGroupController().getGroupTreeRoot();
		Enumeration<TreeNode> nodes = root.breadthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			GroupTreeNodeObject gtno = (GroupTreeNodeObject) node.getUserObject();
			if (gtno.getGroupMemberType()==GroupTreeNodeObject.GroupMemberType.TechnicalSystemGroup && gtno.getGroupMemberGroupController().getGroupOptionModelController()==optionModelController) {
				return node;
			}
		}
		return null;
	}

	/**
	 * Returns the time-weighted average flows per carrier of states over a window; each state
	 * weighs with the overlap of its range and the window.
	 * @param tsseVector the states, or null
	 * @param globalTimeFrom the start of the window in ms
	 * @param globalTimeTo the end of the window in ms
	 * @return the average flows of the member
	 */
	private static EnergyFlowsMeasuredGroupMember getAverageEnergyFlows(Vector<TechnicalSystemStateEvaluation> tsseVector, long globalTimeFrom, long globalTimeTo) {
		EnergyFlowsMeasuredGroupMember efmgm = new EnergyFlowsMeasuredGroupMember();
		long windowLength = globalTimeTo - globalTimeFrom;
		if (tsseVector==null || windowLength<=0) return efmgm;
		for (TechnicalSystemStateEvaluation tsse : tsseVector) {
			long overlap = Math.min(tsse.getGlobalTime(), globalTimeTo) - Math.max(tsse.getGlobalTime() - tsse.getStateTime(), globalTimeFrom);
			if (overlap<=0) continue;
			for (TechnicalSystemState.UsageOfInterfaces uoi : tsse.getUsageOfInterfaces()) {
				efmgm.addEnergyFlow(uoi.getEnergyCarrier(), uoi.getEnergyFlow().getValue() * overlap / windowLength);
			}
		}
		return efmgm;
	}
}
