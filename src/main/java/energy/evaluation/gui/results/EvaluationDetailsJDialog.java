package energy.evaluation.gui.results;

import energy.OptionModelController;
import energy.optionModel.Schedule;

import java.awt.Frame;

import javax.swing.JDialog;

public class EvaluationDetailsJDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	public EvaluationDetailsJDialog(Frame owner, OptionModelController optionModelController, Schedule schedule) { super(owner); }
}
