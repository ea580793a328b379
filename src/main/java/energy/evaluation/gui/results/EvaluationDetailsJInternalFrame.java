package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;

/**
 * The Class EvaluationDetailsJInternalFrame shows the details of one {@link Schedule} 
 * inside the {@link EvaluationDetailsJDesktop}.
 */
public class EvaluationDetailsJInternalFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;

	private OptionModelController optionModelController;
	private Schedule schedule;
	
	private EvaluationDetailsJTabbedPane jTabbedPaneResults;
	
	/**
	 * Instantiates a new, visible evaluation details internal frame.
	 * @param optionModelController the {@link OptionModelController}
	 * @param schedule the {@link Schedule} to show
	 */
	public EvaluationDetailsJInternalFrame(OptionModelController optionModelController, Schedule schedule) {
		super(getTitleForSchedule(schedule), true, true, true);
		this.optionModelController = optionModelController;
		this.schedule = schedule;
		this.initialize();
	}
	/**
	 * Initialises this internal frame.
	 */
	private void initialize() {
		this.getContentPane().add(this.getJTabbedPaneResults(), BorderLayout.CENTER);
		this.setVisible(true);
	}
	/**
	 * Returns the tabbed pane with the schedule's details.
	 * @return the tabbed pane
	 */
	public JTabbedPane getJTabbedPaneResults() {
		if (jTabbedPaneResults==null) {
			jTabbedPaneResults = new EvaluationDetailsJTabbedPane(this.optionModelController, this.schedule);
		}
		return jTabbedPaneResults;
	}
	
	/**
	 * Returns the title for a schedule's details: its priority and final state.
	 * @param schedule the {@link Schedule}
	 * @return the title
	 */
	public static String getTitleForSchedule(Schedule schedule) {
		String title = "Schedule - Priority " + schedule.getPriority();
		TechnicalSystemStateEvaluation tsse = schedule.getTechnicalSystemStateEvaluation();
		if (tsse!=null) {
			title += ", Final State '" + tsse.getStateID() + "'";
		}
		return title;
	}
	
}
