/*
 * Applies one main panel view to the option model controllers in the group tree. The constructor
 * stores the view and then runs the inherited tree walk. The callbacks push the view into the
 * controller of the group itself, of technical system members and of nested group members.
 * Schedule list members are left untouched.
 */
package sollera.gui;

import energy.optionModel.gui.MainPanel;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;
import sollera.evaluation.AbstractGroupTreeAction;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Sets the MainPanelView of every technical system in the group tree.
 */
public class GroupTreeViewSwitch extends AbstractGroupTreeAction {

	private MainPanel.MainPanelView mainPanelView;

	public GroupTreeViewSwitch(GroupController groupController, MainPanel.MainPanelView mainPanelView) {
		super(groupController);
		this.mainPanelView = mainPanelView;
		// The field must be assigned before this call, because the walk starts here and each
		// callback reads it.
		this.doGroupTreeAction();
	}

	@Override
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) {
		gtno.getGroupMemberOptionModelController().setMainPanelView(mainPanelView);
	}
	@Override
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		gtno.getGroupMemberOptionModelController().setMainPanelView(mainPanelView);
	}
	@Override
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
	}
	@Override
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		gtno.getGroupMemberOptionModelController().setMainPanelView(mainPanelView);
	}
}
