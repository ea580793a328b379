package energy;

import energy.evaluation.EvaluationProcess;
import energy.evaluation.OptionModelCalculation;
import energy.optionModel.AbstractCostFunction;
import energy.optionModel.AbstractEnergyFlow;
import energy.optionModel.Connectivity;
import energy.optionModel.CostModel;
import energy.optionModel.CostModel.CostFunctions;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.EvaluationSettings;
import energy.optionModel.FixedBoolean;
import energy.optionModel.FixedDouble;
import energy.optionModel.FixedInteger;
import energy.optionModel.State;
import energy.optionModel.StorageInterface;
import energy.optionModel.SystemVariableDefinition;
import energy.optionModel.SystemVariableDefinitionBoolean;
import energy.optionModel.SystemVariableDefinitionInteger;
import energy.optionModel.TechnicalInterface;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.TechnicalSystem;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TimeUnit;
import energy.optionModel.VariableState;
import energy.optionModel.gui.MainPanel;

import sollera.GroupController;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

/**
 * The controller of one technical system: its model, evaluation, selection and look-ups.
 */
public class OptionModelController extends Observable {

	private GlobalInfo globalInfo;
	private TechnicalSystem technicalSystem;
	private EvaluationProcess evaluationProcess;
	private OptionModelCalculation optionModelCalculation;
	private GroupController groupController;
	private OptionModelSelectionModel selectionModel;
	private MainPanel.MainPanelView mainPanelView = MainPanel.MainPanelView.BaseModelView;

	/**
	 * Creates a controller with an empty technical system.
	 */
	public OptionModelController() {
		this(null);
	}
	/**
	 * Creates a controller with an empty technical system.
	 * @param globalInfo the GlobalInfo, made lazily if null
	 */
	public OptionModelController(GlobalInfo globalInfo) {
		this(globalInfo, new TechnicalSystem());
	}
	/**
	 * Creates a controller for the given technical system.
	 * @param globalInfo the GlobalInfo, made lazily if null
	 * @param technicalSystem the technical system
	 */
	public OptionModelController(GlobalInfo globalInfo, TechnicalSystem technicalSystem) {
		this.globalInfo = globalInfo;
		this.setTechnicalSystem(technicalSystem);
	}

	/**
	 * Sets changed and notifies the observers.
	 * @param notification the notification
	 */
	public void setChangedAndNotifyObservers(Object notification) {
		this.setChanged();
		this.notifyObservers(notification);
	}

