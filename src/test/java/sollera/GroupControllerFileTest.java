/*
 * Checks that GroupController saves, loads and copies group members. One test writes a technical
 * system to a file with JAXB and builds a group from a schedule-list member and that system. It
 * saves the group and loads it into a second controller to compare members, network IDs and the
 * group system's own state, then loads a file that holds no group. Two more tests copy members and
 * check the new network IDs, separate list objects, and that a chain of 20000 states is copied
 * whole.
 */
package sollera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.GlobalInfo;
import energy.optionModel.GroupMember;
import energy.optionModel.ObjectFactory;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystem;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.io.File;
import java.nio.file.Path;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GroupControllerFileTest {

	@TempDir
	Path tempDir;

	/**
	 * Builds states S0 to S(n-1), each linked to its predecessor, with global times 1000 ms apart;
	 * the schedule of priority 3 points at the last state.
	 */
	private static ScheduleList scheduleListWithChain(String systemID, int states) {
		TechnicalSystemStateEvaluation parent = null;
		for (int i = 0; i < states; i++) {
			TechnicalSystemStateEvaluation tsse = new TechnicalSystemStateEvaluation();
			tsse.setStateID("S" + i);
			tsse.setGlobalTime(1000L * i);
			tsse.setParent(parent);
			parent = tsse;
		}
		Schedule schedule = new Schedule();
		schedule.setPriority(3);
		schedule.setTechnicalSystemStateEvaluation(parent);
		ScheduleList scheduleList = new ScheduleList();
		scheduleList.setSystemID(systemID);
		scheduleList.getSchedules().add(schedule);
		return scheduleList;
	}

	private static String chain(ScheduleList scheduleList) {
		StringBuilder sb = new StringBuilder();
		// Walks from the last state to the root, so three states give "S2S1S0".
		for (TechnicalSystemStateEvaluation tsse = scheduleList.getSchedules().get(0).getTechnicalSystemStateEvaluation(); tsse!=null; tsse = tsse.getParent()) {
			sb.append(tsse.getStateID());
		}
		return sb.toString();
	}

	@Test
	void saveAndLoadKeepMembersAsTheirControllersHoldThem() throws Exception {
		TechnicalSystem ts = new TechnicalSystem();
		ts.setSystemID("Boiler");
		File tsFile = tempDir.resolve("boiler.xml").toFile();
		// ObjectFactory wraps the system in its JAXB element, so the file gets a root element that
		// the group can read.
		JAXBContext.newInstance("energy.optionModel").createMarshaller().marshal(new ObjectFactory().createTechnicalSystem(ts), tsFile);

		GroupController gc = new GroupController(new GlobalInfo());
		GroupMember gmSchedule = gc.addScheduleList();
		GroupMember gmSystem = gc.addTechnicalSystem(tsFile);
		// A file that does not exist yields null and adds no member, which is why the reloaded
		// group has two members.
		assertNull(gc.addTechnicalSystem(tempDir.resolve("missing.xml").toFile()));
		// --- the member's controller holds a list that replaced the member's own one ---
		ScheduleList loadedList = scheduleListWithChain("Storage", 3);
		// Replaces the list in the member's controller, so saving must write the controller's
		// list, not the one the member started with.
		gc.getGroupTreeNodeObject(gmSchedule).getGroupMemberScheduleController().setSchedulelist(loadedList);

		File groupFile = tempDir.resolve("group.xml").toFile();
		assertTrue(gc.saveOptionModelGroup(groupFile));
		// After saving, the list held in memory must still have its full chain.
		assertEquals("S2S1S0", chain(loadedList));

		GroupController loaded = new GroupController(new GlobalInfo());
		loaded.loadOptionModelGroup(groupFile);
		GroupMember[] members = loaded.getTechnicalSystemGroup().getGroupMembers().toArray(new GroupMember[0]);
		assertEquals(2, members.length);
		// Network IDs follow the order in which the members were added.
		assertEquals("n1 n2", members[0].getNetworkID() + " " + members[1].getNetworkID());
		ScheduleList list = loaded.getGroupTreeNodeObject(members[0]).getGroupMemberScheduleController().getSchedulelist();
		assertEquals("Storage", list.getSystemID());
		assertEquals("S2S1S0", chain(list));
		assertEquals(3, list.getSchedules().get(0).getPriority());
		assertEquals("Boiler", loaded.getGroupTreeNodeObject(members[1]).getGroupMemberOptionModelController().getTechnicalSystem().getSystemID());
		assertEquals(gmSystem.getNetworkID(), members[1].getNetworkID());
		// The group's own technical system carries a "Network" state in its first interface
		// configuration.
		assertEquals("Network", loaded.getGroupOptionModelController().getTechnicalSystem().getInterfaceConfigurations().get(0).getSystemStates().get(0).getStateID());

		// --- a file that is no group changes nothing ---
		loaded.loadOptionModelGroup(tsFile);
		// The system file holds no group, so the members loaded before remain.
		assertEquals(2, loaded.getTechnicalSystemGroup().getGroupMembers().size());
	}

	@Test
	void copiesAreDeepWithNewNetworkIDs() {
		GroupController gc = new GroupController(new GlobalInfo());
		GroupMember original = gc.addScheduleList();
		gc.getGroupTreeNodeObject(original).getGroupMemberScheduleController().setSchedulelist(scheduleListWithChain("Storage", 2));
		gc.addScheduleList();
		// The two lists got n1 and n2; removing the first leaves n2 as the only member and frees
		// n1.
		gc.removeGroupMember(original);

		GroupMember other = gc.getTechnicalSystemGroup().getGroupMembers().get(0);
		// Two copies are requested; index 1 is the second copy.
		GroupMember copy = gc.copyGroupMember(other, 2).get(1);
		// The first copy takes the freed n1 and the second the next unused ID, n3.
		assertEquals("n2 n1 n3", other.getNetworkID() + " " + gc.getTechnicalSystemGroup().getGroupMembers().get(1).getNetworkID() + " " + copy.getNetworkID());
		// Each copy holds its own schedule list object.
		assertNotSame(other.getScheduleList(), copy.getScheduleList());
		// Every member, copies included, gets a node under the tree root.
		assertEquals(3, gc.getGroupTreeRoot().getChildCount());
	}

	@Test
	void copiesOfLongSchedulesKeepTheirChains() {
		GroupController gc = new GroupController(new GlobalInfo());
		GroupMember original = gc.addScheduleList();
		// A chain of 20000 states must survive the copy in full.
		ScheduleList scheduleList = scheduleListWithChain("Storage", 20000);
		gc.getGroupTreeNodeObject(original).getGroupMemberScheduleController().setSchedulelist(scheduleList);

		GroupMember copy = gc.copyGroupMember(original, 1).get(0);
		assertEquals(chain(scheduleList), chain(copy.getScheduleList()));
		// Splitting the chain text at each "S" yields one empty leading part plus one part per
		// state, hence the minus one.
		assertEquals(20000, chain(scheduleList).split("S").length - 1);
	}
}
