package sollera.gui;

import energy.optionModel.gui.MainPanel;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;
import sollera.evaluation.AbstractGroupTreeAction;

import javax.swing.tree.DefaultMutableTreeNode;

public class GroupTreeViewSwitch extends AbstractGroupTreeAction {
	public GroupTreeViewSwitch(GroupController groupController, MainPanel.MainPanelView mainPanelView) { super(groupController); }
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
}
