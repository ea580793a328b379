package energy.evaluation.gui;

import energy.OptionModelController;
import energy.optionModel.TechnicalSystemState;

import java.awt.Dialog;

import javax.swing.JDialog;

public class TechnicalSystemStateDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	public TechnicalSystemStateDialog(Dialog owner, OptionModelController optionModelController, TechnicalSystemState tsState) { super(owner); }
	public void setEditable(boolean editable) { throw new UnsupportedOperationException("TODO"); }
}
