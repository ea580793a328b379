package energy;

import energy.optionModel.State;

/**
 * The selection model of an OptionModelController: the selected State.
 */
public class OptionModelSelectionModel {

	private State selectedState;

	/**
	 * Returns the selected state.
	 * @return the selected state or null
	 */
	public State getSelectedState() {
		return selectedState;
	}
	/**
	 * Sets the selected state.
	 * @param selectedState the selected state
	 */
	public void setSelectedState(State selectedState) {
		this.selectedState = selectedState;
	}
}
