package energy.evaluation;

import energy.OptionModelController;

/**
 * The graph of an evaluation run that the strategies create and reset per run; nothing reads
 * candidates from it, so it holds none.
 */
public class EvaluationGraph {

	public enum IntendedUse { EvaluationByDeltaCosts }

	/**
	 * Creates an empty graph.
	 * @param optionModelController the controller of the evaluated system
	 * @param intendedUse the intended use
	 */
	public EvaluationGraph(OptionModelController optionModelController, IntendedUse intendedUse) {
	}
}
