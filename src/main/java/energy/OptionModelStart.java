package energy;

import energy.schedule.gui.ScheduleMainPanel;
import sollera.gui.GroupMainPanel;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Starts the program: opens the window with the application named by the first argument
 * (ScheduleList, the default, or TechnicalSystemGroup).
 */
public class OptionModelStart {

	/**
	 * The start of the program.
	 * @param args optional: the name of the GlobalInfo.ApplicationInUse to show
	 */
	public static void main(String[] args) {
		final GlobalInfo.ApplicationInUse applicationInUse = args.length>0 ? GlobalInfo.ApplicationInUse.valueOf(args[0]) : GlobalInfo.ApplicationInUse.ScheduleList;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				GlobalInfo globalInfo = new GlobalInfo();
				JFrame frame = new JFrame();
				frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				frame.addWindowListener(new WindowAdapter() {
					@Override
					public void windowClosing(WindowEvent we) {
						Container mainPanel = frame.getContentPane();
						if (mainPanel instanceof ScheduleMainPanel) {
							((ScheduleMainPanel) mainPanel).closeOptionModelGUI();
						} else {
							((GroupMainPanel) mainPanel).closeOptionModelGUI();
						}
					}
				});
				frame.setIconImage(globalInfo.getImageIcon("Application.gif").getImage());
				frame.setSize(1200, 800);
				frame.setLocationRelativeTo(null);
				globalInfo.showApplication(frame, applicationInUse);
				frame.setVisible(true);
			}
		});
	}
}
