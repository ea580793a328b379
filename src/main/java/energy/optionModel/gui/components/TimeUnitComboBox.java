package energy.optionModel.gui.components;

import energy.optionModel.TimeUnit;

import javax.swing.JComboBox;

public class TimeUnitComboBox extends JComboBox<TimeUnit> {
	private static final long serialVersionUID = 1L;
	public TimeUnitComboBox() { }
	public void setTimeUnit(TimeUnit timeUnit) { throw new UnsupportedOperationException("TODO"); }
	public TimeUnit getTimeUnit() { throw new UnsupportedOperationException("TODO"); }
}
