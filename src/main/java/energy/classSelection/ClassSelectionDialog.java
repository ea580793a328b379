package energy.classSelection;

import java.awt.Frame;

import javax.swing.JDialog;

public class ClassSelectionDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	public ClassSelectionDialog(Frame owner, Class<?> requiredType, String title) { super(owner); }
	public void setClassSelected(String className) { throw new UnsupportedOperationException("TODO"); }
	public String getClassSelected() { throw new UnsupportedOperationException("TODO"); }
	public void setAllowNull(boolean allowNull) { throw new UnsupportedOperationException("TODO"); }
	public boolean isCanceled() { throw new UnsupportedOperationException("TODO"); }
}
