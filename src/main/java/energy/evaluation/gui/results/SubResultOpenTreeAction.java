package energy.evaluation.gui.results;

import energy.optionModel.Schedule;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;
import sollera.evaluation.AbstractGroupTreeAction;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class SubResultOpenTreeAction extends AbstractGroupTreeAction {
	public SubResultOpenTreeAction(GroupController groupController, Schedule mainResultSchedule) { super(groupController); }
	public Vector<EvaluationDetailsJInternalFrame> getEvaluationDetailDialogVector() { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) { throw new UnsupportedOperationException("TODO"); }
}
