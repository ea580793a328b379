package energy.evaluation;

import energy.UnitConverter;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Comparators for TechnicalSystemStateEvaluations, e.g. for sorting table columns (null values
 * sort first), and the states of a schedule as a list.
 */
public class TechnicalSystemStateHelper {

	/**
	 * Returns the states of a schedule, from its last state back to the initial one.
	 * @param schedule the schedule (may be null)
	 * @return a new, modifiable list of the states, empty if there are none
	 */
	public static List<TechnicalSystemStateEvaluation> getScheduleStates(Schedule schedule) {
		List<TechnicalSystemStateEvaluation> tsStates = new ArrayList<>();
		TechnicalSystemStateEvaluation tsse = schedule==null ? null : schedule.getTechnicalSystemStateEvaluation();
		while (tsse!=null) {
			tsStates.add(tsse);
			tsse = tsse.getParent();
		}
		return tsStates;
	}

	/**
	 * Returns a comparator by state ID.
	 * @return the comparator
	 */
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorState() {
		return Comparator.nullsFirst(Comparator.comparing(TechnicalSystemStateEvaluation::getStateID, Comparator.nullsFirst(Comparator.<String>naturalOrder())));
	}
	/**
	 * Returns a comparator by global time.
	 * @return the comparator
	 */
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorGlobalTime() {
		return Comparator.nullsFirst(Comparator.comparingLong(TechnicalSystemStateEvaluation::getGlobalTime));
	}
	/**
	 * Returns a comparator by the cumulative energy losses, compared in one unit.
	 * @return the comparator
	 */
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorEnergyLosses() {
		return Comparator.nullsFirst(Comparator.comparing(TechnicalSystemStateHelper::getEnergyLossesInWattMilliseconds, Comparator.nullsFirst(Comparator.<Double>naturalOrder())));
	}
	/**
	 * Returns a comparator by the resulting costs.
	 * @return the comparator
	 */
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorCost() {
		return Comparator.nullsFirst(Comparator.comparingDouble(TechnicalSystemStateEvaluation::getResultingCosts));
	}
	/**
	 * Returns the energy losses of a state in Wms.
	 * @param tsse the state
	 * @return the energy losses or null
	 */
	private static Double getEnergyLossesInWattMilliseconds(TechnicalSystemStateEvaluation tsse) {
		EnergyAmount energyLosses = tsse.getEnergyLosses();
		if (energyLosses==null) return null;
		return UnitConverter.convertEnergyAmount(energyLosses, EnergyUnitFactorPrefixSI.NONE_0, TimeUnit.MILLISECOND_MS);
	}
}
