package energy;

import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.TimeUnit;

/**
 * Conversions of durations and energy amounts between units.
 */
public class UnitConverter {

	/**
	 * Returns the milliseconds of one time unit.
	 * @param timeUnit the time unit
	 * @return the milliseconds
	 */
	private static long getMillisecondsOfTimeUnit(TimeUnit timeUnit) {
		switch (timeUnit) {
		case MILLISECOND_MS:
			return 1L;
		case SECOND_S:
			return 1000L;
		case MINUTE_M:
			return 60L * 1000L;
		case HOUR_H:
			return 60L * 60L * 1000L;
		default:
			return 24L * 60L * 60L * 1000L;
		}
	}
	/**
	 * Returns the factor of an SI prefix.
	 * @param siPrefix the SI prefix
	 * @return the factor
	 */
	private static double getFactorOfSIPrefix(EnergyUnitFactorPrefixSI siPrefix) {
		switch (siPrefix) {
		case KILO_K_3:
			return 1.0E3;
		case MEGA_M_6:
			return 1.0E6;
		case GIGA_G_9:
			return 1.0E9;
		default:
			return 1.0;
		}
	}

	/**
	 * Converts a duration in milliseconds into the time unit.
	 * @param durationInMilliseconds the duration in milliseconds
	 * @param timeUnit the time unit
	 * @return the duration in the time unit
	 */
	public static double convertDuration(long durationInMilliseconds, TimeUnit timeUnit) {
		return ((double) durationInMilliseconds) / getMillisecondsOfTimeUnit(timeUnit);
	}
	/**
	 * Converts a duration in the time unit into milliseconds.
	 * @param duration the duration in the time unit
	 * @param timeUnit the time unit
	 * @return the duration in milliseconds
	 */
	public static long convertDurationToMilliseconds(double duration, TimeUnit timeUnit) {
		return Math.round(duration * getMillisecondsOfTimeUnit(timeUnit));
	}
	/**
	 * Converts an energy amount into the SI prefix and time unit.
	 * @param energyAmount the energy amount
	 * @param siPrefix the SI prefix of the result
	 * @param timeUnit the time unit of the result
	 * @return the value in the given units
	 */
	public static double convertEnergyAmount(EnergyAmount energyAmount, EnergyUnitFactorPrefixSI siPrefix, TimeUnit timeUnit) {
		double wattMilliseconds = energyAmount.getValue() * getFactorOfSIPrefix(energyAmount.getSIPrefix()) * getMillisecondsOfTimeUnit(energyAmount.getTimeUnit());
		return wattMilliseconds / (getFactorOfSIPrefix(siPrefix) * getMillisecondsOfTimeUnit(timeUnit));
	}
	/**
	 * Converts an energy flow over a duration into an energy in the SI prefix and time unit.
	 * @param energyFlowInWatt the energy flow in W
	 * @param durationInMilliseconds the duration in milliseconds
	 * @param siPrefix the SI prefix of the result
	 * @param timeUnit the time unit of the result
	 * @return the energy, e.g. 1000 W for 1 h in kWh gives 1.0
	 */
	public static double convertEnergy(double energyFlowInWatt, long durationInMilliseconds, EnergyUnitFactorPrefixSI siPrefix, TimeUnit timeUnit) {
		return energyFlowInWatt * durationInMilliseconds / (getFactorOfSIPrefix(siPrefix) * getMillisecondsOfTimeUnit(timeUnit));
	}
}
