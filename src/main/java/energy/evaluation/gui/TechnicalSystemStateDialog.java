package energy.evaluation.gui;

import energy.OptionModelController;
import energy.UnitConverter;
import energy.evaluation.gui.results.EvaluationDetailsTableRenderer;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemState.StorageLoads;
import energy.optionModel.TechnicalSystemState.UsageOfInterfaces;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * The Class TechnicalSystemStateDialog shows the details of one {@link TechnicalSystemState}:
 * its times, state and configuration, the usage of interfaces, the storage loads and, for a 
 * {@link TechnicalSystemStateEvaluation}, the cumulative energy losses and costs.
 */
public class TechnicalSystemStateDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private OptionModelController optionModelController;
	private TechnicalSystemState tsState;
	
	private boolean editable = true;
	
	private Vector<JTextField> textFields = new Vector<>();
	
	private JPanel jPanelContent;
	private JPanel jPanelTables;
	private JTable jTableUsageOfInterfaces;
	private DefaultTableModel tableModelUsageOfInterfaces;
	private JTable jTableStorageLoads;
	private DefaultTableModel tableModelStorageLoads;
	private JPanel jPanelButtons;
	private JButton jButtonOK;
	
	/**
	 * Instantiates a new technical system state dialog (not yet visible).
	 * @param ownerDialog the owner dialog
	 * @param optionModelController the {@link OptionModelController}
	 * @param tsState the {@link TechnicalSystemState} to show
	 */
	public TechnicalSystemStateDialog(Dialog ownerDialog, OptionModelController optionModelController, TechnicalSystemState tsState) {
		super(ownerDialog);
		this.optionModelController = optionModelController;
		this.tsState = tsState;
		this.initialize();
	}
	/**
	 * Initialises this dialog.
	 */
	private void initialize() {
		this.setTitle("Technical System State '" + this.tsState.getStateID() + "'");
		this.setModal(true);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.getContentPane().setLayout(new BorderLayout(0, 0));
		this.getContentPane().add(this.getJPanelContent(), BorderLayout.NORTH);
		this.getContentPane().add(this.getJPanelTables(), BorderLayout.CENTER);
		this.getContentPane().add(this.getJPanelButtons(), BorderLayout.SOUTH);
		this.setSize(600, 500);
		this.setLocationRelativeTo(this.getOwner());
	}
	
	/**
	 * Returns the panel with the state's values.
	 * @return the content panel
	 */
	private JPanel getJPanelContent() {
		if (jPanelContent==null) {
			jPanelContent = new JPanel(new GridBagLayout());
			jPanelContent.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
			
			String globalTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss,SSS").format(this.tsState.getGlobalTime());
			String stateTime = UnitConverter.convertDuration(this.tsState.getStateTime(), TimeUnit.SECOND_S) + " " + this.optionModelController.getDisplayTextForTimeUnit(TimeUnit.SECOND_S);
			this.addTextField("Global Time:", globalTime);
			this.addTextField("State Time:", stateTime);
			this.addTextField("State ID:", this.tsState.getStateID());
			this.addTextField("Configuration ID:", this.tsState.getConfigID());
			
			if (this.tsState instanceof TechnicalSystemStateEvaluation) {
				TechnicalSystemStateEvaluation tsse = (TechnicalSystemStateEvaluation) this.tsState;
				this.addTextField("Cumulative Energy Losses:", this.optionModelController.getDisplayTextForEnergyAmount(tsse.getEnergyLosses(), 5));
				this.addTextField("Cumulative State Costs:", EvaluationDetailsTableRenderer.getCostText(this.optionModelController, tsse.getStateCosts()));
				this.addTextField("Cumulative Costs:", EvaluationDetailsTableRenderer.getCostText(this.optionModelController, tsse.getResultingCosts()));
			}
		}
		return jPanelContent;
	}
	/**
	 * Adds a label and a text field with the given text as a new row of the content panel.
	 * @param labelText the label text
	 * @param text the text of the field
	 */
	private void addTextField(String labelText, String text) {
		int row = this.textFields.size();
		
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(0, 0, 5, 10);
		gbcLabel.gridx = 0;
		gbcLabel.gridy = row;
		this.jPanelContent.add(new JLabel(labelText), gbcLabel);
		
		JTextField textField = new JTextField(text);
		textField.setEditable(this.editable);
		GridBagConstraints gbcText = new GridBagConstraints();
		gbcText.fill = GridBagConstraints.HORIZONTAL;
		gbcText.weightx = 1.0;
		gbcText.insets = new Insets(0, 0, 5, 0);
		gbcText.gridx = 1;
		gbcText.gridy = row;
		this.jPanelContent.add(textField, gbcText);
		this.textFields.add(textField);
	}
	/**
	 * Returns the panel with the tables of the usage of interfaces and the storage loads.
	 * @return the tables panel
	 */
	private JPanel getJPanelTables() {
		if (jPanelTables==null) {
			jPanelTables = new JPanel(new GridLayout(2, 1, 0, 10));
			jPanelTables.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
			
			JScrollPane scrollUsage = new JScrollPane(this.getJTableUsageOfInterfaces());
			scrollUsage.setBorder(BorderFactory.createTitledBorder("Usage of Interfaces"));
			jPanelTables.add(scrollUsage);
			
			JScrollPane scrollStorage = new JScrollPane(this.getJTableStorageLoads());
			scrollStorage.setBorder(BorderFactory.createTitledBorder("Storage Loads"));
			jPanelTables.add(scrollStorage);
		}
		return jPanelTables;
	}
	/**
	 * Returns a table model with the given header whose cells are editable only while this dialog is.
	 * @param header the column names
	 * @return the table model
	 */
	private DefaultTableModel createTableModel(String... header) {
		return new DefaultTableModel(null, header) {
			private static final long serialVersionUID = 1L;
			@Override
			public boolean isCellEditable(int row, int column) {
				return TechnicalSystemStateDialog.this.editable;
			}
		};
	}
	/**
	 * Returns the table of the usage of interfaces.
	 * @return the table
	 */
	private JTable getJTableUsageOfInterfaces() {
		if (jTableUsageOfInterfaces==null) {
			tableModelUsageOfInterfaces = this.createTableModel("Interface ID", "Energy Carrier", "Energy Flow [W]");
			for (UsageOfInterfaces uoi : this.tsState.getUsageOfInterfaces()) {
				String carrier = uoi.getEnergyCarrier()==null ? null : uoi.getEnergyCarrier().value();
				Double flow = uoi.getEnergyFlow()==null ? null : uoi.getEnergyFlow().getValue();
				tableModelUsageOfInterfaces.addRow(new Object[] {uoi.getInterfaceID(), carrier, flow});
			}
			jTableUsageOfInterfaces = new JTable(tableModelUsageOfInterfaces);
			jTableUsageOfInterfaces.setFillsViewportHeight(true);
			jTableUsageOfInterfaces.getTableHeader().setReorderingAllowed(false);
		}
		return jTableUsageOfInterfaces;
	}
	/**
	 * Returns the table of the storage loads.
	 * @return the table
	 */
	private JTable getJTableStorageLoads() {
		if (jTableStorageLoads==null) {
			tableModelStorageLoads = this.createTableModel("Interface ID", "Storage Load");
			for (StorageLoads sl : this.tsState.getStorageLoads()) {
				String load = this.optionModelController.getDisplayTextForEnergyAmount(sl.getStorageLoad(), 5);
				tableModelStorageLoads.addRow(new Object[] {sl.getInterfaceID(), load});
			}
			jTableStorageLoads = new JTable(tableModelStorageLoads);
			jTableStorageLoads.setFillsViewportHeight(true);
			jTableStorageLoads.getTableHeader().setReorderingAllowed(false);
		}
		return jTableStorageLoads;
	}
	
	/**
	 * Returns the panel with the OK button.
	 * @return the buttons panel
	 */
	private JPanel getJPanelButtons() {
		if (jPanelButtons==null) {
			jPanelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));
			jPanelButtons.add(this.getJButtonOK());
		}
		return jPanelButtons;
	}
	/**
	 * Returns the OK button that closes this dialog.
	 * @return the OK button
	 */
	private JButton getJButtonOK() {
		if (jButtonOK==null) {
			jButtonOK = new JButton("OK");
			jButtonOK.setPreferredSize(new Dimension(80, 26));
			jButtonOK.addActionListener(this);
		}
		return jButtonOK;
	}
	
	/**
	 * Sets whether the values of this dialog can be changed.
	 * @param editable true, if the text fields and table cells can be edited
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
		for (JTextField textField : this.textFields) {
			textField.setEditable(editable);
		}
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource()==this.getJButtonOK()) {
			this.dispose();
		}
	}
	
}