	// --- Model ---
	/**
	 * Returns the GlobalInfo.
	 * @return the GlobalInfo
	 */
	public GlobalInfo getGlobalInfo() {
		if (globalInfo==null) {
			globalInfo = new GlobalInfo();
		}
		return globalInfo;
	}
	/**
	 * Returns the technical system.
	 * @return the technical system
	 */
	public TechnicalSystem getTechnicalSystem() {
		return technicalSystem;
	}
	/**
	 * Sets the technical system and creates missing evaluation settings and cost model in it.
	 * @param technicalSystem the technical system
	 */
	public void setTechnicalSystem(TechnicalSystem technicalSystem) {
		this.technicalSystem = technicalSystem;
		if (technicalSystem.getEvaluationSettings()==null) {
			technicalSystem.setEvaluationSettings(new EvaluationSettings());
		}
		if (technicalSystem.getEvaluationSettings().getCostModel()==null) {
			CostModel costModel = new CostModel();
			costModel.setSIPrefix(EnergyUnitFactorPrefixSI.KILO_K_3);
			costModel.setTimeUnit(TimeUnit.HOUR_H);
			technicalSystem.getEvaluationSettings().setCostModel(costModel);
		}
	}
	/**
	 * Returns the evaluation settings of the technical system.
	 * @return the evaluation settings
	 */
	public EvaluationSettings getEvaluationSettings() {
		return this.getTechnicalSystem().getEvaluationSettings();
	}
	/**
	 * Returns the cost model of the technical system.
	 * @return the cost model
	 */
	public CostModel getCostModel() {
		return this.getEvaluationSettings().getCostModel();
	}
	/**
	 * Returns the evaluation process.
	 * @return the evaluation process
	 */
	public EvaluationProcess getEvaluationProcess() {
		if (evaluationProcess==null) {
			evaluationProcess = new EvaluationProcess(this);
		}
		return evaluationProcess;
	}
	/**
	 * Returns the calculation of calculated energy flows.
	 * @return the option model calculation
	 */
	public OptionModelCalculation getOptionModelCalculation() {
		if (optionModelCalculation==null) {
			optionModelCalculation = new OptionModelCalculation(this);
		}
		return optionModelCalculation;
	}
	/**
	 * Returns the group controller, if this is a group's own system.
	 * @return the group controller or null
	 */
	public GroupController getGroupController() {
		return groupController;
	}
	/**
	 * Sets the group controller of a group's own system.
	 * @param groupController the group controller
	 */
	public void setGroupController(GroupController groupController) {
		this.groupController = groupController;
	}
	/**
	 * Returns the selection model.
	 * @return the selection model
	 */
	public OptionModelSelectionModel getSelectionModel() {
		if (selectionModel==null) {
			selectionModel = new OptionModelSelectionModel();
		}
		return selectionModel;
	}
	/**
	 * Returns the current view of the MainPanel.
	 * @return the main panel view
	 */
	public MainPanel.MainPanelView getMainPanelView() {
		return mainPanelView;
	}
	/**
	 * Sets the view of the MainPanel and notifies the observers.
	 * @param mainPanelView the main panel view
	 */
	public void setMainPanelView(MainPanel.MainPanelView mainPanelView) {
		this.mainPanelView = mainPanelView;
		this.setChangedAndNotifyObservers(new OptionModelNotification(OptionModelNotification.Reason.MainPanelViewChanged, mainPanelView));
	}
	/**
	 * Checks the configuration for the evaluation.
	 * @return true, if there are configuration errors
	 */
	public boolean hasConfigurationErrors() {
		return this.getEvaluationProcess().hasConfigurationErrors();
	}

