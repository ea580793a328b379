package sollera.evaluation;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Executes the member evaluation strategy of every member node, children before their group.
 */
public class ExecuteSubEvaluationStrategiesTreeAction extends AbstractGroupTreeAction {

	private AbstractGroupEvaluationStrategy groupEvaluationStrategy;

	/**
	 * Executes the member strategies of the group tree at once.
	 * @param groupController the group controller
	 * @param groupEvaluationStrategy the group strategy the member strategies belong to
	 */
	public ExecuteSubEvaluationStrategiesTreeAction(GroupController groupController, AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
		super(groupController);
		this.groupEvaluationStrategy = groupEvaluationStrategy;
		this.doGroupTreeAction();
	}

	/**
	 * Executes the member strategy of a node, if it has one.
	 * @param gtno the node's tree node object
	 */
	private void executeMemberEvaluationStrategy(GroupTreeNodeObject gtno) {
		MemberEvaluationStrategy memberStrategy = gtno.getGroupMemberEvaluationStrategy(groupEvaluationStrategy);
		if (memberStrategy!=null) {
			memberStrategy.executeEvaluation();
		}
	}

	@Override
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) {
	}
	@Override
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		this.executeMemberEvaluationStrategy(gtno);
	}
	@Override
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		this.executeMemberEvaluationStrategy(gtno);
	}
	@Override
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		this.executeMemberEvaluationStrategy(gtno);
	}
}
