package energy.evaluation;

import energy.OptionModelController;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.util.Vector;

public class EvaluationGraph {
	public enum IntendedUse { EvaluationByDeltaCosts }
	public EvaluationGraph(OptionModelController optionModelController, IntendedUse intendedUse) { }
	public void addDeltaEvaluations(TechnicalSystemStateEvaluation tsse, Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations) { throw new UnsupportedOperationException("TODO"); }
	public Vector<TechnicalSystemStateDeltaEvaluation> getDeltaEvaluations(TechnicalSystemStateEvaluation tsse) { throw new UnsupportedOperationException("TODO"); }
}
