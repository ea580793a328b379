package energy.optionModel.gui.components;

import energy.optionModel.Connectivity;
import energy.optionModel.EnergyCarrier;

/**
 * One combination of energy carrier and connectivity, marked if a cost function is defined for it.
 */
public class EnergyCarrierConnectivityComboElement {

	private EnergyCarrier energyCarrier;
	private Connectivity connectivity;
	private boolean costFunctionDefined;

	/**
	 * Instantiates a new element for the energy carrier and connectivity.
	 * @param energyCarrier the energy carrier
	 * @param connectivity the connectivity
	 */
	public EnergyCarrierConnectivityComboElement(EnergyCarrier energyCarrier, Connectivity connectivity) {
		this.energyCarrier = energyCarrier;
		this.connectivity = connectivity;
	}

	/**
	 * Returns the energy carrier.
	 * @return the energy carrier
	 */
	public EnergyCarrier getEnergyCarrier() {
		return energyCarrier;
	}
	/**
	 * Returns the connectivity.
	 * @return the connectivity
	 */
	public Connectivity getConnectivity() {
		return connectivity;
	}
	/**
	 * Checks if a cost function is defined for this combination.
	 * @return true, if a cost function is defined
	 */
	public boolean isCostFunctionDefined() {
		return costFunctionDefined;
	}
	/**
	 * Sets if a cost function is defined for this combination.
	 * @param costFunctionDefined true, if a cost function is defined
	 */
	public void setCostFunctionDefined(boolean costFunctionDefined) {
		this.costFunctionDefined = costFunctionDefined;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return energyCarrier.value() + " - " + connectivity.value();
	}
}