	// --- Look-ups ---
	/**
	 * Returns the interface configuration with the given ID.
	 * @param configID the configuration ID
	 * @return the configuration or null
	 */
	public TechnicalInterfaceConfiguration getTechnicalInterfaceConfiguration(String configID) {
		for (TechnicalInterfaceConfiguration tic : this.getTechnicalSystem().getInterfaceConfigurations()) {
			if (tic.getConfigID()!=null && tic.getConfigID().equals(configID)) {
				return tic;
			}
		}
		return null;
	}
	/**
	 * Returns the state with the given ID of the configuration.
	 * @param tic the interface configuration
	 * @param stateID the state ID
	 * @return the state or null
	 */
	public State getState(TechnicalInterfaceConfiguration tic, String stateID) {
		for (State state : tic.getSystemStates()) {
			if (state.getStateID()!=null && state.getStateID().equals(stateID)) {
				return state;
			}
		}
		return null;
	}
	/**
	 * Returns the interface with the given ID of the configuration.
	 * @param tic the interface configuration
	 * @param interfaceID the interface ID
	 * @return the interface or null
	 */
	public TechnicalInterface getTechnicalInterface(TechnicalInterfaceConfiguration tic, String interfaceID) {
		for (TechnicalInterface ti : tic.getTechnicalInterfaces()) {
			if (ti.getInterfaceID()!=null && ti.getInterfaceID().equals(interfaceID)) {
				return ti;
			}
		}
		return null;
	}
	/**
	 * Returns the interfaces of the configuration with the given energy carrier.
	 * @param tic the interface configuration
	 * @param energyCarrier the energy carrier
	 * @return the interfaces or null, if there is none
	 */
	public Vector<TechnicalInterface> getTechnicalInterfacesByEnergyCarrier(TechnicalInterfaceConfiguration tic, EnergyCarrier energyCarrier) {
		Vector<TechnicalInterface> tiVector = new Vector<TechnicalInterface>();
		for (TechnicalInterface ti : tic.getTechnicalInterfaces()) {
			if (ti.getEnergyCarrier()==energyCarrier) {
				tiVector.add(ti);
			}
		}
		return tiVector.isEmpty() ? null : tiVector;
	}
	/**
	 * Returns the storage interfaces of the configuration.
	 * @param tic the interface configuration
	 * @return the storage interfaces or null, if there is none
	 */
	public Vector<StorageInterface> getStorageInterfaces(TechnicalInterfaceConfiguration tic) {
		Vector<StorageInterface> siVector = new Vector<StorageInterface>();
		for (TechnicalInterface ti : tic.getTechnicalInterfaces()) {
			if (ti instanceof StorageInterface) {
				siVector.add((StorageInterface) ti);
			}
		}
		return siVector.isEmpty() ? null : siVector;
	}
	/**
	 * Returns the storage load of the interface in the state.
	 * @param tss the system state
	 * @param interfaceID the interface ID
	 * @return the storage load or null
	 */
	public TechnicalSystemState.StorageLoads getStorageLoads(TechnicalSystemState tss, String interfaceID) {
		for (TechnicalSystemState.StorageLoads sl : tss.getStorageLoads()) {
			if (sl.getInterfaceID()!=null && sl.getInterfaceID().equals(interfaceID)) {
				return sl;
			}
		}
		return null;
	}
	/**
	 * Returns the storage load of the interface in the state, adding a new one if there is none.
	 * @param tss the system state
	 * @param interfaceID the interface ID
	 * @return the storage load
	 */
	public TechnicalSystemState.StorageLoads getOrCreateStorageLoads(TechnicalSystemState tss, String interfaceID) {
		TechnicalSystemState.StorageLoads sl = this.getStorageLoads(tss, interfaceID);
		if (sl==null) {
			sl = new TechnicalSystemState.StorageLoads();
			sl.setInterfaceID(interfaceID);
			tss.getStorageLoads().add(sl);
		}
		return sl;
	}
	/**
	 * Returns the energy flow of the state at the interface.
	 * @param state the state
	 * @param interfaceID the interface ID
	 * @return the energy flow or null
	 */
	public AbstractEnergyFlow getEnergyFlow(State state, String interfaceID) {
		for (AbstractEnergyFlow aef : state.getEnergyFlows()) {
			if (aef.getInterfaceID()!=null && aef.getInterfaceID().equals(interfaceID)) {
				return aef;
			}
		}
		return null;
	}
	/**
	 * Removes the energy flow from the state.
	 * @param state the state
	 * @param energyFlow the energy flow
	 */
	public void removeEnergyFlow(State state, AbstractEnergyFlow energyFlow) {
		state.getEnergyFlows().remove(energyFlow);
	}

	// --- Energy amounts and display texts ---
	/**
	 * Sums up two energy amounts in the units of the first one.
	 * @param energyAmount1 the first amount (may be null)
	 * @param energyAmount2 the second amount (may be null)
	 * @return the sum, or null if both are null
	 */
	public EnergyAmount sumUpEnergyAmounts(EnergyAmount energyAmount1, EnergyAmount energyAmount2) {
		if (energyAmount1==null) {
			return this.copyEnergyAmount(energyAmount2);
		}
		EnergyAmount sum = this.copyEnergyAmount(energyAmount1);
		if (energyAmount2!=null) {
			sum.setValue(sum.getValue() + UnitConverter.convertEnergyAmount(energyAmount2, sum.getSIPrefix(), sum.getTimeUnit()));
		}
		return sum;
	}
	/**
	 * Copies an energy amount.
	 * @param energyAmount the energy amount (may be null)
	 * @return the copy or null
	 */
	public EnergyAmount copyEnergyAmount(EnergyAmount energyAmount) {
		if (energyAmount==null) return null;
		EnergyAmount copy = new EnergyAmount();
		copy.setValue(energyAmount.getValue());
		copy.setSIPrefix(energyAmount.getSIPrefix());
		copy.setTimeUnit(energyAmount.getTimeUnit());
		return copy;
	}
	/**
	 * Returns the display text of a time unit.
	 * @param timeUnit the time unit
	 * @return the display text, e.g. "h"
	 */
	public String getDisplayTextForTimeUnit(TimeUnit timeUnit) {
		if (timeUnit==null) return null;
		switch (timeUnit) {
		case MILLISECOND_MS:
			return "ms";
		case SECOND_S:
			return "s";
		case MINUTE_M:
			return "min";
		case HOUR_H:
			return "h";
		default:
			return "d";
		}
	}
	/**
	 * Returns the display text of an energy amount, e.g. "3.50000 kWh".
	 * @param energyAmount the energy amount
	 * @param decimalPlaces the number of decimal places
	 * @return the display text or null
	 */
	public String getDisplayTextForEnergyAmount(EnergyAmount energyAmount, int decimalPlaces) {
		if (energyAmount==null) return null;
		String prefix = "";
		if (energyAmount.getSIPrefix()!=null && energyAmount.getSIPrefix()!=EnergyUnitFactorPrefixSI.NONE_0) {
			prefix = energyAmount.getSIPrefix().value();
		}
		String value = String.format(Locale.ENGLISH, "%." + decimalPlaces + "f", energyAmount.getValue());
		return value + " " + prefix + "W" + this.getDisplayTextForTimeUnit(energyAmount.getTimeUnit());
	}

