package energy.evaluation.gui.costs;

import energy.OptionModelController;
import energy.optionModel.AbstractCostFunction;
import energy.optionModel.Connectivity;
import energy.optionModel.CostFunction;
import energy.optionModel.CostFunctionCalculated;
import energy.optionModel.CostModel;
import energy.optionModel.CostModel.CostFunctions;
import energy.optionModel.CostsByTime;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.gui.components.SIPrefixComboBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * The cost model of a technical system: the EnergyCostToolbar above a chart of the cost function
 * of the selected energy carrier and connectivity.
 */
public class EnergyCostPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private OptionModelController optionModelController = null;

	private EnergyCostToolbar energyCostToolbar = null;
	private ChartPanel chartPanel = null;
	private JFreeChart chart = null;
	private XYSeries xySeries = null;

	/**
	 * Instantiates a new energy cost panel that shows the controller's cost model.
	 * @param optionModelController the option model controller
	 */
	public EnergyCostPanel(OptionModelController optionModelController) {
		this.optionModelController = optionModelController;
		this.initialize();
		this.getEnergyCostToolbar().setCostModel2Display();
	}

	/**
	 * Initializes the panel.
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.add(getEnergyCostToolbar(), BorderLayout.NORTH);
		this.add(getChartPanel(), BorderLayout.CENTER);
	}

	/**
	 * Returns the cost model of the controller.
	 * @return the cost model
	 */
	private CostModel getCostModel() {
		return optionModelController.getCostModel();
	}

	// --- GUI components ---------------------------------------------------------------

	/**
	 * Returns the energy cost toolbar.
	 * @return the energy cost toolbar
	 */
	public EnergyCostToolbar getEnergyCostToolbar() {
		if (energyCostToolbar == null) {
			energyCostToolbar = new EnergyCostToolbar(optionModelController, this.getCostModel(), this);
		}
		return energyCostToolbar;
	}

	/**
	 * Returns the chart panel.
	 * @return the chart panel
	 */
	private ChartPanel getChartPanel() {
		if (chartPanel == null) {
			chartPanel = new ChartPanel(getChart());
		}
		return chartPanel;
	}

	/**
	 * Returns the chart of the cost data series over time.
	 * @return the chart
	 */
	JFreeChart getChart() {
		if (chart == null) {
			XYPlot plot = new XYPlot(new XYSeriesCollection(getXYSeries()), new DateAxis("Time"), new NumberAxis(), new XYStepRenderer());
			chart = new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, false);
		}
		return chart;
	}

	/**
	 * Returns the data series of the chart.
	 * @return the data series
	 */
	XYSeries getXYSeries() {
		if (xySeries == null) {
			xySeries = new XYSeries("Costs", true, true);
		}
		return xySeries;
	}

	// --- Chart content ----------------------------------------------------------------

	/**
	 * Shows the cost function of the toolbar's selected energy carrier and connectivity: a data
	 * series as step or line chart, nothing for none or a calculated function.
	 */
	public void setChartData() {
		if (energyCostToolbar == null) return;
		AbstractCostFunction cf = optionModelController.getCostFunctionAbstract(this.getCostModel(), energyCostToolbar.getEnergyCarrierSelected(), energyCostToolbar.getConnectivitySelected());
		this.getXYSeries().clear();
		if (cf instanceof CostFunctionCalculated) {
			this.getChart().getXYPlot().setNoDataMessage("Calculated cost function: " + ((CostFunctionCalculated) cf).getCalculationClass());
		} else {
			this.getChart().getXYPlot().setNoDataMessage("No cost data series defined");
		}
		if (cf instanceof CostFunction) {
			CostFunction costFunction = (CostFunction) cf;
			for (CostsByTime costsByTime : costFunction.getCostsByTime()) {
				this.getXYSeries().add(costsByTime.getTime(), costsByTime.getCosts());
			}
			XYLineAndShapeRenderer renderer = costFunction.isStepSeries() ? new XYStepRenderer() : new XYLineAndShapeRenderer(true, true);
			renderer.setSeriesPaint(0, Color.RED);
			this.getChart().getXYPlot().setRenderer(renderer);
		}
	}

	/**
	 * Sets the range axis label from the cost model, e.g. "EUR / kWh".
	 */
	public void setChartAxisLabel() {
		CostModel costModel = this.getCostModel();
		String costUnit = costModel.getCostUnit();
		if (costUnit == null || costUnit.isEmpty()) costUnit = "-";
		String timeUnit = costModel.getTimeUnit() == null ? "" : costModel.getTimeUnit().value();
		this.getChart().getXYPlot().getRangeAxis().setLabel(costUnit + " / " + SIPrefixComboBox.getPrefixSymbol(costModel.getSIPrefix()) + "W" + timeUnit);
	}

	/**
	 * Parses a number that may use a decimal comma.
	 * @param text the text
	 * @return the number
	 */
	static double parseDouble(String text) {
		return Double.parseDouble(text.trim().replace(',', '.'));
	}

	/**
	 * Sets a step series cost function, read from the CSV data, for the energy carrier and
	 * connectivity: from the first time-stamp row on, column 0 is the time in the time format and
	 * the selected column the costs. Rows that do not parse are left out.
	 * @param tableModelFileData the CSV data
	 * @param selectedColumn the column of the costs
	 * @param firstTimeStampRowIndex the first row with a time stamp
	 * @param timeFormat the time format (SimpleDateFormat)
	 * @param energyCarrier the energy carrier
	 * @param connectivity the connectivity
	 */
	public void importDataSeriesFromCSV(DefaultTableModel tableModelFileData, int selectedColumn, int firstTimeStampRowIndex, String timeFormat, EnergyCarrier energyCarrier, Connectivity connectivity) {
		SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
		CostFunction costFunction = new CostFunction();
		costFunction.setStepSeries(true);
		for (int row = firstTimeStampRowIndex; row < tableModelFileData.getRowCount(); row++) {
			Object timeText = tableModelFileData.getValueAt(row, 0);
			Object costsText = tableModelFileData.getValueAt(row, selectedColumn);
			if (timeText == null || costsText == null) continue;
			try {
				CostsByTime costsByTime = new CostsByTime();
				costsByTime.setTime(sdf.parse(timeText.toString().trim()).getTime());
				costsByTime.setCosts(parseDouble(costsText.toString()));
				costFunction.getCostsByTime().add(costsByTime);
			} catch (ParseException | NumberFormatException e) {
				continue;
			}
		}
		CostFunctions cfSetting = optionModelController.getCostFunctionSetting(this.getCostModel(), energyCarrier, connectivity);
		if (cfSetting == null) {
			cfSetting = new CostFunctions();
			cfSetting.setEnergyCarrier(energyCarrier);
			cfSetting.setDirection(connectivity);
			this.getCostModel().getCostFunctions().add(cfSetting);
		}
		cfSetting.setCostFunction(costFunction);
	}
}
