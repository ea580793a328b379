package energy.evaluation;

import energy.OptionModelController;
import energy.UnitConverter;
import energy.optionModel.AbstractCostFunction;
import energy.optionModel.AbstractEnergyFlow;
import energy.optionModel.AbstractEnergyFlowInWatt;
import energy.optionModel.Connectivity;
import energy.optionModel.CostFunction;
import energy.optionModel.CostFunctionCalculated;
import energy.optionModel.CostModel;
import energy.optionModel.CostsByTime;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyFlow;
import energy.optionModel.EnergyFlowInWatt;
import energy.optionModel.EnergyFlowInWattCalculated;
import energy.optionModel.Schedule;
import energy.optionModel.State;
import energy.optionModel.StateTransition;
import energy.optionModel.TechnicalInterface;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Steps a technical system from its initial state along its state transitions up to the end time;
 * subclasses choose among the candidates of each step.
 */
public abstract class AbstractEvaluationStrategy {

	protected OptionModelController optionModelController;

	private EvaluationGraph graphForDeltaCosts;
	private long evaluationStartTime = System.currentTimeMillis();

	/**
	 * Creates the strategy for a technical system.
	 * @param optionModelController the controller of the technical system
	 */
	public AbstractEvaluationStrategy(OptionModelController optionModelController) {
		this.optionModelController = optionModelController;
	}

	/**
	 * Returns the controller of the evaluated technical system.
	 * @return the option model controller
	 */
	public OptionModelController getOptionModelController() {
		return optionModelController;
	}
	/**
	 * Returns the evaluation process of the controller.
	 * @return the evaluation process
	 */
	public EvaluationProcess getEvaluationProcess() {
		return optionModelController.getEvaluationProcess();
	}
	/**
	 * Returns the calculation of calculated energy flows of the controller.
	 * @return the option model calculation
	 */
	public OptionModelCalculation getOptionModelCalculation() {
		return optionModelController.getOptionModelCalculation();
	}
	/**
	 * Returns the graph of the run, created when needed.
	 * @return the graph
	 */
	protected EvaluationGraph getGraphForDeltaCosts() {
		if (graphForDeltaCosts==null) {
			graphForDeltaCosts = new EvaluationGraph(optionModelController, EvaluationGraph.IntendedUse.EvaluationByDeltaCosts);
		}
		return graphForDeltaCosts;
	}
	/**
	 * Sets the graph of the run; null lets the next use create a new one.
	 * @param newGraphForEvaluationByDeltaCosts the graph
	 */
	protected void setGraphForDeltaCosts(EvaluationGraph newGraphForEvaluationByDeltaCosts) {
		graphForDeltaCosts = newGraphForEvaluationByDeltaCosts;
	}

	// --- Evaluation run ---
	/**
	 * Evaluates from the initial state to the end time and adds the final state to the results.
	 */
	public void executeEvaluation() {
		this.getEvaluationProcess().setRunning(true);
		try {
			this.setGraphForDeltaCosts(null);
			TechnicalSystemStateEvaluation tsse = this.evaluateSteps(this.createInitialStateEvaluation(), this.getEvaluationProcess().getEndTime());
			this.addStateToResults(tsse);
		} finally {
			this.getEvaluationProcess().setRunning(false);
		}
	}
	/**
	 * Remembers the current time as the start of the run; by default the construction time.
	 */
	protected void setEvaluationStartTime() {
		evaluationStartTime = System.currentTimeMillis();
	}
	/**
	 * Steps from a state until the end time is reached or no candidate follows.
	 * @param tsseStart the state to start from
	 * @param endTime the end time in ms
	 * @return the last state reached
	 */
	protected TechnicalSystemStateEvaluation evaluateSteps(TechnicalSystemStateEvaluation tsseStart, long endTime) {
		TechnicalSystemStateEvaluation tsse = tsseStart;
		while (tsse.getGlobalTime() < endTime) {
			Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations = this.getDeltaEvaluations(tsse);
			if (deltaEvaluations.size()==0) break;
			TechnicalSystemStateDeltaEvaluation decision = this.meetDecision(deltaEvaluations);
			if (decision==null) break;
			tsse = decision.getTechnicalSystemStateEvaluation();
		}
		return tsse;
	}
	/**
	 * Adds a schedule ending in the given state to the results.
	 * @param tsStateEval the last state of the schedule
	 * @return the schedule added
	 */
	public Schedule addStateToResults(TechnicalSystemStateEvaluation tsStateEval) {
		Schedule schedule = new Schedule();
		schedule.setTechnicalSystemStateEvaluation(tsStateEval);
		schedule.setPriority(0);
		schedule.setCalculationTime(System.currentTimeMillis() - evaluationStartTime);
		schedule.setSourceThread(Thread.currentThread().getName());
		this.getEvaluationProcess().addResultSchedule(schedule);
		return schedule;
	}
	/**
	 * Chooses the next step among the candidates.
	 * @param deltaEvaluations the candidates
	 * @return the chosen candidate or null
	 */
	public abstract TechnicalSystemStateDeltaEvaluation meetDecision(Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations);

