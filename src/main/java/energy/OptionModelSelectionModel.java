package energy;

import energy.optionModel.State;

/**
 * The selection model of an OptionModelController: the selected State.
 */
public class OptionModelSelectionModel {

	private OptionModelController optionModelController;
	private State selectedState;

	/**
	 * Creates the selection model.
	 * @param optionModelController the OptionModelController
	 */
	public OptionModelSelectionModel(OptionModelController optionModelController) {
		this.optionModelController = optionModelController;
	}
	/**
	 * Returns the OptionModelController.
	 * @return the OptionModelController
	 */
	public OptionModelController getOptionModelController() {
		return optionModelController;
	}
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
