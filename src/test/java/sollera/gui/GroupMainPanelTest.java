/*
 * Drives a GroupMainPanel built over a GroupController through its toolbar buttons, found by
 * tooltip text, and through its member table. The first test checks that the controller's
 * selection, the editor shown on the right of the split pane and the view mode, including that of
 * nested groups, all follow each action. The second test checks how one member's row is rendered,
 * including its validity cell.
 */
package sollera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.GlobalInfo;
import energy.optionModel.GroupMember;
import energy.optionModel.TechnicalSystem;
import energy.optionModel.gui.MainPanel;
import energy.schedule.gui.ScheduleMainPanel;

import sollera.GroupController;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class GroupMainPanelTest {

	/**
	 * Returns the first toolbar button whose tooltip matches exactly, or null, which the tests use
	 * to show that a button is absent.
	 */
	private static JButton button(GroupMainPanel gmp, String toolTip) {
		for (Component c : gmp.getGroupMainPanelToolBar().getComponents()) {
			if (c instanceof JButton && toolTip.equals(((JButton) c).getToolTipText())) return (JButton) c;
		}
		return null;
	}

	/**
	 * Expects the split pane to be the panel's second child and takes the first component of its
	 * right side; any layout change makes these casts throw.
	 */
	private static Component memberPanel(GroupMainPanel gmp) {
		return ((Container) ((JSplitPane) gmp.getComponent(1)).getRightComponent()).getComponent(0);
	}

	@Test
	void toolbarAddsSelectsSwitchesAndResets() {
		GroupController gc = new GroupController(new GlobalInfo());
		GroupMainPanel gmp = new GroupMainPanel(gc);
		JTable table = gmp.getJTableMembers();

		// Adding a schedule and then a group gives rows with network IDs n1 and n2, and the newest
		// row ends up selected.
		button(gmp, "Add Technical System Schedule").doClick();
		button(gmp, "Add Technical System Group").doClick();
		assertEquals(2, table.getRowCount());
		GroupMember groupMember = gc.getSelectionModel().getSelectedGroupMember();
		assertEquals("n2", groupMember.getNetworkID());
		assertEquals(1, table.getSelectedRow());
		assertTrue(memberPanel(gmp) instanceof GroupMainPanel);

		// Selecting a table row must update the controller's selection and swap the right-hand
		// editor to that member's kind.
		table.setRowSelectionInterval(0, 0);
		assertEquals("n1", gc.getSelectionModel().getSelectedGroupMember().getNetworkID());
		assertTrue(memberPanel(gmp) instanceof ScheduleMainPanel);

		button(gmp, "Switch all System Views to Evaluation configuration ... ").doClick();
		assertEquals(MainPanel.MainPanelView.EvaluationView, gc.getGroupOptionModelController().getMainPanelView());
		// The group member's own controller must also have switched, so the switch reaches into
		// nested groups.
		GroupController nested = gc.getGroupTreeNodeObject(groupMember).getGroupMemberGroupController();
		assertEquals(MainPanel.MainPanelView.EvaluationView, nested.getGroupOptionModelController().getMainPanelView());

		// Removing through the controller instead of the table must still shrink the table, clear
		// the selection and fall back to the group's MainPanel.
		gc.removeGroupMember(gc.getTechnicalSystemGroup().getGroupMembers().get(0));
		assertEquals(1, table.getRowCount());
		assertEquals(-1, table.getSelectedRow());
		assertTrue(memberPanel(gmp) instanceof MainPanel);

		button(gmp, "New Technical System Group").doClick();
		assertEquals(0, table.getRowCount());
		assertSame(gc.getGroupOptionModelController(), ((MainPanel) memberPanel(gmp)).getOptionModelController());

		gmp.setAgentGuiIntegrated();
		assertNull(button(gmp, "Save File"));
		assertNull(button(gmp, "Exit"));
	}

	@Test
	void rendererShowsMemberCells() {
		GroupController gc = new GroupController(new GlobalInfo());
		GroupMember gm = new GroupMember();
		TechnicalSystem ts = new TechnicalSystem();
		ts.setSystemID("Pump");
		// The newline in the description is rendered as a space, giving "Pump unit" in column 2.
		ts.setSystemDescription("Pump\nunit");
		gm.setTechnicalSystem(ts);
		gm.setNetworkID("n1");
		gc.getTechnicalSystemGroup().getGroupMembers().add(gm);
		GroupMainPanel gmp = new GroupMainPanel(gc);
		JTable table = gmp.getJTableMembers();

		String[] texts = new String[3];
		for (int column = 0; column < 3; column++) {
			texts[column] = ((JLabel) table.prepareRenderer(table.getCellRenderer(0, column), 0, column)).getText();
		}
		assertEquals("n1|Pump|Pump unit", String.join("|", texts));
		// Column 3 holds validity: this otherwise empty TechnicalSystem has configuration errors,
		// so the cell gets an icon and the error tooltip, and the toolbar gains a button with that
		// same tooltip.
		JLabel valid = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 3), 0, 3);
		String errors = "Errors were found in the configuration of the Technical System!";
		assertEquals(errors, valid.getToolTipText());
		assertTrue(valid.getIcon()!=null);
		assertNotNull(button(gmp, errors));
	}
}
