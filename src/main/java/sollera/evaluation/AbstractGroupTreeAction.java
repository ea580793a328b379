package sollera.evaluation;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import javax.swing.tree.DefaultMutableTreeNode;

public abstract class AbstractGroupTreeAction {
	private GroupController groupController;
	public AbstractGroupTreeAction(GroupController groupController) { this.groupController = groupController; }
	public GroupController getGroupController() { return groupController; }
	public void doGroupTreeAction() { throw new UnsupportedOperationException("TODO"); }
	public abstract void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno);
	public abstract void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno);
	public abstract void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno);
	public abstract void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno);
}
