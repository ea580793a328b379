package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.evaluation.TechnicalSystemStateHelper;
import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemState.UsageOfInterfaces;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.util.Collections;
import java.util.List;

import javax.swing.JTabbedPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * The content shown for one {@link Schedule} by {@link EvaluationDetailsJDialog} and 
 * {@link EvaluationDetailsJInternalFrame}: a table of the schedule's states and a chart 
 * of the usage of interfaces over time.
 */
public class EvaluationDetailsJTabbedPane extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	private OptionModelController optionModelController;
	private Schedule schedule;
	
	private EvaluationDetailsTablePanel evaluationDetailsTablePanel;
	private ChartPanel chartPanel;
	
	/**
	 * Instantiates the tabbed pane for the given schedule.
	 * @param optionModelController the {@link OptionModelController}
	 * @param schedule the {@link Schedule} to show
	 */
	public EvaluationDetailsJTabbedPane(OptionModelController optionModelController, Schedule schedule) {
		this.optionModelController = optionModelController;
		this.schedule = schedule;
		this.initialize();
	}
	/**
	 * Initialises this tabbed pane.
	 */
	private void initialize() {
		this.addTab("Table", this.getEvaluationDetailsTablePanel());
		this.addTab("Chart", this.getChartPanel());
	}
	
	/**
	 * Returns the table panel of the schedule's states.
	 * @return the evaluation details table panel
	 */
	public EvaluationDetailsTablePanel getEvaluationDetailsTablePanel() {
		if (evaluationDetailsTablePanel==null) {
			evaluationDetailsTablePanel = new EvaluationDetailsTablePanel(this.optionModelController, TechnicalSystemStateHelper.getScheduleStates(this.schedule));
		}
		return evaluationDetailsTablePanel;
	}
	
	/**
	 * Returns the chart panel with the usage of interfaces over time.
	 * @return the chart panel
	 */
	public ChartPanel getChartPanel() {
		if (chartPanel==null) {
			JFreeChart chart = ChartFactory.createXYStepChart(null, "Time", "Energy Flow [W]", this.getUsageOfInterfacesDataset(), PlotOrientation.VERTICAL, true, true, false);
			chartPanel = new ChartPanel(chart);
		}
		return chartPanel;
	}
	
	/**
	 * Builds one series per interface ID: each state adds its flow at the begin and at the end of its time span.
	 * @return the dataset of the usage of interfaces
	 */
	private XYSeriesCollection getUsageOfInterfacesDataset() {
		XYSeriesCollection dataset = new XYSeriesCollection();
		List<TechnicalSystemStateEvaluation> tsStates = TechnicalSystemStateHelper.getScheduleStates(this.schedule);
		Collections.sort(tsStates, TechnicalSystemStateHelper.getComparatorGlobalTime());
		for (TechnicalSystemStateEvaluation tsse : tsStates) {
			for (UsageOfInterfaces uoi : tsse.getUsageOfInterfaces()) {
				if (uoi.getEnergyFlow()==null) continue;
				// --- Get or create the series of the interface ---------
				int seriesIndex = dataset.getSeriesIndex(uoi.getInterfaceID());
				XYSeries series;
				if (seriesIndex<0) {
					series = new XYSeries(uoi.getInterfaceID(), false, true);
					dataset.addSeries(series);
				} else {
					series = dataset.getSeries(seriesIndex);
				}
				double flow = uoi.getEnergyFlow().getValue();
				series.add(tsse.getGlobalTime() - tsse.getStateTime(), flow);
				series.add(tsse.getGlobalTime(), flow);
			}
		}
		return dataset;
	}
	
}
