package energy.evaluation;

import energy.OptionModelController;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.util.HashMap;
import java.util.Vector;

/**
 * Records, per evaluated state, the candidates that were offered for the next step.
 */
public class EvaluationGraph {

	public enum IntendedUse { EvaluationByDeltaCosts }

	private HashMap<TechnicalSystemStateEvaluation, Vector<TechnicalSystemStateDeltaEvaluation>> deltaEvaluationHash = new HashMap<TechnicalSystemStateEvaluation, Vector<TechnicalSystemStateDeltaEvaluation>>();

	/**
	 * Creates an empty graph.
	 * @param optionModelController the controller of the evaluated system
	 * @param intendedUse the intended use
	 */
	public EvaluationGraph(OptionModelController optionModelController, IntendedUse intendedUse) {
	}

	/**
	 * Records the candidates that follow a state.
	 * @param tsse the state
	 * @param deltaEvaluations its candidates
	 */
	public void addDeltaEvaluations(TechnicalSystemStateEvaluation tsse, Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations) {
		deltaEvaluationHash.put(tsse, deltaEvaluations);
	}
	/**
	 * Returns the candidates recorded for a state.
	 * @param tsse the state
	 * @return the candidates or null
	 */
	public Vector<TechnicalSystemStateDeltaEvaluation> getDeltaEvaluations(TechnicalSystemStateEvaluation tsse) {
		return deltaEvaluationHash.get(tsse);
	}
}