	// --- States ---
	/**
	 * Creates the root state evaluation from the initial state of the evaluation process.
	 * @return the root state evaluation
	 */
	protected TechnicalSystemStateEvaluation createInitialStateEvaluation() {
		TechnicalSystemState tssInitial = this.getEvaluationProcess().getInitialTechnicalSystemState();
		TechnicalInterfaceConfiguration tic = optionModelController.getTechnicalInterfaceConfiguration(tssInitial.getConfigID());
		State state = optionModelController.getState(tic, tssInitial.getStateID());
		long startTime = this.getEvaluationProcess().getStartTime();

		TechnicalSystemStateEvaluation tsse = new TechnicalSystemStateEvaluation();
		tsse.setGlobalTime(startTime);
		tsse.setStateTime(0);
		tsse.setConfigID(tssInitial.getConfigID());
		tsse.setStateID(tssInitial.getStateID());
		this.copyStorageLoads(tssInitial, tsse);
		tsse.getUsageOfInterfaces().addAll(this.getUsageOfInterfaces(tic, state, startTime, startTime));
		tsse.setEnergyLosses(this.createEnergyAmount(0));
		tsse.setStateCosts(0);
		tsse.setResultingCosts(0);
		return tsse;
	}
	/**
	 * Returns the candidates that follow a state: one per state transition of its state, with its
	 * usage of interfaces, losses and costs.
	 * @param tsse the current state
	 * @return the candidates
	 */
	protected Vector<TechnicalSystemStateDeltaEvaluation> getDeltaEvaluations(TechnicalSystemStateEvaluation tsse) {
		Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations = new Vector<TechnicalSystemStateDeltaEvaluation>();
		TechnicalInterfaceConfiguration tic = optionModelController.getTechnicalInterfaceConfiguration(tsse.getConfigID());
		State state = optionModelController.getState(tic, tsse.getStateID());
		CostModel costModel = optionModelController.getCostModel();

		for (StateTransition transition : state.getStateTransitions()) {
			State nextState = optionModelController.getState(tic, transition.getNextStateID());
			if (nextState==null) continue;
			long duration = UnitConverter.convertDurationToMilliseconds(nextState.getDuration().getValue(), nextState.getDuration().getUnit());
			long timeFrom = tsse.getGlobalTime();

			TechnicalSystemStateEvaluation tsseNext = new TechnicalSystemStateEvaluation();
			tsseNext.setParent(tsse);
			tsseNext.setGlobalTime(timeFrom + duration);
			tsseNext.setStateTime(duration);
			tsseNext.setConfigID(tsse.getConfigID());
			tsseNext.setStateID(nextState.getStateID());
			this.copyStorageLoads(tsse, tsseNext);
			tsseNext.getUsageOfInterfaces().addAll(this.getUsageOfInterfaces(tic, nextState, timeFrom, timeFrom + duration));

			double losses = 0;
			double energyCosts = 0;
			for (TechnicalSystemState.UsageOfInterfaces uoi : tsseNext.getUsageOfInterfaces()) {
				double energy = UnitConverter.convertEnergy(uoi.getEnergyFlow().getValue(), duration, costModel.getSIPrefix(), costModel.getTimeUnit());
				losses += energy;
				Connectivity connectivity = optionModelController.getTechnicalInterface(tic, uoi.getInterfaceID()).getConnectivity();
				energyCosts += Math.abs(energy) * this.getPrice(costModel, uoi.getEnergyCarrier(), connectivity, timeFrom);
			}
			double stateCosts = 0;
			if (costModel.getStateCostFunction()!=null) {
				stateCosts = this.getCostCalculation(costModel.getStateCostFunction()).getCostsPerCostUnit(timeFrom) * UnitConverter.convertDuration(duration, costModel.getTimeUnit());
			}
			double deltaCosts = energyCosts + stateCosts;

			tsseNext.setStateCosts(tsse.getStateCosts() + stateCosts);
			tsseNext.setResultingCosts(tsse.getResultingCosts() + deltaCosts);
			tsseNext.setEnergyLosses(optionModelController.sumUpEnergyAmounts(tsse.getEnergyLosses(), this.createEnergyAmount(losses)));
			deltaEvaluations.add(new TechnicalSystemStateDeltaEvaluation(tsseNext, deltaCosts));
		}
		return deltaEvaluations;
	}
	/**
	 * Copies the storage loads of one state into another.
	 * @param tssSource the state to copy from
	 * @param tssTarget the state to copy to
	 */
	private void copyStorageLoads(TechnicalSystemState tssSource, TechnicalSystemState tssTarget) {
		for (TechnicalSystemState.StorageLoads slSource : tssSource.getStorageLoads()) {
			TechnicalSystemState.StorageLoads sl = new TechnicalSystemState.StorageLoads();
			sl.setInterfaceID(slSource.getInterfaceID());
			sl.setStorageLoad(optionModelController.copyEnergyAmount(slSource.getStorageLoad()));
			tssTarget.getStorageLoads().add(sl);
		}
	}
	/**
	 * Returns the usage of interfaces of a state: one entry per energy flow in W, calculated flows
	 * taken from the option model calculation; signed as flow into the system.
	 * @param tic the interface configuration
	 * @param state the state
	 * @param timeFrom the start of the state in ms
	 * @param timeTo the end of the state in ms
	 * @return the usage of interfaces
	 */
	private List<TechnicalSystemState.UsageOfInterfaces> getUsageOfInterfaces(TechnicalInterfaceConfiguration tic, State state, long timeFrom, long timeTo) {
		List<TechnicalSystemState.UsageOfInterfaces> usageList = new Vector<TechnicalSystemState.UsageOfInterfaces>();
		HashMap<EnergyCarrier, Double> calculatedFlows = null;
		boolean calculatedFlowsRead = false;
		for (AbstractEnergyFlow aef : state.getEnergyFlows()) {
			if (!(aef instanceof EnergyFlow)) continue;
			TechnicalInterface ti = optionModelController.getTechnicalInterface(tic, aef.getInterfaceID());
			AbstractEnergyFlowInWatt flowInWatt = ((EnergyFlow) aef).getEnergyFlow();
			if (ti==null || flowInWatt==null) continue;

			double value = 0;
			if (flowInWatt instanceof EnergyFlowInWatt) {
				value = ((EnergyFlowInWatt) flowInWatt).getValue();
			} else if (flowInWatt instanceof EnergyFlowInWattCalculated) {
				if (!calculatedFlowsRead) {
					calculatedFlows = this.getOptionModelCalculation().getCalculatedEnergyFlows(tic, timeFrom, timeTo);
					calculatedFlowsRead = true;
				}
				if (calculatedFlows!=null && calculatedFlows.get(ti.getEnergyCarrier())!=null) {
					value = calculatedFlows.get(ti.getEnergyCarrier());
				}
			} else {
				continue;
			}
			if (ti.getConnectivity()==Connectivity.OUTPUT) {
				value = 0.0 - Math.abs(value);
			} else if (ti.getConnectivity()==Connectivity.INPUT) {
				value = Math.abs(value);
			}

			EnergyFlowInWatt efiw = new EnergyFlowInWatt();
			efiw.setValue(value);
			TechnicalSystemState.UsageOfInterfaces uoi = new TechnicalSystemState.UsageOfInterfaces();
			uoi.setInterfaceID(ti.getInterfaceID());
			uoi.setEnergyCarrier(ti.getEnergyCarrier());
			uoi.setEnergyFlow(efiw);
			usageList.add(uoi);
		}
		return usageList;
	}
	/**
	 * Returns an energy amount in the units of the cost model.
	 * @param value the value
	 * @return the energy amount
	 */
	private EnergyAmount createEnergyAmount(double value) {
		EnergyAmount energyAmount = new EnergyAmount();
		energyAmount.setValue(value);
		energyAmount.setSIPrefix(optionModelController.getCostModel().getSIPrefix());
		energyAmount.setTimeUnit(optionModelController.getCostModel().getTimeUnit());
		return energyAmount;
	}

