package energy.optionModel.gui.components;

import energy.optionModel.CostModel.CostFunctions;

import javax.swing.JComboBox;

public class EnergyCarrierConnectivityComboBox extends JComboBox<EnergyCarrierConnectivityComboElement> {
	private static final long serialVersionUID = 1L;
	public EnergyCarrierConnectivityComboBox() { }
	public void resetCostFunctionDefined() { throw new UnsupportedOperationException("TODO"); }
	public void setCostFunctionDefined(CostFunctions costFunctionSetting) { throw new UnsupportedOperationException("TODO"); }
}
