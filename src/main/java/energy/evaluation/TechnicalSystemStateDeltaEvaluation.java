package energy.evaluation;

import energy.optionModel.TechnicalSystemStateEvaluation;

/**
 * A candidate for the next step of an evaluation: the next state and the costs of that state alone.
 */
public class TechnicalSystemStateDeltaEvaluation {

	private TechnicalSystemStateEvaluation tsse;
	private double deltaCosts;

	/**
	 * Creates a candidate.
	 * @param tsse the state evaluation of the candidate
	 * @param deltaCosts the costs of that state alone
	 */
	public TechnicalSystemStateDeltaEvaluation(TechnicalSystemStateEvaluation tsse, double deltaCosts) {
		this.tsse = tsse;
		this.deltaCosts = deltaCosts;
	}

	/**
	 * Returns the state evaluation of the candidate.
	 * @return the state evaluation
	 */
	public TechnicalSystemStateEvaluation getTechnicalSystemStateEvaluation() {
		return tsse;
	}
	/**
	 * Returns the costs of the candidate's state alone.
	 * @return the delta costs
	 */
	public double getDeltaCosts() {
		return deltaCosts;
	}
}
