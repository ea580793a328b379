/*
 * Exercises the schedule list panel end to end. load writes four schedules to a temporary XML
 * file, opens it through a ScheduleController that has a fresh ScheduleMainPanel attached, and
 * digs the panel's JTable out of its component tree. Rows are identified by the Schedule object
 * each one holds in column 0, and cell texts are read by running the table's renderers. The tests
 * check the sort order after loading and per column, that sorting, saving and opening details
 * count as no change, the rendered texts, right-click selection, and the validate button's icon
 * and tooltip as the controller's error flag flips.
 */
package energy.schedule.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.GlobalInfo;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;
import energy.schedule.ScheduleController;
import energy.schedule.persistence.ScheduleList_StorageHandler;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScheduleMainPanelTest {

	/**
	 * JUnit creates a fresh directory for each test and deletes it afterwards, so each test writes
	 * its own list file.
	 */
	@TempDir
	Path dir;

	/**
	 * Builds a schedule whose numbers grow with the priority: calculation time is 250 ms per
	 * priority step and the last state's global time 1000 ms per step, so priority 5 gives 1250 ms
	 * and 5000 ms. With a null stateID no states are attached at all, which yields a row with
	 * empty state cells. Otherwise the last state hangs under an "Off" root and carries the costs
	 * and the losses as an amount per hour with the given SI prefix.
	 */
	private static Schedule schedule(int priority, String stateID, double costs, double losses, EnergyUnitFactorPrefixSI prefix) {
		Schedule schedule = new Schedule();
		schedule.setPriority(priority);
		schedule.setCalculationTime(250L * priority);
		if (stateID != null) {
			TechnicalSystemStateEvaluation root = new TechnicalSystemStateEvaluation();
			root.setStateID("Off");
			TechnicalSystemStateEvaluation last = new TechnicalSystemStateEvaluation();
			last.setParent(root);
			last.setStateID(stateID);
			last.setGlobalTime(1000L * priority);
			last.setResultingCosts(costs);
			last.setEnergyLosses(new EnergyAmount());
			last.getEnergyLosses().setValue(losses);
			last.getEnergyLosses().setSIPrefix(prefix);
			last.getEnergyLosses().setTimeUnit(TimeUnit.HOUR_H);
			schedule.setTechnicalSystemStateEvaluation(last);
		}
		return schedule;
	}

	/** Opens a list file through the controller of a ScheduleMainPanel, as the start does. */
	private ScheduleController load(JTable[] table) throws Exception {
		// Costs of 12.4, 3.25 and 7.75 and losses of 1.5 kWh, 800 Wh and 2 kWh make sorting by
		// costs and sorting by losses give different orders.
		ScheduleList sl = new ScheduleList();
		sl.getSchedules().add(schedule(2, "Heating", 12.4, 1.5, EnergyUnitFactorPrefixSI.KILO_K_3));
		sl.getSchedules().add(schedule(5, "Heating", 3.25, 800, EnergyUnitFactorPrefixSI.NONE_0));
		sl.getSchedules().add(schedule(1, "Boost", 7.75, 2, EnergyUnitFactorPrefixSI.KILO_K_3));
		sl.getSchedules().add(schedule(3, null, 0, 0, null));
		File file = dir.resolve("list.xml").toFile();
		new ScheduleList_StorageHandler().saveScheduleAsFile(file, sl);

		ScheduleController sc = new ScheduleController(new GlobalInfo());
		// The panel is built on the controller before the list is loaded, so the table it shows is
		// the one filled by the load.
		ScheduleMainPanel panel = new ScheduleMainPanel(sc);
		sc.loadScheduleList(file);
		// An empty task run with invokeAndWait returns only after everything queued on the event
		// thread before it has run, so table updates posted during the load are done before the
		// table is searched.
		SwingUtilities.invokeAndWait(() -> { });
		// The table goes back through the one-element array because the return value is already
		// taken by the controller.
		table[0] = findTable(panel);
		return sc;
	}

	/**
	 * Depth-first search for the first button whose tooltip equals the given text; returns null
	 * when no component matches.
	 */
	private static JButton findButton(Container container, String toolTip) {
		for (Component c : container.getComponents()) {
			if (c instanceof JButton && toolTip.equals(((JButton) c).getToolTipText())) return (JButton) c;
			JButton button = c instanceof Container ? findButton((Container) c, toolTip) : null;
			if (button != null) return button;
		}
		return null;
	}

	private static JTable findTable(Container container) {
		for (Component c : container.getComponents()) {
			// The first JTable met in a depth-first walk wins; a component that is not a container
			// ends its branch.
			JTable table = c instanceof JTable ? (JTable) c : c instanceof Container ? findTable((Container) c) : null;
			if (table != null) return table;
		}
		return null;
	}

	private static List<Integer> priorities(JTable table) {
		List<Integer> priorities = new ArrayList<>();
		for (int row = 0; row < table.getRowCount(); row++) {
			// Column 0's value is the Schedule itself, so the priority is read from it rather than
			// from rendered text; getValueAt takes view rows, so the list follows the sorted
			// order.
			priorities.add(((Schedule) table.getValueAt(row, 0)).getPriority());
		}
		return priorities;
	}

	private static String text(JTable table, int row, int column) {
		// prepareRenderer returns the renderer component set up for that cell just as for
		// painting; the cast expects every column to be drawn by a label.
		return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
	}

	@Test
	void rowsSortedByCostsAfterLoadAndByEveryColumn() throws Exception {
		JTable[] table = new JTable[1];
		load(table);
		// With costs ascending, the schedule without states comes first, then priorities 5 (3.25),
		// 1 (7.75) and 2 (12.4).
		assertEquals(List.of(3, 5, 1, 2), priorities(table[0]), "sorted by costs, the empty row first");
		// One expected order per column after a single toggle, which sorts that column ascending.
		// Column 2 puts the empty row first, then Boost before Heating. Column 4 compares losses
		// across prefixes, 800 Wh before 1.5 kWh before 2 kWh, giving 3, 5, 2, 1.
		int[][] expected = { { 1, 2, 3, 5 }, { 1, 2, 3, 5 }, { 3, 1, 2, 5 }, { 3, 1, 2, 5 }, { 3, 5, 2, 1 } };
		for (int column = 0; column < expected.length; column++) {
			// The row sorter keeps earlier sort keys as secondary ones, so the two Heating rows
			// stay in priority order, 2 before 5, left over from sorting column 1.
			table[0].getRowSorter().toggleSortOrder(column);
			List<Integer> order = new ArrayList<>();
			for (int p : expected[column]) order.add(p);
			assertEquals(order, priorities(table[0]), "column " + column);
		}
	}

	@Test
	void unsavedChangeCheckBothWays() throws Exception {
		JTable[] table = new JTable[1];
		ScheduleController sc = load(table);
		// Reordering the view rows before saving must not be taken for an edit of the list.
		table[0].getRowSorter().toggleSortOrder(ScheduleListTable.ScheduleColumn.StateID.ordinal());
		sc.saveScheduleList();
		assertFalse(sc.hasScheduleListChanged(), "loading, sorting and saving are no change");
		// Changing a schedule of the controller's list after the save must show up as unsaved.
		sc.getSchedulelist().getSchedules().get(0).setPriority(9);
		assertTrue(sc.hasScheduleListChanged());
	}

	@Test
	void openingDetailsIsNoChange() throws Exception {
		JTable[] table = new JTable[1];
		ScheduleController sc = load(table);
		// View row 1 is priority 5 in the cost order set by the load.
		table[0].setRowSelectionInterval(1, 1);
		// A left-button click event with a click count of 2, dispatched on the event thread like a
		// real one, opens the details of the selected row.
		SwingUtilities.invokeAndWait(() -> table[0].dispatchEvent(new MouseEvent(table[0], MouseEvent.MOUSE_CLICKED,
				0L, 0, 1, 1, 2, false, MouseEvent.BUTTON1)));
		assertTrue(java.awt.Window.getWindows().length > 0);
		// Every window is disposed so the opened detail window does not outlive the test.
		for (java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
		assertFalse(sc.hasScheduleListChanged());
	}

	@Test
	void rendererTexts() throws Exception {
		JTable[] table = new JTable[1];
		ScheduleController sc = load(table);
		// The expected end time is formatted in the default time zone from 5000 ms, the last state
		// time of priority 5.
		String end = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss,SSS").format(5000L);
		// Row 1 is priority 5: 1250 ms of calculation time shows as 1.25 s, losses of 800 with no
		// prefix as 800.00000 Wh, and the costs get "-" while the cost model has no unit.
		assertEquals("5|1.25 s|Heating|" + end + "|800.00000 Wh|3.25 -", String.join("|", text(table[0], 1, 0),
				text(table[0], 1, 1), text(table[0], 1, 2), text(table[0], 1, 3), text(table[0], 1, 4), text(table[0], 1, 5)));
		// Row 0 is the schedule with no states; its state ID cell renders with a null text, not an
		// empty string.
		assertEquals(null, text(table[0], 0, 2), "a schedule without states leaves its state cells empty");
		// Setting a cost unit changes the suffix of the cost cells; row 2 is priority 1, with 2
		// kWh of losses and costs of 7.75.
		sc.getOptionModelController().getCostModel().setCostUnit("EUR");
		assertEquals("2.00000 kWh|7.75 EUR", text(table[0], 2, 4) + "|" + text(table[0], 2, 5));
	}

	@Test
	void rightClickSelectsTheRowUnderThePointer() throws Exception {
		JTable[] table = new JTable[1];
		load(table);
		// The table is never shown, so it is given a size here to give its cells real bounds.
		table[0].setSize(600, 200);
		java.awt.Rectangle cell = table[0].getCellRect(2, 0, true);
		// A right-button release one pixel inside view row 2 must move the selection to that row.
		SwingUtilities.invokeAndWait(() -> table[0].dispatchEvent(new MouseEvent(table[0], MouseEvent.MOUSE_RELEASED,
				0L, 0, cell.x + 1, cell.y + 1, 1, false, MouseEvent.BUTTON3)));
		assertEquals(2, table[0].getSelectedRow());
	}

	@Test
	void errorStateShowsOnTheValidateButton() {
		ScheduleController sc = new ScheduleController(new GlobalInfo());
		// The button is found by its tooltip before any error state is set.
		JButton validate = findButton(new ScheduleMainPanel(sc), "Validate settings of the Technical System");
		sc.setConfigurationErrors(true);
		assertEquals("Errors were found in the configuration of the Technical System!", validate.getToolTipText());
		// The icon is told apart by the end of its description, which names the image file.
		assertTrue(((ImageIcon) validate.getIcon()).getDescription().endsWith("MBcheckRed.png"));
		sc.setConfigurationErrors(false);
		assertEquals("No errors were found!", validate.getToolTipText());
		assertTrue(((ImageIcon) validate.getIcon()).getDescription().endsWith("MBcheckGreen.png"));
	}
}
