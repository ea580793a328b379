package energy.evaluation;

import energy.optionModel.TechnicalSystemStateEvaluation;

import java.util.Comparator;

public class TechnicalSystemStateHelper {
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorState() { throw new UnsupportedOperationException("TODO"); }
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorGlobalTime() { throw new UnsupportedOperationException("TODO"); }
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorEnergyLosses() { throw new UnsupportedOperationException("TODO"); }
	public static Comparator<TechnicalSystemStateEvaluation> getComparatorCost() { throw new UnsupportedOperationException("TODO"); }
}
