package energy;

import energy.classSelection.ClassSelectionDialog;
import energy.evaluation.CostCalculation;
import energy.schedule.ScheduleController;
import energy.schedule.gui.ScheduleMainPanel;

import sollera.GroupController;
import sollera.gui.GroupMainPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Information and helpers shared by the whole program: icons, last directory, owner windows,
 * table colours and the switch between the applications.
 */
public class GlobalInfo {

	/** The applications that the program window can show. */
	public enum ApplicationInUse { ScheduleList, TechnicalSystemGroup }

	private static final String PATH_ICONS = "/energy/icons/";
	private static final Color COLOR_ROW_EVEN = Color.WHITE;
	private static final Color COLOR_ROW_ODD = new Color(242, 242, 242);

	private File lastSelectedDirectory;

	/**
	 * Creates the GlobalInfo.
	 */
	public GlobalInfo() {
	}

	// --- Icons and directories ---
	/**
	 * Returns a bundled icon.
	 * @param imageName the file name of the icon
	 * @return the icon or null, if there is no such icon
	 */
	public ImageIcon getImageIcon(String imageName) {
		URL url = this.getClass().getResource(PATH_ICONS + imageName);
		if (url==null) {
			System.err.println("Icon not found: " + imageName);
			return null;
		}
		return new ImageIcon(url);
	}
	/**
	 * Returns the directory last selected in a file dialog.
	 * @return the directory, by default the user's home
	 */
	public File getLastSelectedDirectory() {
		if (lastSelectedDirectory==null) {
			lastSelectedDirectory = new File(System.getProperty("user.home"));
		}
		return lastSelectedDirectory;
	}
	/**
	 * Sets the directory last selected in a file dialog.
	 * @param directory the directory
	 */
	public void setLastSelectedDirectory(File directory) {
		this.lastSelectedDirectory = directory;
	}

	// --- Owner components ---
	/**
	 * Returns the outermost parent of a component.
	 * @param component the component
	 * @return the top parent component
	 */
	public Component getTopParentComponent(Component component) {
		Component top = component;
		while (top!=null && top.getParent()!=null) {
			top = top.getParent();
		}
		return top;
	}
	/**
	 * Returns the Frame that holds a component.
	 * @param component the component
	 * @return the frame or null
	 */
	public Frame getOwnerFrameForComponent(Component component) {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, component);
	}
	/**
	 * Returns the Dialog that holds a component.
	 * @param component the component
	 * @return the dialog or null
	 */
	public Dialog getOwnerDialogForComponent(Component component) {
		return (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, component);
	}

	// --- Tables ---
	/**
	 * Sets the colours of a table cell: selected rows in the selection colours, else white and
	 * light grey alternating.
	 * @param table the table
	 * @param displayComponent the component that displays the cell
	 * @param isSelected true, if the cell is selected
	 * @param hasFocus true, if the cell has the focus
	 * @param row the row
	 */
	public static void setTableCellColors(JTable table, JComponent displayComponent, boolean isSelected, boolean hasFocus, int row) {
		displayComponent.setOpaque(true);
		if (isSelected) {
			displayComponent.setForeground(table.getSelectionForeground());
			displayComponent.setBackground(table.getSelectionBackground());
		} else {
			displayComponent.setForeground(table.getForeground());
			displayComponent.setBackground(row % 2==0 ? COLOR_ROW_EVEN : COLOR_ROW_ODD);
		}
	}

	// --- Applications ---
	/**
	 * Returns the display name of an application.
	 * @param applicationInUse the application
	 * @return the display name
	 */
	private String getApplicationName(ApplicationInUse applicationInUse) {
		switch (applicationInUse) {
		case ScheduleList:
			return "Schedule List";
		default:
			return "Technical System Group";
		}
	}
	/**
	 * Shows a popup menu on the invoker that offers the other application.
	 * @param invoker the component the menu shows on
	 * @param applicationInUse the application shown now
	 * @param mainPanel the main panel of the application shown now
	 */
	public void showJPopupMenuApplicationSwitch(JComponent invoker, ApplicationInUse applicationInUse, final JPanel mainPanel) {
		JPopupMenu popup = new JPopupMenu();
		for (final ApplicationInUse application : ApplicationInUse.values()) {
			if (application==applicationInUse) continue;
			JMenuItem menuItem = new JMenuItem(this.getApplicationName(application));
			menuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					if (mainPanel instanceof ScheduleMainPanel) {
						ScheduleMainPanel smp = (ScheduleMainPanel) mainPanel;
						if (smp.getScheduleController().isClosable(getTopParentComponent(mainPanel))==false) return;
					}
					switchApplication(mainPanel, application);
				}
			});
			popup.add(menuItem);
		}
		popup.show(invoker, 0, invoker.getHeight());
	}
	/**
	 * Shows an application in the frame.
	 * @param frame the program window
	 * @param applicationInUse the application to show
	 */
	public void showApplication(JFrame frame, ApplicationInUse applicationInUse) {
		frame.setContentPane(this.getMainPanel(applicationInUse));
		frame.setTitle("Energy Option Model - " + this.getApplicationName(applicationInUse));
		frame.validate();
		frame.repaint();
	}

	/**
	 * Returns a new main panel of an application.
	 * @param applicationInUse the application
	 * @return the main panel
	 */
	private JPanel getMainPanel(ApplicationInUse applicationInUse) {
		switch (applicationInUse) {
		case ScheduleList:
			return new ScheduleMainPanel(new ScheduleController(this));
		default:
			return new GroupMainPanel(new GroupController(this));
		}
	}
	/**
	 * Shows an application in place of the main panel shown now: in the program window through
	 * showApplication, in a host as an embedded panel where the old one sat.
	 * @param mainPanel the main panel shown now
	 * @param applicationInUse the application to show
	 */
	private void switchApplication(JPanel mainPanel, ApplicationInUse applicationInUse) {
		boolean embedded = mainPanel instanceof ScheduleMainPanel ? ((ScheduleMainPanel) mainPanel).isAgentGuiIntegrated() : ((GroupMainPanel) mainPanel).isAgentGuiIntegrated();
		if (embedded==false) {
			this.showApplication((JFrame) SwingUtilities.getWindowAncestor(mainPanel), applicationInUse);
			return;
		}
		JPanel newPanel = this.getMainPanel(applicationInUse);
		if (newPanel instanceof ScheduleMainPanel) {
			((ScheduleMainPanel) newPanel).setAgentGuiIntegrated();
		} else {
			((GroupMainPanel) newPanel).setAgentGuiIntegrated();
		}
		JRootPane rootPane = SwingUtilities.getRootPane(mainPanel);
		if (rootPane.getContentPane()==mainPanel) {
			rootPane.setContentPane(newPanel);
		} else {
			Container parent = mainPanel.getParent();
			Object constraints = parent.getLayout() instanceof BorderLayout ? ((BorderLayout) parent.getLayout()).getConstraints(mainPanel) : null;
			int index = parent.getComponentZOrder(mainPanel);
			parent.remove(mainPanel);
			parent.add(newPanel, constraints, index);
		}
		rootPane.validate();
		rootPane.repaint();
	}

	// --- Dialogs ---
	/**
	 * Returns the dialog that selects a class implementing the cost calculation.
	 * @param owner the owner frame
	 * @return the class selection dialog
	 */
	public ClassSelectionDialog getClassSelectionDialogForEvaluationCalculation(Frame owner) {
		return new ClassSelectionDialog(owner, CostCalculation.class, "Select Cost Calculation Class");
	}
}
