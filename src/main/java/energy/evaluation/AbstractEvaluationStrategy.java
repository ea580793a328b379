package energy.evaluation;

import energy.OptionModelController;
import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.util.Vector;

public abstract class AbstractEvaluationStrategy {
	protected OptionModelController optionModelController;
	public AbstractEvaluationStrategy(OptionModelController optionModelController) { this.optionModelController = optionModelController; }
	public void executeEvaluation() { throw new UnsupportedOperationException("TODO"); }
	public Schedule addStateToResults(TechnicalSystemStateEvaluation tsStateEval) { throw new UnsupportedOperationException("TODO"); }
	public EvaluationProcess getEvaluationProcess() { throw new UnsupportedOperationException("TODO"); }
	public OptionModelCalculation getOptionModelCalculation() { throw new UnsupportedOperationException("TODO"); }
	protected EvaluationGraph getGraphForDeltaCosts() { throw new UnsupportedOperationException("TODO"); }
	protected void setGraphForDeltaCosts(EvaluationGraph newGraphForEvaluationByDeltaCosts) { throw new UnsupportedOperationException("TODO"); }
	protected TechnicalSystemStateEvaluation createInitialStateEvaluation() { throw new UnsupportedOperationException("TODO"); }
	protected Vector<TechnicalSystemStateDeltaEvaluation> getDeltaEvaluations(TechnicalSystemStateEvaluation tsse) { throw new UnsupportedOperationException("TODO"); }
	protected TechnicalSystemStateEvaluation evaluateSteps(TechnicalSystemStateEvaluation tsseStart, long endTime) { throw new UnsupportedOperationException("TODO"); }
	public abstract TechnicalSystemStateDeltaEvaluation meetDecision(Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations);
}
