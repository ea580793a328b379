package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.optionModel.Schedule;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;
import sollera.evaluation.AbstractGroupTreeAction;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The Class SubResultOpenTreeAction collects an {@link EvaluationDetailsJInternalFrame} for a 
 * group's main result schedule and one for each member's sub schedule of that result.
 */
public class SubResultOpenTreeAction extends AbstractGroupTreeAction {

	private Schedule mainResultSchedule;
	private HashMap<DefaultMutableTreeNode, Schedule> subSchedules;
	private Vector<EvaluationDetailsJInternalFrame> evaluationDetailDialogVector;
	
	/**
	 * Instantiates the action and walks the group tree.
	 * @param groupController the {@link GroupController} of the group
	 * @param mainResultSchedule the group's result {@link Schedule}
	 */
	public SubResultOpenTreeAction(GroupController groupController, Schedule mainResultSchedule) {
		super(groupController);
		this.mainResultSchedule = mainResultSchedule;
		this.subSchedules = groupController.getGroupOptionModelController().getEvaluationProcess().getSubSchedules(mainResultSchedule);
		this.doGroupTreeAction();
	}
	
	/**
	 * Returns the internal frames: the main result first, then the members' sub schedules.
	 * @return the vector of internal frames
	 */
	public Vector<EvaluationDetailsJInternalFrame> getEvaluationDetailDialogVector() {
		if (evaluationDetailDialogVector==null) {
			evaluationDetailDialogVector = new Vector<>();
		}
		return evaluationDetailDialogVector;
	}
	
	/**
	 * Adds a frame for the sub schedule of the node, if there is one.
	 * @param currentNode the current tree node
	 * @param optionModelController the member's {@link OptionModelController}
	 */
	private void addSubScheduleFrame(DefaultMutableTreeNode currentNode, OptionModelController optionModelController) {
		if (this.subSchedules==null) return;
		Schedule subSchedule = this.subSchedules.get(currentNode);
		if (subSchedule!=null) {
			this.getEvaluationDetailDialogVector().add(new EvaluationDetailsJInternalFrame(optionModelController, subSchedule));
		}
	}
	
	/* (non-Javadoc)
	 * @see sollera.evaluation.AbstractGroupTreeAction#doNodeActionForTechnicalSystemGroup(javax.swing.tree.DefaultMutableTreeNode, sollera.GroupTreeNodeObject)
	 */
	@Override
	public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) {
		this.getEvaluationDetailDialogVector().add(0, new EvaluationDetailsJInternalFrame(this.getGroupController().getGroupOptionModelController(), this.mainResultSchedule));
	}
	/* (non-Javadoc)
	 * @see sollera.evaluation.AbstractGroupTreeAction#doNodeActionForGroupMemberTechnicalSystem(javax.swing.tree.DefaultMutableTreeNode, sollera.GroupTreeNodeObject)
	 */
	@Override
	public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		this.addSubScheduleFrame(currentNode, gtno.getGroupMemberOptionModelController());
	}
	/* (non-Javadoc)
	 * @see sollera.evaluation.AbstractGroupTreeAction#doNodeActionForGroupMemberScheduleList(javax.swing.tree.DefaultMutableTreeNode, sollera.GroupTreeNodeObject)
	 */
	@Override
	public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		this.addSubScheduleFrame(currentNode, gtno.getGroupMemberScheduleController().getOptionModelController());
	}
	/* (non-Javadoc)
	 * @see sollera.evaluation.AbstractGroupTreeAction#doNodeActionForGroupMemberTechnicalSystemGroup(javax.swing.tree.DefaultMutableTreeNode, sollera.GroupTreeNodeObject)
	 */
	@Override
	public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
		this.addSubScheduleFrame(currentNode, gtno.getGroupMemberGroupController().getGroupOptionModelController());
	}
	
}
