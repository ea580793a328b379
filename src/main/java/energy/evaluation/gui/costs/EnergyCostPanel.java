package energy.evaluation.gui.costs;

import energy.OptionModelController;
import energy.optionModel.Connectivity;
import energy.optionModel.EnergyCarrier;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

public class EnergyCostPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public EnergyCostPanel(OptionModelController optionModelController) { }
	public EnergyCostToolbar getEnergyCostToolbar() { throw new UnsupportedOperationException("TODO"); }
	public void setChartData() { throw new UnsupportedOperationException("TODO"); }
	public void setChartAxisLabel() { throw new UnsupportedOperationException("TODO"); }
	public void importDataSeriesFromCSV(DefaultTableModel tableModelFileData, int selectedColumn, int firstTimeStampRowIndex, String timeFormat, EnergyCarrier energyCarrier, Connectivity connectivity) { throw new UnsupportedOperationException("TODO"); }
}
