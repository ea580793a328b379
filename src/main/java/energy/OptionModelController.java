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
import energy.optionModel.EvaluationSettings;
import energy.optionModel.State;
import energy.optionModel.StorageInterface;
import energy.optionModel.SystemVariableDefinition;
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
import java.util.Observable;
import java.util.Vector;

public class OptionModelController extends Observable {
	public OptionModelController() { }
	public OptionModelController(GlobalInfo globalInfo) { }
	public OptionModelController(GlobalInfo globalInfo, TechnicalSystem technicalSystem) { }
	public void setChangedAndNotifyObservers(Object notification) { this.setChanged(); this.notifyObservers(notification); }
	public GlobalInfo getGlobalInfo() { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystem getTechnicalSystem() { throw new UnsupportedOperationException("TODO"); }
	public void setTechnicalSystem(TechnicalSystem technicalSystem) { throw new UnsupportedOperationException("TODO"); }
	public EvaluationSettings getEvaluationSettings() { throw new UnsupportedOperationException("TODO"); }
	public CostModel getCostModel() { throw new UnsupportedOperationException("TODO"); }
	public EvaluationProcess getEvaluationProcess() { throw new UnsupportedOperationException("TODO"); }
	public OptionModelCalculation getOptionModelCalculation() { throw new UnsupportedOperationException("TODO"); }
	public GroupController getGroupController() { throw new UnsupportedOperationException("TODO"); }
	public void setGroupController(GroupController groupController) { throw new UnsupportedOperationException("TODO"); }
	public OptionModelSelectionModel getSelectionModel() { throw new UnsupportedOperationException("TODO"); }
	public MainPanel.MainPanelView getMainPanelView() { throw new UnsupportedOperationException("TODO"); }
	public void setMainPanelView(MainPanel.MainPanelView mainPanelView) { throw new UnsupportedOperationException("TODO"); }
	public boolean hasConfigurationErrors() { throw new UnsupportedOperationException("TODO"); }
	public TechnicalInterfaceConfiguration getTechnicalInterfaceConfiguration(String configID) { throw new UnsupportedOperationException("TODO"); }
	public State getState(TechnicalInterfaceConfiguration tic, String stateID) { throw new UnsupportedOperationException("TODO"); }
	public TechnicalInterface getTechnicalInterface(TechnicalInterfaceConfiguration tic, String interfaceID) { throw new UnsupportedOperationException("TODO"); }
	public Vector<TechnicalInterface> getTechnicalInterfacesByEnergyCarrier(TechnicalInterfaceConfiguration tic, EnergyCarrier energyCarrier) { throw new UnsupportedOperationException("TODO"); }
	public Vector<StorageInterface> getStorageInterfaces(TechnicalInterfaceConfiguration tic) { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemState.StorageLoads getStorageLoads(TechnicalSystemState tss, String interfaceID) { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemState.StorageLoads getOrCreateStorageLoads(TechnicalSystemState tss, String interfaceID) { throw new UnsupportedOperationException("TODO"); }
	public AbstractEnergyFlow getEnergyFlow(State state, String interfaceID) { throw new UnsupportedOperationException("TODO"); }
	public void removeEnergyFlow(State state, AbstractEnergyFlow energyFlow) { throw new UnsupportedOperationException("TODO"); }
	public EnergyAmount sumUpEnergyAmounts(EnergyAmount energyAmount1, EnergyAmount energyAmount2) { throw new UnsupportedOperationException("TODO"); }
	public EnergyAmount copyEnergyAmount(EnergyAmount energyAmount) { throw new UnsupportedOperationException("TODO"); }
	public String getDisplayTextForTimeUnit(TimeUnit timeUnit) { throw new UnsupportedOperationException("TODO"); }
	public String getDisplayTextForEnergyAmount(EnergyAmount energyAmount, int decimalPlaces) { throw new UnsupportedOperationException("TODO"); }
	public VariableState getVariableState(List<VariableState> variableStates, String variableID) { throw new UnsupportedOperationException("TODO"); }
	public VariableState createVariableState(SystemVariableDefinition sysVarDef) { throw new UnsupportedOperationException("TODO"); }
	public CostFunctions getCostFunctionSetting(CostModel costModel, EnergyCarrier energyCarrier, Connectivity connectivity) { throw new UnsupportedOperationException("TODO"); }
	public AbstractCostFunction getCostFunctionAbstract(CostModel costModel, EnergyCarrier energyCarrier, Connectivity connectivity) { throw new UnsupportedOperationException("TODO"); }
	public static TechnicalSystem loadTechnicalSystem(File technicalSystemFile) { throw new UnsupportedOperationException("TODO"); }
}
