package energy;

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
				frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				frame.setIconImage(globalInfo.getImageIcon("Application.gif").getImage());
				frame.setSize(1200, 800);
				frame.setLocationRelativeTo(null);
				globalInfo.showApplication(frame, applicationInUse);
				frame.setVisible(true);
			}
		});
	}
}
