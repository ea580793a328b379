package sollera.evaluation;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Base of the actions that walk the group tree of a GroupController.
 */
public abstract class AbstractGroupTreeAction {

	private GroupController groupController;

	public AbstractGroupTreeAction(GroupController groupController) {
		this.groupController = groupController;
	}

	/**
	 * Returns the GroupController whose tree is walked.
	 * @return the GroupController
	 */
	public GroupController getGroupController() {
		return groupController;
	}

	/**
	 * Walks the group tree depth first, the children before their node and the root last, and
	 * calls the node action that fits each node's type.
	 */
	public void doGroupTreeAction() {
		DefaultMutableTreeNode rootNode = this.getGroupController().getGroupTreeRoot();
		this.doGroupTreeActionForChildren(rootNode);
		this.doNodeActionForTechnicalSystemGroup(rootNode, (GroupTreeNodeObject) rootNode.getUserObject());
	}
	/**
	 * Does the node actions for all children of the node and their descendants.
	 */
	private void doGroupTreeActionForChildren(DefaultMutableTreeNode parentNode) {
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) parentNode.getChildAt(i);
			this.doGroupTreeActionForChildren(currentNode);
			GroupTreeNodeObject gtno = (GroupTreeNodeObject) currentNode.getUserObject();
			switch (gtno.getGroupMemberType()) {
			case TechnicalSystem:
				this.doNodeActionForGroupMemberTechnicalSystem(currentNode, gtno);
				break;
			case TechnicalSystemSchedule:
				this.doNodeActionForGroupMemberScheduleList(currentNode, gtno);
				break;
			case TechnicalSystemGroup:
				this.doNodeActionForGroupMemberTechnicalSystemGroup(currentNode, gtno);
				break;
			}
		}
	}

	public abstract void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno);
	public abstract void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno);
	public abstract void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno);
	public abstract void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno);
}
