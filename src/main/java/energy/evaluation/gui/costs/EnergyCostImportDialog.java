package energy.evaluation.gui.costs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

/**
 * Modal dialog that shows a CSV file in a table and lets the user choose the column of the
 * costs, the first row with a time stamp (in column 0) and the time format.
 */
public class EnergyCostImportDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private static final String[] TIME_FORMATS = new String[] {"dd.MM.yyyy HH:mm", "dd.MM.yyyy HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"};

	private File csvFile;
	private DefaultTableModel tableModelFileData = null;
	private boolean canceled = true;

	private JPanel jPanelSettings = null;
	private JSpinner jSpinnerColumn = null;
	private JSpinner jSpinnerFirstRow = null;
	private JComboBox<String> jComboBoxTimeFormat = null;
	private JScrollPane jScrollPaneFileData = null;
	private JTable jTableFileData = null;
	private JPanel jPanelButtons = null;
	private JButton jButtonOk = null;
	private JButton jButtonCancel = null;

	/**
	 * Instantiates a new import dialog for the CSV file.
	 * @param owner the owner frame
	 * @param csvFile the CSV file
	 */
	public EnergyCostImportDialog(Frame owner, File csvFile) {
		super(owner);
		this.csvFile = csvFile;
		this.initialize();
	}

	/**
	 * Initializes the dialog.
	 */
	private void initialize() {
		this.setTitle("Import Cost Data: " + csvFile.getName());
		this.setModal(true);
		this.setSize(new Dimension(800, 500));
		this.setLocationRelativeTo(null);
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(getJPanelSettings(), BorderLayout.NORTH);
		this.getContentPane().add(getJScrollPaneFileData(), BorderLayout.CENTER);
		this.getContentPane().add(getJPanelButtons(), BorderLayout.SOUTH);
	}

	// --- Reading the file -------------------------------------------------------------

	/**
	 * Reads a CSV file into a table model; the separator is ';' if the first line holds one,
	 * else ','. Empty lines are left out, surrounding quotes removed.
	 * @param csvFile the CSV file
	 * @return the table model
	 * @throws IOException if the file cannot be read
	 */
	public static DefaultTableModel readCsvFile(File csvFile) throws IOException {
		String content = new String(Files.readAllBytes(csvFile.toPath()), StandardCharsets.UTF_8);
		List<String[]> rows = new ArrayList<String[]>();
		String separator = null;
		int columnCount = 0;
		for (String line : content.split("\\r?\\n")) {
			if (line.trim().isEmpty()) continue;
			if (separator == null) separator = line.contains(";") ? ";" : ",";
			String[] cells = line.split(separator, -1);
			for (int i = 0; i < cells.length; i++) {
				cells[i] = cells[i].trim().replaceAll("^\"|\"$", "");
			}
			rows.add(cells);
			columnCount = Math.max(columnCount, cells.length);
		}
		String[] columnNames = new String[columnCount];
		for (int i = 0; i < columnCount; i++) {
			columnNames[i] = "Column " + i;
		}
		DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0) {
			private static final long serialVersionUID = 1L;
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		for (String[] cells : rows) {
			tableModel.addRow(cells);
		}
		return tableModel;
	}

	/**
	 * Returns the CSV data as table model; empty if the file cannot be read.
	 * @return the table model
	 */
	public DefaultTableModel getTableModelFileData() {
		if (tableModelFileData == null) {
			try {
				tableModelFileData = readCsvFile(csvFile);
			} catch (IOException ioe) {
				tableModelFileData = new DefaultTableModel();
				JOptionPane.showMessageDialog(this.getOwner(), "The file '" + csvFile.getName() + "' could not be read: " + ioe.getMessage(), "Import Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return tableModelFileData;
	}

	/**
	 * Returns the first row that holds a time stamp by default: 1, if the second column of row 0
	 * is not a number (a header), else 0.
	 * @return the default first time stamp row index
	 */
	private int getDefaultFirstTimeStampRowIndex() {
		DefaultTableModel tableModel = this.getTableModelFileData();
		if (tableModel.getRowCount() < 2 || tableModel.getColumnCount() < 2 || tableModel.getValueAt(0, 1) == null) return 0;
		try {
			EnergyCostPanel.parseDouble(tableModel.getValueAt(0, 1).toString());
			return 0;
		} catch (NumberFormatException nfe) {
			return 1;
		}
	}

	// --- GUI components ---------------------------------------------------------------

	/**
	 * Returns the panel with the import settings.
	 * @return the panel
	 */
	private JPanel getJPanelSettings() {
		if (jPanelSettings == null) {
			jPanelSettings = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 5));
			jPanelSettings.add(new JLabel("Cost Column:"));
			jPanelSettings.add(getJSpinnerColumn());
			jPanelSettings.add(new JLabel("First Time Stamp Row (0 = first):"));
			jPanelSettings.add(getJSpinnerFirstRow());
			jPanelSettings.add(new JLabel("Time Format:"));
			jPanelSettings.add(getJComboBoxTimeFormat());
		}
		return jPanelSettings;
	}
	/**
	 * Returns the spinner for the cost column.
	 * @return the spinner
	 */
	private JSpinner getJSpinnerColumn() {
		if (jSpinnerColumn == null) {
			int maxColumn = Math.max(1, this.getTableModelFileData().getColumnCount() - 1);
			jSpinnerColumn = new JSpinner(new SpinnerNumberModel(1, 1, maxColumn, 1));
			jSpinnerColumn.setPreferredSize(new Dimension(60, 24));
		}
		return jSpinnerColumn;
	}
	/**
	 * Returns the spinner for the first time stamp row.
	 * @return the spinner
	 */
	private JSpinner getJSpinnerFirstRow() {
		if (jSpinnerFirstRow == null) {
			int maxRow = Math.max(0, this.getTableModelFileData().getRowCount() - 1);
			jSpinnerFirstRow = new JSpinner(new SpinnerNumberModel(this.getDefaultFirstTimeStampRowIndex(), 0, maxRow, 1));
			jSpinnerFirstRow.setPreferredSize(new Dimension(60, 24));
		}
		return jSpinnerFirstRow;
	}
	/**
	 * Returns the editable combo box for the time format.
	 * @return the combo box
	 */
	private JComboBox<String> getJComboBoxTimeFormat() {
		if (jComboBoxTimeFormat == null) {
			jComboBoxTimeFormat = new JComboBox<String>(TIME_FORMATS);
			jComboBoxTimeFormat.setEditable(true);
			jComboBoxTimeFormat.setPreferredSize(new Dimension(180, 24));
		}
		return jComboBoxTimeFormat;
	}
	/**
	 * Returns the scroll pane of the file data table.
	 * @return the scroll pane
	 */
	private JScrollPane getJScrollPaneFileData() {
		if (jScrollPaneFileData == null) {
			jScrollPaneFileData = new JScrollPane(getJTableFileData());
		}
		return jScrollPaneFileData;
	}
	/**
	 * Returns the table of the file data.
	 * @return the table
	 */
	private JTable getJTableFileData() {
		if (jTableFileData == null) {
			jTableFileData = new JTable(getTableModelFileData());
			jTableFileData.getTableHeader().setReorderingAllowed(false);
		}
		return jTableFileData;
	}
	/**
	 * Returns the panel with OK and Cancel.
	 * @return the panel
	 */
	private JPanel getJPanelButtons() {
		if (jPanelButtons == null) {
			jPanelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 5));
			jPanelButtons.add(getJButtonOk());
			jPanelButtons.add(getJButtonCancel());
		}
		return jPanelButtons;
	}
	/**
	 * Returns the OK button.
	 * @return the OK button
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {
			jButtonOk = new JButton("OK");
			jButtonOk.setPreferredSize(new Dimension(100, 26));
			jButtonOk.addActionListener(this);
		}
		return jButtonOk;
	}
	/**
	 * Returns the Cancel button.
	 * @return the Cancel button
	 */
	private JButton getJButtonCancel() {
		if (jButtonCancel == null) {
			jButtonCancel = new JButton("Cancel");
			jButtonCancel.setPreferredSize(new Dimension(100, 26));
			jButtonCancel.addActionListener(this);
		}
		return jButtonCancel;
	}

	// --- Selection --------------------------------------------------------------------

	/**
	 * Returns the selected cost column.
	 * @return the column index
	 */
	public int getSelectedColumn() {
		return (Integer) this.getJSpinnerColumn().getValue();
	}
	/**
	 * Returns the first row with a time stamp.
	 * @return the row index
	 */
	public int getFirstTimeStampRowIndex() {
		return (Integer) this.getJSpinnerFirstRow().getValue();
	}
	/**
	 * Returns the time format (SimpleDateFormat pattern).
	 * @return the time format
	 */
	public String getTimeFormat() {
		Object timeFormat = this.getJComboBoxTimeFormat().getEditor().getItem();
		return timeFormat == null ? null : timeFormat.toString().trim();
	}
	/**
	 * Checks if the dialog was canceled.
	 * @return true, if canceled or closed without OK
	 */
	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Returns why the selection cannot be imported: no cost column, or a first time stamp that
	 * does not match the time format.
	 * @return the error message or null
	 */
	private String getInputError() {
		DefaultTableModel tableModel = this.getTableModelFileData();
		if (this.getSelectedColumn() >= tableModel.getColumnCount() || this.getFirstTimeStampRowIndex() >= tableModel.getRowCount()) {
			return "The file holds no cost column with time stamps!";
		}
		Object firstTime = tableModel.getValueAt(this.getFirstTimeStampRowIndex(), 0);
		try {
			new SimpleDateFormat(this.getTimeFormat()).parse(String.valueOf(firstTime));
		} catch (ParseException | IllegalArgumentException e) {
			return "The time stamp '" + firstTime + "' does not match the time format '" + this.getTimeFormat() + "'!";
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == this.getJButtonOk()) {
			String error = this.getInputError();
			if (error != null) {
				JOptionPane.showMessageDialog(this, error, "Import Error", JOptionPane.WARNING_MESSAGE);
				return;
			}
			this.canceled = false;
			this.setVisible(false);
		} else if (ae.getSource() == this.getJButtonCancel()) {
			this.canceled = true;
			this.setVisible(false);
		}
	}
}
