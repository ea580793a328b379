package energy;

import energy.classSelection.ClassSelectionDialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class GlobalInfo {
	public enum ApplicationInUse { ScheduleList, TechnicalSystemGroup }
	public GlobalInfo() { }
	public ImageIcon getImageIcon(String imageName) { throw new UnsupportedOperationException("TODO"); }
	public File getLastSelectedDirectory() { throw new UnsupportedOperationException("TODO"); }
	public void setLastSelectedDirectory(File directory) { throw new UnsupportedOperationException("TODO"); }
	public Component getTopParentComponent(Component component) { throw new UnsupportedOperationException("TODO"); }
	public Frame getOwnerFrameForComponent(Component component) { throw new UnsupportedOperationException("TODO"); }
	public Dialog getOwnerDialogForComponent(Component component) { throw new UnsupportedOperationException("TODO"); }
	public static void setTableCellColors(JTable table, JComponent displayComponent, boolean isSelected, boolean hasFocus, int row) { throw new UnsupportedOperationException("TODO"); }
	public void showJPopupMenuApplicationSwitch(JComponent invoker, ApplicationInUse applicationInUse, JPanel mainPanel) { throw new UnsupportedOperationException("TODO"); }
	public void showApplication(JFrame frame, ApplicationInUse applicationInUse) { throw new UnsupportedOperationException("TODO"); }
	public ClassSelectionDialog getClassSelectionDialogForEvaluationCalculation(Frame owner) { throw new UnsupportedOperationException("TODO"); }
}
