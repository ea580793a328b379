package sollera.calculation;

import energy.optionModel.EnergyCarrier;

import java.util.HashMap;

/**
 * The energy flows of one group member (or of the whole group) in W per energy carrier.
 */
public class EnergyFlowsMeasuredGroupMember {

	private HashMap<EnergyCarrier, Double> energyFlowsInWatt = new HashMap<EnergyCarrier, Double>();

	/**
	 * Returns the flows in W per energy carrier.
	 * @return the flows
	 */
	public HashMap<EnergyCarrier, Double> getEnergyFlowsInWatt() {
		return energyFlowsInWatt;
	}
	/**
	 * Adds a flow to the flow of its energy carrier.
	 * @param energyCarrier the energy carrier
	 * @param energyFlowInWatt the flow in W
	 */
	public void addEnergyFlow(EnergyCarrier energyCarrier, double energyFlowInWatt) {
		energyFlowsInWatt.merge(energyCarrier, energyFlowInWatt, Double::sum);
	}
	/**
	 * Returns the flow of an energy carrier.
	 * @param energyCarrier the energy carrier
	 * @return the flow in W, 0 if there is none
	 */
	public double getEnergyFlow(EnergyCarrier energyCarrier) {
		Double energyFlow = energyFlowsInWatt.get(energyCarrier);
		return energyFlow==null ? 0 : energyFlow;
	}
}
