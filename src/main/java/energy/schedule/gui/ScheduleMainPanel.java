package energy.schedule.gui;

import energy.schedule.ScheduleController;

import javax.swing.JPanel;

public class ScheduleMainPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public enum SchedulePanelView { ScheduleListView, SingleScheduleView }
	public ScheduleMainPanel(ScheduleController scheduleController) { }
	public ScheduleController getScheduleController() { throw new UnsupportedOperationException("TODO"); }
	public void setMainPanelView(SchedulePanelView schedulePanelView) { throw new UnsupportedOperationException("TODO"); }
	public void closeOptionModelGUI() { throw new UnsupportedOperationException("TODO"); }
	public void setAgentGuiIntegrated() { throw new UnsupportedOperationException("TODO"); }
}
