package energy.evaluation;

import energy.optionModel.TechnicalSystemStateEvaluation;

public class TechnicalSystemStateDeltaEvaluation {
	public TechnicalSystemStateDeltaEvaluation(TechnicalSystemStateEvaluation tsse, double deltaCosts) { }
	public TechnicalSystemStateEvaluation getTechnicalSystemStateEvaluation() { throw new UnsupportedOperationException("TODO"); }
	public double getDeltaCosts() { throw new UnsupportedOperationException("TODO"); }
}
