package energy;

import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.TimeUnit;

public class UnitConverter {
	public static double convertDuration(long durationInMilliseconds, TimeUnit timeUnit) { throw new UnsupportedOperationException("TODO"); }
	public static long convertDurationToMilliseconds(double duration, TimeUnit timeUnit) { throw new UnsupportedOperationException("TODO"); }
	public static double convertEnergyAmount(EnergyAmount energyAmount, EnergyUnitFactorPrefixSI siPrefix, TimeUnit timeUnit) { throw new UnsupportedOperationException("TODO"); }
	public static double convertEnergy(double energyFlowInWatt, long durationInMilliseconds, EnergyUnitFactorPrefixSI siPrefix, TimeUnit timeUnit) { throw new UnsupportedOperationException("TODO"); }
}
