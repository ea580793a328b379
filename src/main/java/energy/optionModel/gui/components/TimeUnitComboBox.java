package energy.optionModel.gui.components;

import energy.optionModel.TimeUnit;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * A combo box to select a time unit, shown as its symbol ("ms", "s", "min", "h", "d").
 */
public class TimeUnitComboBox extends JComboBox<TimeUnit> {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new time unit combo box with all time units.
	 */
	public TimeUnitComboBox() {
		super(new DefaultComboBoxModel<TimeUnit>(TimeUnit.values()));
		this.setRenderer(new BasicComboBoxRenderer() {
			private static final long serialVersionUID = 1L;
			@SuppressWarnings("rawtypes")
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				this.setText(value == null ? "" : ((TimeUnit) value).value());
				return this;
			}
		});
	}

	/**
	 * Selects the given time unit.
	 * @param timeUnit the time unit
	 */
	public void setTimeUnit(TimeUnit timeUnit) {
		this.setSelectedItem(timeUnit);
	}

	/**
	 * Returns the selected time unit.
	 * @return the selected time unit
	 */
	public TimeUnit getTimeUnit() {
		return (TimeUnit) this.getSelectedItem();
	}
}
