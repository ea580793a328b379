package sollera.evaluation;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Ends the run of every member technical system and nested group, so that their views show their
 * results as finished.
 */
public class FinalStateTreeAction extends AbstractGroupTreeAction {

	/**
	 * Ends the members' runs at once.
	 * @param groupController the group controller
	 * @param groupEvaluationStrategy the group strategy
	 */
	public FinalStateTreeAction(GroupController groupController, AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
		super(groupController);
		this.doGroupTreeAction();
	}

	@Override
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) {
	}
	@Override
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		gtno.getGroupMemberOptionModelController().getEvaluationProcess().setRunning(false);
	}
	@Override
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
	}
	@Override
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		gtno.getGroupMemberGroupController().getGroupOptionModelController().getEvaluationProcess().setRunning(false);
	}
}
