package sollera.evaluation;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import javax.swing.tree.DefaultMutableTreeNode;

public class ExecuteSubEvaluationStrategiesTreeAction extends AbstractGroupTreeAction {
	public ExecuteSubEvaluationStrategiesTreeAction(GroupController groupController, AbstractGroupEvaluationStrategy groupEvaluationStrategy) { super(groupController); }
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
}
