package sollera.calculation;

import energy.optionModel.EnergyCarrier;

import java.util.HashMap;

public class EnergyFlowsMeasuredGroupMember {
	public EnergyFlowsMeasuredGroupMember() { }
	public HashMap<EnergyCarrier, Double> getEnergyFlowsInWatt() { throw new UnsupportedOperationException("TODO"); }
	public void addEnergyFlow(EnergyCarrier energyCarrier, double energyFlowInWatt) { throw new UnsupportedOperationException("TODO"); }
	public double getEnergyFlow(EnergyCarrier energyCarrier) { throw new UnsupportedOperationException("TODO"); }
}