	// --- Variable states ---
	/**
	 * Returns the variable state with the given ID.
	 * @param variableStates the variable states
	 * @param variableID the variable ID
	 * @return the variable state or null
	 */
	public VariableState getVariableState(List<VariableState> variableStates, String variableID) {
		for (VariableState vs : variableStates) {
			if (vs.getVariableID()!=null && vs.getVariableID().equals(variableID)) {
				return vs;
			}
		}
		return null;
	}
	/**
	 * Creates a fixed variable state of the definition's type and ID.
	 * @param sysVarDef the system variable definition
	 * @return the new variable state
	 */
	public VariableState createVariableState(SystemVariableDefinition sysVarDef) {
		VariableState vs;
		if (sysVarDef instanceof SystemVariableDefinitionBoolean) {
			vs = new FixedBoolean();
		} else if (sysVarDef instanceof SystemVariableDefinitionInteger) {
			vs = new FixedInteger();
		} else {
			vs = new FixedDouble();
		}
		vs.setVariableID(sysVarDef.getVariableID());
		return vs;
	}

	// --- Cost functions ---
	/**
	 * Returns the cost function setting of the carrier and direction.
	 * @param costModel the cost model
	 * @param energyCarrier the energy carrier
	 * @param connectivity the direction
	 * @return the setting or null
	 */
	public CostFunctions getCostFunctionSetting(CostModel costModel, EnergyCarrier energyCarrier, Connectivity connectivity) {
		for (CostFunctions cf : costModel.getCostFunctions()) {
			if (cf.getEnergyCarrier()==energyCarrier && cf.getDirection()==connectivity) {
				return cf;
			}
		}
		return null;
	}
	/**
	 * Returns the cost function of the carrier and direction.
	 * @param costModel the cost model
	 * @param energyCarrier the energy carrier
	 * @param connectivity the direction
	 * @return the cost function or null
	 */
	public AbstractCostFunction getCostFunctionAbstract(CostModel costModel, EnergyCarrier energyCarrier, Connectivity connectivity) {
		CostFunctions cf = this.getCostFunctionSetting(costModel, energyCarrier, connectivity);
		return cf==null ? null : cf.getCostFunction();
	}

	// --- Files ---
	/**
	 * Reads a technical system from an XML file.
	 * @param technicalSystemFile the file
	 * @return the technical system or null on failure
	 */
	public static TechnicalSystem loadTechnicalSystem(File technicalSystemFile) {
		try {
			JAXBContext context = JAXBContext.newInstance("energy.optionModel");
			Unmarshaller unmarshaller = context.createUnmarshaller();
			Object result = unmarshaller.unmarshal(technicalSystemFile);
			if (result instanceof JAXBElement) {
				result = ((JAXBElement<?>) result).getValue();
			}
			if (result instanceof TechnicalSystem) {
				return (TechnicalSystem) result;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