	// --- Costs ---
	/**
	 * Returns the price per energy unit of the cost model for a carrier and connectivity at a time.
	 * @param costModel the cost model
	 * @param energyCarrier the energy carrier
	 * @param connectivity the connectivity
	 * @param globalTime the time in ms
	 * @return the price, 0 without a cost function
	 */
	private double getPrice(CostModel costModel, EnergyCarrier energyCarrier, Connectivity connectivity, long globalTime) {
		AbstractCostFunction costFunction = optionModelController.getCostFunctionAbstract(costModel, energyCarrier, connectivity);
		if (costFunction instanceof CostFunctionCalculated) {
			return this.getCostCalculation((CostFunctionCalculated) costFunction).getCostsPerCostUnit(globalTime);
		} else if (costFunction instanceof CostFunction) {
			return getPrice((CostFunction) costFunction, globalTime);
		}
		return 0;
	}
	/**
	 * Returns the price of a series at a time: a step series holds the last price at or before
	 * that time, a line series interpolates between the neighbours; before the first point the
	 * first price, after the last point the last price.
	 * @param costFunction the series
	 * @param globalTime the time in ms
	 * @return the price, 0 for an empty series
	 */
	private static double getPrice(CostFunction costFunction, long globalTime) {
		List<CostsByTime> costsByTime = costFunction.getCostsByTime();
		if (costsByTime.size()==0) return 0;
		if (globalTime <= costsByTime.get(0).getTime()) return costsByTime.get(0).getCosts();
		for (int i = 1; i < costsByTime.size(); i++) {
			CostsByTime next = costsByTime.get(i);
			if (globalTime < next.getTime()) {
				CostsByTime previous = costsByTime.get(i-1);
				if (costFunction.isStepSeries()) return previous.getCosts();
				double share = ((double) (globalTime - previous.getTime())) / (next.getTime() - previous.getTime());
				return previous.getCosts() + share * (next.getCosts() - previous.getCosts());
			}
		}
		return costsByTime.get(costsByTime.size()-1).getCosts();
	}
	/**
	 * Creates an instance of the class that a calculated cost function names.
	 * @param costFunctionCalculated the calculated cost function
	 * @return the cost calculation
	 */
	private CostCalculation getCostCalculation(CostFunctionCalculated costFunctionCalculated) {
		try {
			return (CostCalculation) Class.forName(costFunctionCalculated.getCalculationClass()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException ex) {
			throw new IllegalStateException("The cost calculation class '" + costFunctionCalculated.getCalculationClass() + "' cannot be used.", ex);
		}
	}
}
