package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.optionModel.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * The Class EvaluationDetailsJDialog shows the details of one {@link Schedule} in a 
 * non-modal dialog. The dialog shows itself when constructed.
 */
public class EvaluationDetailsJDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private OptionModelController optionModelController;
	private Schedule schedule;
	
	private EvaluationDetailsJTabbedPane jTabbedPaneResults;
	
	/**
	 * Instantiates and shows a new evaluation details dialog.
	 * @param owner the owner frame
	 * @param optionModelController the {@link OptionModelController}
	 * @param schedule the {@link Schedule} to show
	 */
	public EvaluationDetailsJDialog(Frame owner, OptionModelController optionModelController, Schedule schedule) {
		super(owner);
		this.optionModelController = optionModelController;
		this.schedule = schedule;
		this.initialize();
	}
	/**
	 * Initialises this dialog and shows it.
	 */
	private void initialize() {
		this.setTitle(EvaluationDetailsJInternalFrame.getTitleForSchedule(this.schedule));
		this.setModal(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.getContentPane().add(this.getJTabbedPaneResults(), BorderLayout.CENTER);
		this.setSize(1000, 600);
		this.setLocationRelativeTo(this.getOwner());
		this.setVisible(true);
	}
	/**
	 * Returns the tabbed pane with the schedule's details.
	 * @return the tabbed pane
	 */
	public EvaluationDetailsJTabbedPane getJTabbedPaneResults() {
		if (jTabbedPaneResults==null) {
			jTabbedPaneResults = new EvaluationDetailsJTabbedPane(this.optionModelController, this.schedule);
		}
		return jTabbedPaneResults;
	}
	
}
