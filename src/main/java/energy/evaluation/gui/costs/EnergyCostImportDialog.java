package energy.evaluation.gui.costs;

import java.awt.Frame;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.table.DefaultTableModel;

public class EnergyCostImportDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	public EnergyCostImportDialog(Frame owner, File csvFile) { super(owner); }
	public DefaultTableModel getTableModelFileData() { throw new UnsupportedOperationException("TODO"); }
	public int getSelectedColumn() { throw new UnsupportedOperationException("TODO"); }
	public int getFirstTimeStampRowIndex() { throw new UnsupportedOperationException("TODO"); }
	public String getTimeFormat() { throw new UnsupportedOperationException("TODO"); }
	public boolean isCanceled() { throw new UnsupportedOperationException("TODO"); }
}
