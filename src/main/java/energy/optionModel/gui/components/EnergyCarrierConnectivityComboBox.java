package energy.optionModel.gui.components;

import energy.optionModel.Connectivity;
import energy.optionModel.CostModel.CostFunctions;
import energy.optionModel.EnergyCarrier;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * A combo box with one element per energy carrier and connectivity; elements with a cost
 * function are shown bold and with a leading "*".
 */
public class EnergyCarrierConnectivityComboBox extends JComboBox<EnergyCarrierConnectivityComboElement> {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new combo box; the first element is selected.
	 */
	public EnergyCarrierConnectivityComboBox() {
		super(new DefaultComboBoxModel<EnergyCarrierConnectivityComboElement>());
		for (EnergyCarrier energyCarrier : EnergyCarrier.values()) {
			for (Connectivity connectivity : Connectivity.values()) {
				this.addItem(new EnergyCarrierConnectivityComboElement(energyCarrier, connectivity));
			}
		}
		this.setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = 1L;
			@SuppressWarnings("rawtypes")
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				EnergyCarrierConnectivityComboElement element = (EnergyCarrierConnectivityComboElement) value;
				if (element != null && element.isCostFunctionDefined()) {
					this.setText("* " + element.toString());
					this.setFont(list.getFont().deriveFont(Font.BOLD));
				} else {
					this.setFont(list.getFont().deriveFont(Font.PLAIN));
				}
				return this;
			}
		});
	}

	/**
	 * Removes the cost function mark from all elements.
	 */
	public void resetCostFunctionDefined() {
		for (int i = 0; i < this.getItemCount(); i++) {
			this.getItemAt(i).setCostFunctionDefined(false);
		}
		this.repaint();
	}

	/**
	 * Marks the element of the cost function setting's energy carrier and direction.
	 * @param costFunctionSetting the cost function setting
	 */
	public void setCostFunctionDefined(CostFunctions costFunctionSetting) {
		for (int i = 0; i < this.getItemCount(); i++) {
			EnergyCarrierConnectivityComboElement element = this.getItemAt(i);
			if (element.getEnergyCarrier() == costFunctionSetting.getEnergyCarrier() && element.getConnectivity() == costFunctionSetting.getDirection()) {
				element.setCostFunctionDefined(true);
			}
		}
		this.repaint();
	}
}
