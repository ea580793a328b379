package energy.optionModel.gui.common;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

/**
 * Window listener that remembers the bounds of a window, per window class, when it is hidden
 * (closed), and restores them when a window of that class opens again.
 */
public class PositionAndSizeReminder extends WindowAdapter {

	private static HashMap<String, Rectangle> boundsByWindowClass = new HashMap<String, Rectangle>();

	private Window window;

	/**
	 * Instantiates a new reminder for the window; it is to be registered as window listener.
	 * @param window the window
	 */
	public PositionAndSizeReminder(Window window) {
		this.window = window;
		this.window.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentHidden(ComponentEvent ce) {
				rememberBounds();
			}
		});
	}

	/**
	 * Remembers the current bounds of the window.
	 */
	private void rememberBounds() {
		boundsByWindowClass.put(window.getClass().getName(), window.getBounds());
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowOpened(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowOpened(WindowEvent we) {
		Rectangle bounds = boundsByWindowClass.get(window.getClass().getName());
		if (bounds != null) {
			window.setBounds(bounds);
		}
	}
}
