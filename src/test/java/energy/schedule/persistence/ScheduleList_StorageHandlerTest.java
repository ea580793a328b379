/*
 * Checks ScheduleList_StorageHandler and the saving and loading in ScheduleController.
 * twoSchedules builds a list whose states carry interface flows, storage loads and costs, and
 * describe flattens a list, chain by chain, into text, so a reloaded list matches when its text
 * matches. The round trip runs through a .xml file, a .som file and a Base64 string. Two more
 * tests check that a file with another root element is not opened, and that a save that cannot
 * write keeps the list marked as changed.
 */
package energy.schedule.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyFlowInWatt;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;
import energy.schedule.ScheduleController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScheduleList_StorageHandlerTest {

	@TempDir
	Path dir;

	/**
	 * Each schedule s gets a chain of three states, linked child to parent, whose values depend on
	 * s and the index i: for s 2 and i 1 the gas flow is 201 W, the tank load 2.1 kWh and the
	 * costs 2. The root has a state time of 0 and later states 1000, and only the last state is
	 * set on the schedule.
	 */
	private static ScheduleList twoSchedules() {
		ScheduleList sl = new ScheduleList();
		sl.setSystemID("Boiler");
		for (int s = 1; s <= 2; s++) {
			Schedule schedule = new Schedule();
			schedule.setPriority(s);
			TechnicalSystemStateEvaluation parent = null;
			for (int i = 0; i < 3; i++) {
				TechnicalSystemStateEvaluation tsse = new TechnicalSystemStateEvaluation();
				tsse.setParent(parent);
				tsse.setConfigID("C" + s);
				tsse.setStateID("S" + s + i);
				tsse.setGlobalTime(1000L * i);
				tsse.setStateTime(i == 0 ? 0 : 1000L);
				TechnicalSystemState.UsageOfInterfaces uoi = new TechnicalSystemState.UsageOfInterfaces();
				uoi.setInterfaceID("Gas");
				uoi.setEnergyCarrier(EnergyCarrier.NATURAL_GAS);
				uoi.setEnergyFlow(new EnergyFlowInWatt());
				uoi.getEnergyFlow().setValue(100 * s + i);
				tsse.getUsageOfInterfaces().add(uoi);
				TechnicalSystemState.StorageLoads load = new TechnicalSystemState.StorageLoads();
				load.setInterfaceID("Tank");
				load.setStorageLoad(new EnergyAmount());
				load.getStorageLoad().setValue(s + i / 10.0);
				load.getStorageLoad().setSIPrefix(EnergyUnitFactorPrefixSI.KILO_K_3);
				load.getStorageLoad().setTimeUnit(TimeUnit.HOUR_H);
				tsse.getStorageLoads().add(load);
				tsse.setResultingCosts(s * i);
				parent = tsse;
			}
			schedule.setTechnicalSystemStateEvaluation(parent);
			sl.getSchedules().add(schedule);
		}
		return sl;
	}

	/** The schedules with their state chains, from the last state back to the root. */
	private static String describe(ScheduleList sl) {
		StringBuilder sb = new StringBuilder(sl.getSystemID());
		for (Schedule schedule : sl.getSchedules()) {
			sb.append("\n").append(schedule.getPriority()).append(":");
			// Follows the parent links from the last state to the root, so the order of the states
			// is part of the compared text.
			for (TechnicalSystemStateEvaluation t = schedule.getTechnicalSystemStateEvaluation(); t != null; t = t.getParent()) {
				// Only the first interface use and the first storage load of each state are read;
				// twoSchedules gives each state exactly one of each.
				TechnicalSystemState.UsageOfInterfaces uoi = t.getUsageOfInterfaces().get(0);
				EnergyAmount load = t.getStorageLoads().get(0).getStorageLoad();
				sb.append(" ").append(t.getConfigID()).append("/").append(t.getStateID()).append("@").append(t.getGlobalTime())
				  .append("-").append(t.getStateTime()).append(" ").append(uoi.getInterfaceID()).append(uoi.getEnergyCarrier())
				  .append(uoi.getEnergyFlow().getValue()).append(" ").append(t.getStorageLoads().get(0).getInterfaceID())
				  .append(load.getValue()).append(load.getSIPrefix()).append(load.getTimeUnit()).append(" ").append(t.getResultingCosts());
			}
		}
		return sb.toString();
	}

	@Test
	void roundTripThroughXmlSomAndBase64() {
		ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();
		ScheduleList sl = twoSchedules();
		// A non-ASCII character in the system ID also checks that text survives the encoding on
		// each path.
		sl.setSystemID("Kessel S\u00fcd");
		String expected = describe(sl);
		for (String name : new String[] { "list.xml", "list.som" }) {
			File file = dir.resolve(name).toFile();
			// The same list object is saved under both names in turn.
			slsh.saveScheduleAsFile(file, sl);
			// Saving must leave the passed list as it was, since it is saved and described again
			// afterwards.
			assertEquals(expected, describe(sl), "the saved list itself is back in tree form");
			assertEquals(expected, describe(slsh.loadScheduleListFromFile(file)), name);
		}
		// The list is encoded to a Base64 string and decoded back without any file.
		assertEquals(expected, describe(slsh.getScheduleListFromBase64String(slsh.getScheduleListAsBase64String(sl))));
	}

	@Test
	void fileThatIsNotAScheduleListIsNotOpened() throws Exception {
		File list = dir.resolve("list.xml").toFile();
		new ScheduleList_StorageHandler().saveScheduleAsFile(list, twoSchedules());
		File group = dir.resolve("group.xml").toFile();
		// Well-formed XML in the model's namespace, but its root is a group, not a schedule list.
		Files.writeString(group.toPath(), "<om:TechnicalSystemGroup xmlns:om=\"http://www.dawis.wiwi.uni-due.de/EnergyOptionModel\"/>");
		ScheduleController sc = new ScheduleController();
		sc.loadScheduleList(list);
		ScheduleList earlier = sc.getSchedulelist();
		// Loading the group file must fail without replacing the current file or the list instance
		// already open.
		sc.loadScheduleList(group);
		assertEquals(list, sc.getCurrentFile());
		assertSame(earlier, sc.getSchedulelist());
	}

	@Test
	void saveThatFailsKeepsTheListChanged() throws Exception {
		ScheduleController sc = new ScheduleController();
		// Setting a system ID gives the new list a change that is still unsaved.
		sc.getSchedulelist().setSystemID("Boiler");
		// A directory where the file should go makes the write fail.
		File directory = Files.createDirectory(dir.resolve("list.xml")).toFile();
		sc.setCurrentFile(directory);
		assertFalse(sc.saveScheduleList());
		assertTrue(sc.hasScheduleListChanged());
	}
}
