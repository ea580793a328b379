package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.optionModel.Schedule;

import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;

public class EvaluationDetailsJInternalFrame extends JInternalFrame {
	private static final long serialVersionUID = 1L;
	public EvaluationDetailsJInternalFrame(OptionModelController optionModelController, Schedule schedule) { }
	public JTabbedPane getJTabbedPaneResults() { throw new UnsupportedOperationException("TODO"); }
}
