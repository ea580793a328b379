package energy;

import energy.optionModel.State;

public class OptionModelSelectionModel {
	public OptionModelSelectionModel(OptionModelController optionModelController) { }
	public State getSelectedState() { throw new UnsupportedOperationException("TODO"); }
	public void setSelectedState(State selectedState) { throw new UnsupportedOperationException("TODO"); }
}
