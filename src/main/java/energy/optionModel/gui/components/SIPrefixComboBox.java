package energy.optionModel.gui.components;

import energy.optionModel.EnergyUnitFactorPrefixSI;

import javax.swing.JComboBox;

public class SIPrefixComboBox extends JComboBox<EnergyUnitFactorPrefixSI> {
	private static final long serialVersionUID = 1L;
	public SIPrefixComboBox() { }
	public void setEnergyUnitFactorPrefixSI(EnergyUnitFactorPrefixSI siPrefix) { throw new UnsupportedOperationException("TODO"); }
	public EnergyUnitFactorPrefixSI getEnergyUnitFactorPrefixSI() { throw new UnsupportedOperationException("TODO"); }
}
