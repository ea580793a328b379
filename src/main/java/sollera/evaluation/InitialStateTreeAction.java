/*
 * Prepares each group member before the group evaluation runs by creating and registering a member
 * evaluation strategy bound to the group strategy. The constructor reads the group's start and end
 * times before it starts the tree walk, so every technical-system member can be checked against
 * that window. Members with a configuration error, or lying fully outside the window, are given an
 * error and get no strategy. Schedule-list members always get a strategy, without these checks.
 */
package sollera.evaluation;

import energy.OptionModelController;
import energy.evaluation.EvaluationProcess;
import energy.schedule.ScheduleController;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import javax.swing.tree.DefaultMutableTreeNode;

public class InitialStateTreeAction extends AbstractGroupTreeAction {

    /**
     * Filled lazily from the group option model controller on first use.
     */
    private EvaluationProcess evaluationProcess;
    private AbstractGroupEvaluationStrategy groupEvaluationStrategy;
    /**
     * The group evaluation window, copied once in the constructor so that each member check
     * compares against the same values.
     */
    private long startTimeGroup = 0;
    private long endTimeGroup = 0;


    public InitialStateTreeAction(GroupController groupController, AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
        super(groupController);
        this.groupEvaluationStrategy = groupEvaluationStrategy;

        startTimeGroup = getGroupEvaluationProcess().getStartTime();
        endTimeGroup = getGroupEvaluationProcess().getEndTime();

        doGroupTreeAction();
    }

    private EvaluationProcess getGroupEvaluationProcess() {
        if (evaluationProcess == null) {
            evaluationProcess = getGroupController().getGroupOptionModelController().getEvaluationProcess();
        }
        return evaluationProcess;

    }

    @Override
    public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno) {
    }

    @Override
    public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
        initiateTechnicalSystem(currentNode, gtno, gtno.getGroupMemberOptionModelController());

    }

    @Override
    public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {

        GroupController gc = gtno.getGroupMemberGroupController();
        initiateTechnicalSystem(currentNode, gtno, gc.getGroupOptionModelController());

    }

    private void initiateTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno, OptionModelController omc) {

        EvaluationProcess ep = omc.getEvaluationProcess();

        // Unless existing results are reused, the member's process is reset so that it starts
        // fresh.
        if (!getGroupEvaluationProcess().isReuseExistingResults()) {
            ep.resetEvaluationProcess();
        }

        // Strategies are cleared only while the group process is not running, so an evaluation
        // already in progress keeps the member strategies it has.
        if (!getGroupEvaluationProcess().isRunning()) {
            gtno.resetGroupMemberEvaluationStrategies();
        }

        gtno.setEvaluationError(ep.hasConfigurationErrors());

        // The time check runs only when there is no configuration error, so it never replaces that
        // earlier message.
        if (!gtno.hasConfigurationError()) {
            long startTime = ep.getStartTime();
            long endTime = ep.getEndTime();

            // A member is rejected only when its whole range lies before or after the group range;
            // for example, with a group of 100..200, a member at 150..300 is kept and a member at
            // 210..300 is rejected.
            if (endTime < startTimeGroup || startTime > endTimeGroup) {
                gtno.setEvaluationError("Is out of group evaluation time range!");
            }

        }

        if (gtno.hasConfigurationError()) {
            System.err.println(gtno.getSystemDescription(false) + ": " + gtno.getConfigurationError());
        } else {
            gtno.setGroupMemberEvaluationStrategy(groupEvaluationStrategy, new MemberEvaluationStrategyTechnicalSystem(omc, groupEvaluationStrategy, currentNode, gtno));
        }
    }

    @Override
    public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {


        if (!getGroupEvaluationProcess().isRunning()) {
            gtno.resetGroupMemberEvaluationStrategies();
        }
        ScheduleController sc = gtno.getGroupMemberScheduleController();

        // The group's option model controller is passed here, since a schedule-list member has no
        // controller of its own in this code.
        gtno.setGroupMemberEvaluationStrategy(groupEvaluationStrategy, new MemberEvaluationStrategyScheduList(getGroupController().getGroupOptionModelController(), groupEvaluationStrategy, currentNode, gtno, sc));

    }
}
