/*
 * Checks that opening the sub-results of a group evaluation yields one frame for the main schedule
 * first. One frame follows for each group member given a sub-schedule, including a member of a
 * nested group. Frame titles are built from priority and final state.
 */
package energy.evaluation.gui.results;

import static org.junit.jupiter.api.Assertions.assertEquals;

import energy.GlobalInfo;
import energy.optionModel.GroupMember;
import energy.optionModel.Schedule;

import sollera.GroupController;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

class SubResultOpenTreeActionTest {

	private static Schedule schedule(int priority) {
		// Reuses the three-state schedule ending in Off; only the priority differs, so the frames
		// can be told apart by title.
		Schedule schedule = EvaluationDetailsTest.schedule();
		schedule.setPriority(priority);
		return schedule;
	}

	@Test
	void mainResultFirstThenEveryMemberWithASubScheduleNestedOnesIncluded() {
		GroupController gc = new GroupController(new GlobalInfo());
		gc.addScheduleList();
		gc.addScheduleList();
		GroupMember nested = gc.addTechnicalSystemGroup();
		gc.getGroupTreeNodeObject(nested).getGroupMemberGroupController().addScheduleList();

		DefaultMutableTreeNode root = gc.getGroupTreeRoot();
		HashMap<DefaultMutableTreeNode, Schedule> subSchedules = new HashMap<>();
		// Child 0 is the first schedule list, and child 2 is the nested group, whose child 0 is
		// its own schedule list. Child 1 gets no sub-schedule and so no frame.
		subSchedules.put((DefaultMutableTreeNode) root.getChildAt(0), schedule(1));
		subSchedules.put((DefaultMutableTreeNode) root.getChildAt(2).getChildAt(0), schedule(2));
		Schedule mainResult = schedule(9);
		gc.getGroupOptionModelController().getEvaluationProcess().addSubSchedules(mainResult, subSchedules);

		Vector<EvaluationDetailsJInternalFrame> frames = new SubResultOpenTreeAction(gc, mainResult).getEvaluationDetailDialogVector();
		assertEquals(3, frames.size());
		for (int i = 0; i < 3; i++) {
			assertEquals("Schedule - Priority " + new int[] {9, 1, 2}[i] + ", Final State 'Off'", frames.get(i).getTitle());
		}
	}
}
