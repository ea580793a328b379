package energy.optionModel.gui.components;

import energy.optionModel.Connectivity;
import energy.optionModel.EnergyCarrier;

public class EnergyCarrierConnectivityComboElement {
	public EnergyCarrierConnectivityComboElement(EnergyCarrier energyCarrier, Connectivity connectivity) { }
	public EnergyCarrier getEnergyCarrier() { throw new UnsupportedOperationException("TODO"); }
	public Connectivity getConnectivity() { throw new UnsupportedOperationException("TODO"); }
	public boolean isCostFunctionDefined() { throw new UnsupportedOperationException("TODO"); }
	public void setCostFunctionDefined(boolean costFunctionDefined) { throw new UnsupportedOperationException("TODO"); }
}
