package energy.optionModel.gui.common;

import java.awt.Window;
import java.awt.event.WindowAdapter;

public class PositionAndSizeReminder extends WindowAdapter {
	public PositionAndSizeReminder(Window window) { }
}
