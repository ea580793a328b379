/*
 * Collects, for each group member node, the Schedule that stands for its evaluation result, keyed
 * by that tree node. The constructor runs doGroupTreeAction, so the group strategy's
 * addStateToResults can read getSubScheduleHash right after construction and pass it on to
 * addSubSchedules. Schedule-list members give the schedule at their selected index. Other members
 * turn their current state evaluation into a schedule through their own addStateToResults. The
 * group root node adds nothing.
 */
package sollera.evaluation;

import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.schedule.ScheduleController;

import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

public class AddResultTreeAction extends AbstractGroupTreeAction {

    /**
     * Used as the key to look up each node's member strategy in its GroupTreeNodeObject, so it
     * must be the same strategy that InitialStateTreeAction registered the members under.
     */
    private AbstractGroupEvaluationStrategy groupEvaluationStrategy;

    /**
     * Stays null until the first put or the first call to the getter.
     */
    private HashMap<DefaultMutableTreeNode, Schedule> subScheduleHash;

    public AddResultTreeAction(GroupController groupController, AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
        super(groupController);
        this.groupEvaluationStrategy = groupEvaluationStrategy;

        doGroupTreeAction();
    }

    /**
     * Creates the map lazily, so an action where no member added a schedule still returns an empty
     * map rather than null.
     */
    public HashMap<DefaultMutableTreeNode, Schedule> getSubScheduleHash() {
        if (subScheduleHash == null) {
            subScheduleHash = new HashMap<DefaultMutableTreeNode, Schedule>();
        }
        return subScheduleHash;
    }

    @Override
    public void doNodeActionForTechnicalSystemGroup(DefaultMutableTreeNode rootNode, GroupTreeNodeObject gtno){
    }

    @Override
    public void doNodeActionForGroupMemberScheduleList(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {
        // The cast expects schedule-list nodes to carry a MemberEvaluationStrategyScheduList,
        // which is the kind InitialStateTreeAction registers for them; a node with no registered
        // strategy is skipped.
        MemberEvaluationStrategyScheduList gmStrategy = ((MemberEvaluationStrategyScheduList) gtno.getGroupMemberEvaluationStrategy(groupEvaluationStrategy));
        if (gmStrategy != null) {
            ScheduleController sc = gmStrategy.getScheduleController();

            int selectedScheduleIndex = gmStrategy.getSelectedScheduleIndex();

            // -1 marks a member that had no schedule, or whose chosen schedule was not found in
            // the list; such nodes get no entry in the map.
            if (selectedScheduleIndex != -1) {
                // The index was taken from a copy of the schedule list, so here it is applied by
                // position to the controller's own list.
                Schedule schedule = sc.getSchedulelist().getSchedules().get(selectedScheduleIndex);
                if (schedule != null) {
                    getSubScheduleHash().put(currentNode, schedule);
                }

            }
        }
    }

    @Override
    public void doNodeActionForGroupMemberTechnicalSystem(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {

        MemberEvaluationStrategy gmStrategy = gtno.getGroupMemberEvaluationStrategy(groupEvaluationStrategy);
        if (gmStrategy != null) {

            // A technical-system node may also hold a schedule-list strategy, and it is then
            // handled exactly like a schedule-list node.
            if (gmStrategy instanceof MemberEvaluationStrategyScheduList) {
                MemberEvaluationStrategyScheduList gmStrategyScheduList = ((MemberEvaluationStrategyScheduList) gmStrategy);
                ScheduleController sc = gmStrategyScheduList.getScheduleController();

                int selectedScheduleIndex = gmStrategyScheduList.getSelectedScheduleIndex();

                if (selectedScheduleIndex != -1) {
                    Schedule schedule = sc.getSchedulelist().getSchedules().get(selectedScheduleIndex);
                    if (schedule != null) {
                        getSubScheduleHash().put(currentNode, schedule);
                    }
                }
            } else {
                // The member's current schedule state becomes a result schedule; when that state
                // is null, the node gets no entry.
                TechnicalSystemStateEvaluation tsseResult = gmStrategy.getScheduleTechnicalSystemStateEvaluation();

                if (tsseResult != null) {
                    Schedule schedule = gmStrategy.addStateToResults(tsseResult);

                    getSubScheduleHash().put(currentNode, schedule);
                }
            }
        }
    }

    @Override
    public void doNodeActionForGroupMemberTechnicalSystemGroup(DefaultMutableTreeNode currentNode, GroupTreeNodeObject gtno) {

        // Nested group members follow the same two paths as plain technical-system members.
        MemberEvaluationStrategy gmStrategy = gtno.getGroupMemberEvaluationStrategy(groupEvaluationStrategy);
        if (gmStrategy != null) {

            if (gmStrategy instanceof MemberEvaluationStrategyScheduList) {
                MemberEvaluationStrategyScheduList gmStrategyScheduList = ((MemberEvaluationStrategyScheduList) gmStrategy);
                ScheduleController sc = gmStrategyScheduList.getScheduleController();

                int selectedScheduleIndex = gmStrategyScheduList.getSelectedScheduleIndex();

                if (selectedScheduleIndex != -1) {
                    Schedule schedule = sc.getSchedulelist().getSchedules().get(selectedScheduleIndex);
                    if (schedule != null) {
                        getSubScheduleHash().put(currentNode, schedule);
                    }
                }
            } else {
                TechnicalSystemStateEvaluation tsseResult = gmStrategy.getScheduleTechnicalSystemStateEvaluation();

                if (tsseResult != null) {
                    Schedule schedule = gmStrategy.addStateToResults(tsseResult);
                    getSubScheduleHash().put(currentNode, schedule);
                }
            }
        }

    }
}
