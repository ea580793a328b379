/*
 * Starts the program through its main method and checks what it shows. The start helper waits for
 * the event queue and returns the first showing frame. The switch helper opens the first toolbar
 * button's popup and picks its first item. The tests check that each application name opens its
 * own content panel, and that switching replaces the panel and retitles the program frame. In a
 * host dialog, only the centre panel changes, while the host's label and title stay and the agent
 * flag carries over.
 */
package energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import energy.schedule.gui.ScheduleMainPanel;

import sollera.GroupController;
import sollera.gui.GroupMainPanel;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class OptionModelStartTest {

	private static JFrame start(String application) throws Exception {
		OptionModelStart.main(new String[] { application });
		// An empty task run with invokeAndWait returns only after the events queued before it have
		// run, so the frame shown by main is visible by then.
		SwingUtilities.invokeAndWait(() -> { });
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing()) return (JFrame) frame;
		}
		return null;
	}

	/** Chooses the other application from the popup of the main panel's first toolbar button. */
	private static void switchApplication(JPanel mainPanel) throws Exception {
		JToolBar toolBar = (JToolBar) mainPanel.getComponent(0);
		SwingUtilities.invokeAndWait(() -> ((JButton) toolBar.getComponent(0)).doClick());
		// The button click opens a popup, and the menu selection manager's selected path begins
		// with that popup.
		JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		SwingUtilities.invokeAndWait(() -> ((JMenuItem) popup.getComponent(0)).doClick());
	}

	@Test
	void startShowsTheNamedApplication() throws Exception {
		for (GlobalInfo.ApplicationInUse application : GlobalInfo.ApplicationInUse.values()) {
			JFrame frame = start(application.name());
			try {
				// ScheduleList maps to the schedule panel, and every other application maps to the
				// group panel.
				assertSame(application == GlobalInfo.ApplicationInUse.ScheduleList ? ScheduleMainPanel.class : GroupMainPanel.class,
						frame.getContentPane().getClass());
			} finally {
				frame.dispose();
			}
		}
	}

	@Test
	void switchInTheProgramWindowAndInAHost() throws Exception {
		JFrame frame = start("ScheduleList");
		try {
			switchApplication((JPanel) frame.getContentPane());
			assertTrue(frame.getContentPane() instanceof GroupMainPanel);
			assertEquals("Energy Option Model - Technical System Group", frame.getTitle());
		} finally {
			frame.dispose();
		}

		JDialog host = new JDialog((Frame) null, "Host");
		JLabel hostLabel = new JLabel("Agents");
		GroupMainPanel groupPanel = new GroupMainPanel(new GroupController(new GlobalInfo()));
		// Marks the panel as embedded in a host. A switch must then replace it inside the host's
		// content pane, and the new panel must keep the flag.
		groupPanel.setAgentGuiIntegrated();
		host.getContentPane().add(hostLabel, BorderLayout.NORTH);
		host.getContentPane().add(groupPanel, BorderLayout.CENTER);
		host.setSize(800, 600);
		host.setVisible(true);
		try {
			switchApplication(groupPanel);
			BorderLayout layout = (BorderLayout) host.getContentPane().getLayout();
			assertSame(hostLabel, layout.getLayoutComponent(BorderLayout.NORTH));
			assertTrue(((ScheduleMainPanel) layout.getLayoutComponent(BorderLayout.CENTER)).isAgentGuiIntegrated());
			assertEquals("Host", host.getTitle());
		} finally {
			host.dispose();
		}
	}
}
