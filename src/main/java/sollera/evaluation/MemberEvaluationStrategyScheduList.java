/*
 * Lets a member that is backed by stored schedules take part in the group evaluation as if it were
 * a technical system. getInitialTechnicalSystemStateEvaluation picks a schedule, records its index
 * for AddResultTreeAction, and sets a cursor on the last entry of that schedule's state list.
 * getTechnicalSystemStateEvaluationVector walks from the cursor toward index 0, collecting the
 * states that overlap a requested time window, and can move the cursor so that the next call
 * resumes there. When a member has no schedules at all, it is marked as skipped and gives null
 * states.
 */
package sollera.evaluation;

import energy.OptionModelController;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.schedule.ScheduleController;
import energy.schedule.persistence.ScheduleList_StorageHandler;

import sollera.GroupTreeNodeObject;

import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class MemberEvaluationStrategyScheduList extends MemberEvaluationStrategy {

    private ScheduleController scheduleController;

    /**
     * Once set, it stops getScheduleTechnicalSystemStateEvaluation from trying the selection
     * again.
     */
    private boolean skipSystem = false;

    /**
     * Is -1 when there is no schedule or the chosen schedule was not found in the list.
     */
    private int selectedScheduleIndex;

    private List<TechnicalSystemStateEvaluation> tsseScheduleList;

    /**
     * The cursor into tsseScheduleList; it starts at the last index and is moved by the vector
     * lookup.
     */
    private int tsseScheduleListIndex;
    private TechnicalSystemStateEvaluation tsseSchedule;

    public MemberEvaluationStrategyScheduList(OptionModelController optionModelController, AbstractGroupEvaluationStrategy groupEvaluationStrategy,
            DefaultMutableTreeNode currentTreeNode, GroupTreeNodeObject gtno, ScheduleController scheduleController) {
        super(optionModelController, groupEvaluationStrategy, currentTreeNode, gtno);
        this.scheduleController = scheduleController;
    }

    public ScheduleController getScheduleController() {
        return scheduleController;
    }

    @Override
    public void resetSchedule() {
        // Runs the selection again, which asks the group strategy anew when there are several
        // schedules.
        tsseSchedule = getInitialTechnicalSystemStateEvaluation();
    }

    @Override
    public TechnicalSystemStateEvaluation getScheduleTechnicalSystemStateEvaluation() {
        if (tsseSchedule == null && !skipSystem) {
            tsseSchedule = getInitialTechnicalSystemStateEvaluation();
        }
        return tsseSchedule;
    }

    @Override
    public void setScheduleTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation tsseSchedule) {
        this.tsseSchedule = tsseSchedule;
    }

    @Override
    public TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation() {

        TechnicalSystemStateEvaluation tsse = null;

        Schedule scheduleToUse = null;

        ScheduleList scheduleList = scheduleController.getScheduleListCopy();
        // With no schedules, no state is returned and the member is skipped from then on.
        if (scheduleList.getSchedules().size() == 0) {
            System.err.println(gtno.getSystemDescription(false) + ": No Schedule coud be found! => Skipping the system!");

            skipSystem = true;

            setSelectedScheduleIndex(-1);


        } else if (scheduleList.getSchedules().size() == 1) {
            // A single schedule is used without asking the group strategy.
            scheduleToUse = scheduleList.getSchedules().get(0);

            setSelectedScheduleIndex(0);

        } else {
            scheduleToUse = groupEvaluationStrategy.meetDecisionForScheduleList(currentNode, gtno, scheduleList);
            // indexOf gives -1 when the strategy returns a schedule that is not in this copied
            // list.
            setSelectedScheduleIndex(scheduleList.getSchedules().indexOf(scheduleToUse));
        }

        if (scheduleToUse != null) {
            // The schedule goes through convertToListSchedule before its state list is read; with
            // 5 states, the cursor starts at index 4.
            ScheduleList_StorageHandler.convertToListSchedule(scheduleToUse);

            tsseScheduleList = scheduleToUse.getTechnicalSystemStateList();
            tsseScheduleListIndex = tsseScheduleList.size() - 1;

            tsse = tsseScheduleList.get(tsseScheduleListIndex);
        }

        return tsse;
    }

    public int getSelectedScheduleIndex() {
        return selectedScheduleIndex;
    }

    private void setSelectedScheduleIndex(int selectedScheduleIndex) {
        this.selectedScheduleIndex = selectedScheduleIndex;
    }

    @Override
    public Vector<TechnicalSystemStateEvaluation> getTechnicalSystemStateEvaluationVector(long globalTimeFrom, long globalTimeTo) {

        Vector<TechnicalSystemStateEvaluation> tsseVector = new Vector<TechnicalSystemStateEvaluation>();

        TechnicalSystemStateEvaluation tsse = null;

        for (int i = tsseScheduleListIndex; i >= 0; i--) {

            tsse = tsseScheduleList.get(i);

            long timeRangeTo = tsse.getGlobalTime();
            // Each state covers the span that ends at its global time; for example, a global time
            // of 1000 and a state time of 300 give 700..1000.
            long timeRangeFrom = timeRangeTo - tsse.getStateTime();


            //The current state starts after globalTimeTo
            if (timeRangeFrom > globalTimeTo) {
                break;
            }

            // The four checks together accept any overlap; for example, a window of 800..900 lies
            // inside 700..1000 and is caught by the first check.
            if (isWithinTimeRange(timeRangeFrom, timeRangeTo, globalTimeFrom) ||
                    isWithinTimeRange(timeRangeFrom, timeRangeTo, globalTimeTo) ||
                    isWithinTimeRange(globalTimeFrom, globalTimeTo, timeRangeFrom) ||
                    isWithinTimeRange(globalTimeFrom, globalTimeTo, timeRangeTo)) {
                tsseVector.add(tsse);
            } else {
                if (tsseVector.size() > 0) {
                    // The cursor is set back to the last matched entry, so the next call starts
                    // its search there.
                    tsseScheduleListIndex = i + 1;
                    break;
                }

            }

        }

        // When nothing overlaps, null is returned instead of an empty vector, so callers must
        // check for null.
        if (tsseVector.size() == 0) {
            tsseVector = null;
        }

        return tsseVector;

    }
}
