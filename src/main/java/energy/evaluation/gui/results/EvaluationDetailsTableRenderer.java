package energy.evaluation.gui.results;

import energy.OptionModelController;

import javax.swing.table.DefaultTableCellRenderer;

public class EvaluationDetailsTableRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;
	public EvaluationDetailsTableRenderer(OptionModelController optionModelController) { }
}
