package energy.optionModel.gui;

import energy.OptionModelController;

import javax.swing.JPanel;

public class MainPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public enum MainPanelView { BaseModelView, EvaluationView }
	public MainPanel(OptionModelController optionModelController) { }
	public OptionModelController getOptionModelController() { throw new UnsupportedOperationException("TODO"); }
	public void setMainPanelView(MainPanelView mainPanelView) { throw new UnsupportedOperationException("TODO"); }
}
