package energy.evaluation;

import energy.OptionModelController;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.TechnicalInterfaceConfiguration;

import sollera.evaluation.AbstractGroupEvaluationStrategy;

import java.util.HashMap;

public class OptionModelCalculation {
	public OptionModelCalculation(OptionModelController optionModelController) { }
	public void setGroupEvaluationStrategy(AbstractGroupEvaluationStrategy groupEvaluationStrategy) { throw new UnsupportedOperationException("TODO"); }
	public AbstractGroupEvaluationStrategy getGroupEvaluationStrategy() { throw new UnsupportedOperationException("TODO"); }
	public HashMap<EnergyCarrier, Double> getCalculatedEnergyFlows(TechnicalInterfaceConfiguration tic, long globalTimeFrom, long globalTimeTo) { throw new UnsupportedOperationException("TODO"); }
}
