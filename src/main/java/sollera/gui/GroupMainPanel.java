package sollera.gui;

import energy.optionModel.GroupMember;
import energy.optionModel.gui.MainPanel;
import energy.schedule.gui.ScheduleMainPanel;

import sollera.GroupColumn;
import sollera.GroupController;
import sollera.GroupNotification;
import sollera.GroupTreeNodeObject;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The main panel of a technical system group: the toolbar, the table of the group members and
 * the panel of the selected member (or of the group's own system if none is selected).
 */
public class GroupMainPanel extends JPanel implements Observer {

	private static final long serialVersionUID = 1L;

	private GroupController groupController;
	private boolean rebuildingRows = false;
	private boolean agentGuiIntegrated;
	private HashMap<GroupMember, JComponent> memberPanels = new HashMap<GroupMember, JComponent>();
	private MainPanel groupSystemPanel;

	private GroupMainPanelToolBar groupMainPanelToolBar;
	private JSplitPane jSplitPane;
	private JScrollPane jScrollPaneMembers;
	private JTable jTableMembers;
	private DefaultTableModel tableModelMembers;
	private JPanel jPanelMember;

	/**
	 * Creates the panel for the group of the GroupController.
	 * @param groupController the GroupController
	 */
	public GroupMainPanel(GroupController groupController) {
		this.groupController = groupController;
		this.groupController.addObserver(this);
		this.setLayout(new BorderLayout());
		this.add(this.getGroupMainPanelToolBar(), BorderLayout.NORTH);
		this.add(this.getJSplitPane(), BorderLayout.CENTER);
		this.setTableRows();
		this.showSelectedMemberPanel();
	}

	// ----------------------------------------------------------------
	// --- Components -------------------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Returns the toolbar.
	 * @return the GroupMainPanelToolBar
	 */
	public GroupMainPanelToolBar getGroupMainPanelToolBar() {
		if (groupMainPanelToolBar==null) {
			groupMainPanelToolBar = new GroupMainPanelToolBar(groupController, this);
		}
		return groupMainPanelToolBar;
	}
	private JSplitPane getJSplitPane() {
		if (jSplitPane==null) {
			jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, this.getJScrollPaneMembers(), this.getJPanelMember());
			jSplitPane.setDividerLocation(420);
			jSplitPane.setOneTouchExpandable(true);
		}
		return jSplitPane;
	}
	private JScrollPane getJScrollPaneMembers() {
		if (jScrollPaneMembers==null) {
			jScrollPaneMembers = new JScrollPane(this.getJTableMembers());
		}
		return jScrollPaneMembers;
	}
	/**
	 * Returns the table of the group members; every cell of a row holds the member's GroupTreeNodeObject.
	 * @return the member table
	 */
	public JTable getJTableMembers() {
		if (jTableMembers==null) {
			jTableMembers = new JTable(this.getTableModelMembers());
			jTableMembers.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableMembers.setFillsViewportHeight(true);
			jTableMembers.getTableHeader().setReorderingAllowed(false);
			jTableMembers.setRowHeight(20);
			GroupMemberTableRowRenderer renderer = new GroupMemberTableRowRenderer(groupController);
			for (int i = 0; i < jTableMembers.getColumnCount(); i++) {
				jTableMembers.getColumnModel().getColumn(i).setCellRenderer(renderer);
			}
			jTableMembers.getColumnModel().getColumn(GroupColumn.SYSTEM_Valid.ordinal()).setMaxWidth(50);
			jTableMembers.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent lse) {
					if (lse.getValueIsAdjusting()==false && rebuildingRows==false) {
						setSelectionFromTable();
					}
				}
			});
		}
		return jTableMembers;
	}
	private DefaultTableModel getTableModelMembers() {
		if (tableModelMembers==null) {
			Object[] header = new Object[GroupColumn.values().length];
			for (GroupColumn groupColumn : GroupColumn.values()) {
				header[groupColumn.ordinal()] = groupColumn.getColumnTitle();
			}
			tableModelMembers = new DefaultTableModel(header, 0) {
				private static final long serialVersionUID = 1L;
				@Override
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
		}
		return tableModelMembers;
	}
	private JPanel getJPanelMember() {
		if (jPanelMember==null) {
			jPanelMember = new JPanel(new BorderLayout());
		}
		return jPanelMember;
	}

	// ----------------------------------------------------------------
	// --- Rows, selection and member panels --------------------------
	// ----------------------------------------------------------------
	/**
	 * Rebuilds the table rows from the group members and selects the row of the selected member.
	 */
	private void setTableRows() {
		rebuildingRows = true;
		this.getTableModelMembers().setRowCount(0);
		for (GroupMember groupMember : groupController.getTechnicalSystemGroup().getGroupMembers()) {
			GroupTreeNodeObject gtno = groupController.getGroupTreeNodeObject(groupMember);
			Object[] row = new Object[GroupColumn.values().length];
			for (int i = 0; i < row.length; i++) {
				row[i] = gtno;
			}
			this.getTableModelMembers().addRow(row);
		}
		this.setTableSelection(groupController.getSelectionModel().getSelectedGroupMember());
		rebuildingRows = false;
		this.getGroupMainPanelToolBar().setTechnicalSystemErrors(groupController.hasConfigurationErrors());
	}
	/**
	 * Selects the row of the member, or none.
	 */
	private void setTableSelection(GroupMember groupMember) {
		int row = this.getRowOfGroupMember(groupMember);
		if (row==-1) {
			this.getJTableMembers().clearSelection();
		} else if (this.getJTableMembers().getSelectedRow()!=row) {
			this.getJTableMembers().setRowSelectionInterval(row, row);
		}
	}
	private int getRowOfGroupMember(GroupMember groupMember) {
		for (int row = 0; row < this.getTableModelMembers().getRowCount(); row++) {
			if (((GroupTreeNodeObject) this.getTableModelMembers().getValueAt(row, 0)).getGroupMember()==groupMember) {
				return row;
			}
		}
		return -1;
	}
	/**
	 * Hands the member of the selected row to the selection model.
	 */
	private void setSelectionFromTable() {
		GroupMember groupMember = null;
		int row = this.getJTableMembers().getSelectedRow();
		if (row!=-1) {
			groupMember = ((GroupTreeNodeObject) this.getTableModelMembers().getValueAt(row, 0)).getGroupMember();
		}
		if (groupMember!=groupController.getSelectionModel().getSelectedGroupMember()) {
			groupController.getSelectionModel().setSelectedGroupMember(groupMember);
		}
	}
	/**
	 * Shows the panel of the selected member, or of the group's own system.
	 */
	private void showSelectedMemberPanel() {
		GroupMember groupMember = groupController.getSelectionModel().getSelectedGroupMember();
		JComponent panel = null;
		if (groupMember==null) {
			if (groupSystemPanel==null) {
				groupSystemPanel = new MainPanel(groupController.getGroupOptionModelController());
			}
			panel = groupSystemPanel;
		} else {
			panel = this.getMemberPanel(groupController.getGroupTreeNodeObject(groupMember));
		}
		this.getJPanelMember().removeAll();
		this.getJPanelMember().add(panel, BorderLayout.CENTER);
		this.getJPanelMember().revalidate();
		this.getJPanelMember().repaint();
	}
	/**
	 * Returns the panel of a member, made once per member; the panel's controller is observed
	 * to keep the member's row up to date.
	 */
	private JComponent getMemberPanel(GroupTreeNodeObject gtno) {
		JComponent panel = memberPanels.get(gtno.getGroupMember());
		if (panel==null) {
			switch (gtno.getGroupMemberType()) {
			case TechnicalSystem:
				gtno.getGroupMemberOptionModelController().addObserver(this);
				panel = new MainPanel(gtno.getGroupMemberOptionModelController());
				break;
			case TechnicalSystemSchedule:
				gtno.getGroupMemberScheduleController().addObserver(this);
				panel = new ScheduleMainPanel(gtno.getGroupMemberScheduleController());
				break;
			case TechnicalSystemGroup:
				gtno.getGroupMemberGroupController().addObserver(this);
				panel = new GroupMainPanel(gtno.getGroupMemberGroupController());
				break;
			}
			memberPanels.put(gtno.getGroupMember(), panel);
		}
		return panel;
	}

	// ----------------------------------------------------------------
	// --- Observer ---------------------------------------------------
	// ----------------------------------------------------------------
	@Override
	public void update(Observable observable, Object updateObject) {

		if (observable!=groupController) {
			// --- A member's controller: its row may show other content ---
			this.getJTableMembers().repaint();
			this.getGroupMainPanelToolBar().setTechnicalSystemErrors(groupController.hasConfigurationErrors());
			return;
		}
		if (updateObject instanceof GroupNotification==false) return;

		GroupNotification gn = (GroupNotification) updateObject;
		switch (gn.getReason()) {
		case GroupModelNew:
		case GroupModelLoaded:
			memberPanels.clear();
			groupSystemPanel = null;
			this.setTableRows();
			this.showSelectedMemberPanel();
			break;
		case GroupMemberAdded:
			this.setTableRows();
			break;
		case GroupMemberRemoved:
			memberPanels.remove(gn.getInfoObject());
			this.setTableRows();
			break;
		case GroupMemberSelected:
			rebuildingRows = true;
			this.setTableSelection((GroupMember) gn.getInfoObject());
			rebuildingRows = false;
			this.showSelectedMemberPanel();
			break;
		default:
			break;
		}
	}

	// ----------------------------------------------------------------
	// --- Window and embedding ---------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Closes the window that holds this panel.
	 */
	public void closeOptionModelGUI() {
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window!=null) {
			window.dispose();
		}
	}

	/**
	 * Tells the panel that a host program embeds it; Save and Exit leave the toolbar.
	 */
	public void setAgentGuiIntegrated() {
		this.agentGuiIntegrated = true;
		this.getGroupMainPanelToolBar().setAgentGuiIntegrated();
	}
	/**
	 * Returns whether a host program embeds this panel.
	 * @return true, if embedded
	 */
	public boolean isAgentGuiIntegrated() {
		return agentGuiIntegrated;
	}
}
