/*
 * Runs LowestCostGroupEvaluationStrategy on small groups built in code and checks its results
 * against numbers worked out by hand. Times are milliseconds counted from T0, and each evaluation
 * covers the hour from T0 set by setTimeRange. Members are a schedule list with electricity flows
 * over three states, CHP technical systems with 15-minute Off and On states and a heat storage, or
 * a nested group. Cost functions are built from pairs of minutes and prices. Other tests check
 * that a schedule list's storage capacity passes to the group, that exported results load back,
 * and that the network sum covers only the carriers of the given interfaces.
 */
package sollera.evaluation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import energy.GlobalInfo;
import energy.evaluation.CostCalculation;
import energy.optionModel.*;
import energy.schedule.gui.ScheduleListTable;
import energy.schedule.persistence.ScheduleList_StorageHandler;

import sollera.GroupController;
import sollera.calculation.EnergyFlowsMeasuredGroup;
import sollera.calculation.EnergyFlowsMeasuredGroupMember;

import java.awt.Window;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LowestCostGroupEvaluationStrategyTest {

	/**
	 * M is one minute in milliseconds; T0 is 60000 minutes, the fixed start of every time range.
	 */
	static final long M = 60000L, T0 = 1000L * 60 * M;

	/** State cost function of the test group: 1 per hour. */
	public static class OnePerHour implements CostCalculation {
		/**
		 * A constant rate, so over the one-hour range the state costs come to exactly 1.0.
		 */
		public double getCostsPerCostUnit(long globalTime) { return 1.0; }
	}

	/**
	 * One state at T0 plus the given minutes, with a state time in minutes and a single
	 * electricity flow on interface "El"; the state ID carries the minute, such as "s30".
	 */
	static TechnicalSystemStateEvaluation tsse(TechnicalSystemStateEvaluation parent, long minutes, long stateMinutes, double watt) {
		TechnicalSystemStateEvaluation tsse = new TechnicalSystemStateEvaluation();
		tsse.setParent(parent);
		tsse.setGlobalTime(T0 + minutes * M);
		tsse.setStateTime(stateMinutes * M);
		tsse.setStateID("s" + minutes);
		TechnicalSystemState.UsageOfInterfaces uoi = new TechnicalSystemState.UsageOfInterfaces();
		uoi.setInterfaceID("El");
		uoi.setEnergyCarrier(EnergyCarrier.ELECTRICITY);
		uoi.setEnergyFlow(new EnergyFlowInWatt());
		uoi.getEnergyFlow().setValue(watt);
		tsse.getUsageOfInterfaces().add(uoi);
		return tsse;
	}

	static Schedule schedule(int priority, double wattFirstHalf, double wattSecondHalf) {
		Schedule schedule = new Schedule();
		schedule.setPriority(priority);
		// States at 0, 30 and 60 minutes, nested innermost first. The root and the 30-minute state
		// carry the first-half power; the 60-minute state, 30 minutes after the previous one,
		// carries the second-half power.
		schedule.setTechnicalSystemStateEvaluation(tsse(tsse(tsse(null, 0, 0, wattFirstHalf), 30, 30, wattFirstHalf), 60, 30, wattSecondHalf));
		return schedule;
	}

	static void setTimeRange(TechnicalSystem ts, String stateID) {
		// The first entry of the evaluation state list is cast to a TechnicalSystemState and
		// becomes the initial state at T0; the last entry sets the end at T0 plus 60 minutes.
		List<TechnicalSystemStateTime> states = ts.getEvaluationSettings().getEvaluationStateList();
		TechnicalSystemState initial = (TechnicalSystemState) states.get(0);
		initial.setGlobalTime(T0);
		initial.setStateID(stateID);
		states.get(states.size() - 1).setGlobalTime(T0 + 60 * M);
	}

	static TechnicalInterface ti(TechnicalInterface ti, String id, EnergyCarrier carrier, Connectivity connectivity) {
		ti.setInterfaceID(id);
		ti.setEnergyCarrier(carrier);
		ti.setConnectivity(connectivity);
		return ti;
	}

	/**
	 * Each state lasts 15 minutes and can go on to either Off or On, so the evaluation can choose
	 * once per quarter hour; gasIn and elecOut become the flows of the "Gas" and "El" interfaces.
	 */
	static State state(String id, double gasIn, double elecOut) {
		State state = new State();
		state.setStateID(id);
		state.setDuration(new Duration());
		state.getDuration().setValue(15);
		state.getDuration().setUnit(TimeUnit.MINUTE_M);
		String[] interfaceIDs = { "Gas", "El" };
		double[] watts = { gasIn, elecOut };
		for (int i = 0; i < 2; i++) {
			EnergyFlow ef = new EnergyFlow();
			ef.setInterfaceID(interfaceIDs[i]);
			ef.setEnergyFlow(new EnergyFlowInWatt());
			((EnergyFlowInWatt) ef.getEnergyFlow()).setValue(watts[i]);
			state.getEnergyFlows().add(ef);
		}
		for (String next : new String[] { "Off", "On" }) {
			StateTransition st = new StateTransition();
			st.setNextStateID(next);
			state.getStateTransitions().add(st);
		}
		return state;
	}

	/**
	 * The trailing arguments alternate minutes after T0 and a price, so 10, -0.1, 30, -0.2 gives
	 * -0.1 at 10 minutes and -0.2 at 30 minutes; step picks a step series instead of a linear one.
	 */
	static CostModel.CostFunctions costFunctions(EnergyCarrier carrier, Connectivity direction, boolean step, double... minutesAndPrices) {
		CostFunction cf = new CostFunction();
		cf.setStepSeries(step);
		for (int i = 0; i < minutesAndPrices.length; i += 2) {
			CostsByTime cbt = new CostsByTime();
			cbt.setTime(T0 + (long) minutesAndPrices[i] * M);
			cbt.setCosts(minutesAndPrices[i + 1]);
			cf.getCostsByTime().add(cbt);
		}
		CostModel.CostFunctions cfs = new CostModel.CostFunctions();
		cfs.setEnergyCarrier(carrier);
		cfs.setDirection(direction);
		cfs.setCostFunction(cf);
		return cfs;
	}

	/** A CHP: Off or On (gas in 1000 W, electricity out 500 W), 15 min each; a heat storage of 10 kWh. */
	static GroupMember chp() {
		// The template technical system of a new group is reused, and its states are replaced by
		// Off and On.
		TechnicalSystem ts = GroupController.createTechnicalSystemGroup().getTechnicalSystem();
		ts.setSystemID("CHP");
		TechnicalInterfaceConfiguration tic = ts.getInterfaceConfigurations().get(0);
		tic.getSystemStates().clear();
		tic.getSystemStates().add(state("Off", 0, 0));
		tic.getSystemStates().add(state("On", 1000, 500));
		tic.getTechnicalInterfaces().add(ti(new TechnicalInterface(), "Gas", EnergyCarrier.NATURAL_GAS, Connectivity.INPUT));
		tic.getTechnicalInterfaces().add(ti(new TechnicalInterface(), "El", EnergyCarrier.ELECTRICITY, Connectivity.OUTPUT));
		// The heat storage holds 10 kWh, so two CHPs give the group 20 kWh.
		StorageInterface si = (StorageInterface) ti(new StorageInterface(), "Heat", EnergyCarrier.HEAT, Connectivity.UNDIRECTED);
		si.setCapacity(new EnergyAmount());
		si.getCapacity().setValue(10);
		si.getCapacity().setSIPrefix(EnergyUnitFactorPrefixSI.KILO_K_3);
		si.getCapacity().setTimeUnit(TimeUnit.HOUR_H);
		tic.getTechnicalInterfaces().add(si);
		// Each CHP starts Off at T0.
		setTimeRange(ts, "Off");
		CostModel costModel = new CostModel();
		costModel.setSIPrefix(EnergyUnitFactorPrefixSI.KILO_K_3);
		costModel.setTimeUnit(TimeUnit.HOUR_H);
		// Negative prices for electricity output, so producing it earns money: -0.1 per kWh from
		// 10 minutes and -0.2 from 30 minutes, in steps.
		costModel.getCostFunctions().add(costFunctions(EnergyCarrier.ELECTRICITY, Connectivity.OUTPUT, true, 10, -0.1, 30, -0.2));
		ts.getEvaluationSettings().setCostModel(costModel);
		GroupMember member = new GroupMember();
		member.setNetworkID("chp");
		member.setTechnicalSystem(ts);
		return member;
	}

	@Test
	void groupEvaluationAsTheEvaluationViewStartsIt() {
		GroupController gc = new GroupController(new GlobalInfo());
		TechnicalSystem groupSystem = gc.getTechnicalSystemGroup().getTechnicalSystem();
		setTimeRange(groupSystem, "Network");
		CostModel costModel = gc.getGroupOptionModelController().getCostModel();
		// Group prices for electricity in either direction rise linearly from 0.2 at T0 to 0.4
		// after 60 minutes, so a quarter starting at 30 minutes is priced at 0.3 and one starting
		// at 45 minutes at 0.35.
		costModel.getCostFunctions().add(costFunctions(EnergyCarrier.ELECTRICITY, Connectivity.UNDIRECTED, false, 0, 0.2, 60, 0.4));
		costModel.setStateCostFunction(new CostFunctionCalculated());
		// The state cost function is given as a class name, not as an instance.
		costModel.getStateCostFunction().setCalculationClass(OnePerHour.class.getName());

		GroupMember load = new GroupMember();
		load.setNetworkID("load");
		load.setScheduleList(new ScheduleList());
		// Priority 0 draws 5000 W all hour; priority 1 draws 1000 W, then 2000 W, and is the one
		// expected to be chosen.
		load.getScheduleList().getSchedules().add(schedule(0, 5000, 5000));
		load.getScheduleList().getSchedules().add(schedule(1, 1000, 2000));
		GroupMember chp = chp();
		GroupMember nested = new GroupMember();
		nested.setNetworkID("nested");
		// The nested group gets its own time range and one CHP of its own.
		nested.setTechnicalSystemGroup(GroupController.createTechnicalSystemGroup());
		setTimeRange(nested.getTechnicalSystemGroup().getTechnicalSystem(), "Network");
		nested.getTechnicalSystemGroup().getGroupMembers().add(chp());
		gc.getTechnicalSystemGroup().getGroupMembers().add(load);
		gc.getTechnicalSystemGroup().getGroupMembers().add(chp);
		gc.getTechnicalSystemGroup().getGroupMembers().add(nested);

		// Runs the evaluation directly, without the evaluation view.
		new LowestCostGroupEvaluationStrategy(gc.getGroupOptionModelController()).executeEvaluation();

		// Electricity in W per quarter: load 1000, 1000, 2000, 2000 (last schedule state included),
		// two CHPs always On (cheapest) -1000; gas 2000 throughout.
		ScheduleList results = gc.getGroupOptionModelController().getEvaluationProcess().getEvaluationResults();
		// The group evaluation yields a single schedule.
		assertEquals(1, results.getSchedules().size());
		Schedule result = results.getSchedules().get(0);
		TechnicalSystemStateEvaluation last = result.getTechnicalSystemStateEvaluation();
		assertEquals(T0 + 60 * M, last.getGlobalTime());
		assertEquals(0.5 + 2.0, last.getEnergyLosses().getValue(), 1e-9);
		// One per hour over one hour.
		assertEquals(1.0, last.getStateCosts(), 1e-9);
		// Net electricity per quarter is 0, 0, 1000 and 1000 W. Each of the last two quarters
		// takes 0.25 kWh, priced at 0.3 and 0.35, which is added to the state costs of 1.0.
		assertEquals(1.0 + 0.25 * 0.3 + 0.25 * 0.35, last.getResultingCosts(), 1e-9);

		TechnicalInterfaceConfiguration groupTic = groupSystem.getInterfaceConfigurations().get(0);
		// The members' interfaces are gathered into three interfaces on the group system.
		assertEquals(3, groupTic.getTechnicalInterfaces().size());
		StorageInterface groupHeat = (StorageInterface) gc.getGroupOptionModelController().getTechnicalInterfacesByEnergyCarrier(groupTic, EnergyCarrier.HEAT).get(0);
		// Capacities add up: 10 kWh from each of the two CHPs, the nested one included.
		assertEquals(20, groupHeat.getCapacity().getValue(), 1e-9);

		// Maps member tree nodes to the schedule each member contributed to the group result.
		HashMap<DefaultMutableTreeNode, Schedule> subSchedules = gc.getGroupOptionModelController().getEvaluationProcess().getSubSchedules(result);
		assertEquals(4, subSchedules.size());
		DefaultMutableTreeNode root = gc.getGroupTreeRoot();
		// The load, the first child, contributed its priority 1 schedule.
		assertEquals(1, subSchedules.get(root.getChildAt(0)).getPriority());
		Schedule chpResult = gc.getGroupTreeNodeObject(chp).getGroupMemberOptionModelController().getEvaluationProcess().getEvaluationResults().getSchedules().get(0);
		// The CHP's entry is the very schedule that its own controller's evaluation produced
		// first.
		assertEquals(subSchedules.get(root.getChildAt(1)), chpResult);
		// Step prices: before the first point -0.1, at 15 min -0.1, from 30 min -0.2; 0.125 kWh each.
		assertEquals(-0.125 * (0.1 + 0.1 + 0.2 + 0.2), chpResult.getTechnicalSystemStateEvaluation().getResultingCosts(), 1e-9);
		assertEquals(0.5, chpResult.getTechnicalSystemStateEvaluation().getEnergyLosses().getValue(), 1e-9);
		// The nested group's controller also holds exactly one result.
		assertEquals(1, gc.getGroupTreeNodeObject(nested).getGroupMemberGroupController().getGroupOptionModelController().getEvaluationProcess().getEvaluationResults().getSchedules().size());
	}

	@Test
	void scheduleListStorageWithoutLoadsBecomesAGroupStorage() {
		GroupController gc = new GroupController(new GlobalInfo());
		setTimeRange(gc.getTechnicalSystemGroup().getTechnicalSystem(), "Network");
		GroupMember battery = new GroupMember();
		battery.setNetworkID("battery");
		battery.setScheduleList(new ScheduleList());
		battery.getScheduleList().getSchedules().add(schedule(0, 5000, 2000));
		// The battery's schedule list has no storage loads, only an electricity capacity of 4,
		// which the group must take over as an electricity storage interface.
		StorageCapacity capacity = new StorageCapacity();
		capacity.setEnergyCarrier(EnergyCarrier.ELECTRICITY);
		capacity.setCapacity(new EnergyAmount());
		capacity.getCapacity().setValue(4);
		battery.getScheduleList().getStorageCapacities().add(capacity);
		gc.getTechnicalSystemGroup().getGroupMembers().add(battery);
		new LowestCostGroupEvaluationStrategy(gc.getGroupOptionModelController()).executeEvaluation();
		TechnicalInterfaceConfiguration groupTic = gc.getTechnicalSystemGroup().getTechnicalSystem().getInterfaceConfigurations().get(0);
		StorageInterface groupElectricity = (StorageInterface) gc.getGroupOptionModelController().getTechnicalInterfacesByEnergyCarrier(groupTic, EnergyCarrier.ELECTRICITY).get(0);
		assertEquals(4, groupElectricity.getCapacity().getValue(), 1e-9);
	}

	/** The states of the schedules as global time, state ID and resulting costs. */
	static String describe(ScheduleList scheduleList) {
		// One line per schedule, listing every state from the last to the root with its time, ID
		// and costs.
		StringBuilder sb = new StringBuilder();
		for (Schedule schedule : scheduleList.getSchedules()) {
			for (TechnicalSystemStateEvaluation t = schedule.getTechnicalSystemStateEvaluation(); t != null; t = t.getParent()) {
				sb.append(t.getGlobalTime()).append(t.getStateID()).append(t.getResultingCosts()).append(" ");
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	@Test
	void exportOfTheGroupResultsLoadsBack(@TempDir Path dir) throws Exception {
		GroupController gc = new GroupController(new GlobalInfo());
		// The file chooser opens in the temporary directory.
		gc.getGlobalInfo().setLastSelectedDirectory(dir.toFile());
		setTimeRange(gc.getTechnicalSystemGroup().getTechnicalSystem(), "Network");
		GroupMember load = new GroupMember();
		load.setNetworkID("load");
		load.setScheduleList(new ScheduleList());
		load.getScheduleList().getSchedules().add(schedule(0, 5000, 2000));
		gc.getTechnicalSystemGroup().getGroupMembers().add(load);
		new LowestCostGroupEvaluationStrategy(gc.getGroupOptionModelController()).executeEvaluation();
		// Evaluating must not mark the member's schedule list as changed.
		assertFalse(gc.getGroupTreeNodeObject(load).getGroupMemberScheduleController().hasScheduleListChanged());

		// The export shows a modal file chooser that would block invokeAndWait. This timer fires
		// on the event thread while the dialog is open, finds the showing dialog that holds the
		// chooser, sets the file name and approves it.
		Timer approve = new Timer(100, e -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog && ((JDialog) window).getContentPane().getComponent(0) instanceof JFileChooser) {
					JFileChooser chooser = (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
					chooser.setSelectedFile(dir.resolve("results").toFile());
					chooser.approveSelection();
				}
			}
		});
		approve.start();
		// Runs the export on the event thread and returns once the dialog has closed.
		SwingUtilities.invokeAndWait(() -> new ScheduleListTable(gc.getGroupOptionModelController()).exportScheduleList());
		approve.stop();
		ScheduleList results = gc.getGroupOptionModelController().getEvaluationProcess().getEvaluationResults();
		// The file was chosen as "results" and is read back as "results.xml", so the export adds
		// the extension.
		ScheduleList loaded = new ScheduleList_StorageHandler().loadScheduleListFromFile(dir.resolve("results.xml").toFile());
		// Every state must come back with the same time, state ID and costs.
		assertEquals(describe(results), describe(loaded));
		assertEquals(1, loaded.getSchedules().size());
	}

	@Test
	void networkCalculationSumsOnlyTheGroupsCarriers() {
		GroupController gc = new GroupController(new GlobalInfo());
		LowestCostGroupEvaluationStrategy strategy = new LowestCostGroupEvaluationStrategy(gc.getGroupOptionModelController());
		EnergyFlowsMeasuredGroup eflow = new EnergyFlowsMeasuredGroup();
		// Two members, each with 300 W and then -100 W of both electricity and heat.
		for (double watt : new double[] { 300, -100 }) {
			EnergyFlowsMeasuredGroupMember member = new EnergyFlowsMeasuredGroupMember();
			member.addEnergyFlow(EnergyCarrier.ELECTRICITY, watt);
			member.addEnergyFlow(EnergyCarrier.HEAT, watt);
			eflow.getEnergyFlowsMeasuredGroupMembers().put(new DefaultMutableTreeNode(), member);
		}
		// Only an electricity interface is passed.
		List<TechnicalInterface> interfaces = List.of(ti(new TechnicalInterface(), "El", EnergyCarrier.ELECTRICITY, Connectivity.UNDIRECTED));
		HashMap<EnergyCarrier, Double> sums = strategy.doNetworkCalculation(gc.getGroupTreeRoot(), interfaces, eflow).getEnergyFlowsInWatt();
		// Electricity sums to 300 - 100 = 200 W; heat has no interface and so gets no entry.
		assertEquals(200.0, sums.get(EnergyCarrier.ELECTRICITY));
		assertEquals(null, sums.get(EnergyCarrier.HEAT));
	}
}
