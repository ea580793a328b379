package sollera.gui;

import sollera.GroupController;

import javax.swing.JPanel;

public class GroupMainPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public GroupMainPanel(GroupController groupController) { }
	public void closeOptionModelGUI() { throw new UnsupportedOperationException("TODO"); }
	public void setAgentGuiIntegrated() { throw new UnsupportedOperationException("TODO"); }
}
