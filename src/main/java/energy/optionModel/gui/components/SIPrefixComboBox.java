package energy.optionModel.gui.components;

import energy.optionModel.EnergyUnitFactorPrefixSI;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * A combo box to select a SI prefix, shown as its symbol ("", "k", "M", "G").
 */
public class SIPrefixComboBox extends JComboBox<EnergyUnitFactorPrefixSI> {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new SI prefix combo box with all prefixes.
	 */
	public SIPrefixComboBox() {
		super(new DefaultComboBoxModel<EnergyUnitFactorPrefixSI>(EnergyUnitFactorPrefixSI.values()));
		this.setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = 1L;
			@SuppressWarnings("rawtypes")
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				this.setText(getPrefixSymbol((EnergyUnitFactorPrefixSI) value));
				return this;
			}
		});
	}

	/**
	 * Returns the symbol of a SI prefix: "" for none or null, else "k", "M" or "G".
	 * @param siPrefix the SI prefix
	 * @return the symbol
	 */
	public static String getPrefixSymbol(EnergyUnitFactorPrefixSI siPrefix) {
		if (siPrefix == null || siPrefix == EnergyUnitFactorPrefixSI.NONE_0) return "";
		return siPrefix.value();
	}

	/**
	 * Selects the given SI prefix.
	 * @param siPrefix the SI prefix
	 */
	public void setEnergyUnitFactorPrefixSI(EnergyUnitFactorPrefixSI siPrefix) {
		this.setSelectedItem(siPrefix);
	}

	/**
	 * Returns the selected SI prefix.
	 * @return the selected SI prefix
	 */
	public EnergyUnitFactorPrefixSI getEnergyUnitFactorPrefixSI() {
		return (EnergyUnitFactorPrefixSI) this.getSelectedItem();
	}
}
