package energy.evaluation.gui.costs;

import energy.OptionModelController;
import energy.classSelection.ClassSelectionDialog;
import energy.optionModel.AbstractCostFunction;
import energy.optionModel.Connectivity;
import energy.optionModel.CostFunction;
import energy.optionModel.CostFunctionCalculated;
import energy.optionModel.CostModel;
import energy.optionModel.CostModel.CostFunctions;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.EvaluationSettings;
import energy.optionModel.TimeUnit;
import energy.optionModel.gui.components.EnergyCarrierConnectivityComboBox;
import energy.optionModel.gui.components.EnergyCarrierConnectivityComboElement;
import energy.optionModel.gui.components.SIPrefixComboBox;
import energy.optionModel.gui.components.TimeUnitComboBox;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The Class EnergyCostToolbar contains several options and actions for the corresponding chart.
 */
public class EnergyCostToolbar extends javax.swing.JToolBar implements ActionListener {
	
	/** The Constant serialVersionUID. */
	private static final long	serialVersionUID = -3039374177329816730L;
	
	/** The jButton size. */
	private final Dimension		jButtonSize		 = new Dimension(26, 26);

	/** The options model controller. */
	private OptionModelController optionModelController = null;
	
	/** The energy cost panel. */
	private EnergyCostPanel energyCostPanel = null;

	/** The jLabel cost unit. */
	private JLabel jLabelCostUnit = null;
	
	/** The jText field cost unit. */
	private JTextField jTextFieldCostUnit = null;

	/** The jLabel divider. */
	private JLabel jLabelDivider = null;
	
	/** The energy unit factor combo box. */
	private SIPrefixComboBox siPrefixComboBox = null;
	
	/** The jLabelUnit. */
	private JLabel jLableUnit = null;
	
	/** The time unit factor combo box. */
	private TimeUnitComboBox timeUnitComboBox = null;

	/** The jButton for a calculated cost function for the state selection costs. */
	private JButton jButtonCalculatedCorstFunctionForState = null;

	/** The combo box for the energy carrier and connectivity combinations. */
	private EnergyCarrierConnectivityComboBox energyCarrierConnectivityComboBox = null;

	/** The jButton to use a calculated or time-depend cost function instead of the standard cost function. */
	private JButton jButtonCalculatedCorstFunction = null;
	
	/** The jButton to import a standard cost function. */
	private JButton jButtonImport = null;
	
	/** The jButton to delete a standard cost function for the selected energy carrier and connectivity combination. */
	private JButton jButtonDeleteCostFunction = null;
	
	/** The jButton to switch between step-series or line-series. */
	private JButton jButtonStepSeries = null;
	
	/**
	 * Instantiates a new energy cost tool bar.
	 *
	 */
	@Deprecated
	public EnergyCostToolbar() {
		// The controller and panel stay null here, so buttons get no icons and only the layout is
		// built.
		initialize();
	}
	
	/**
	 * Instantiates a new energy cost tool bar.
	 *
	 * @param optionModelController the options model controller
	 */
	public EnergyCostToolbar(OptionModelController optionModelController, CostModel costModel, EnergyCostPanel parentPanel) {
		this.optionModelController = optionModelController;
		this.energyCostPanel = parentPanel;
		initialize();
	}
	
	/**
	 * Initialize.
	 */
	private void initialize() {
		this.setOrientation(JToolBar.HORIZONTAL);
		// The toolbar height matches the 26 pixel buttons and text field.
		this.setPreferredSize(new Dimension(26, 26));
		this.setFloatable(false);	
		this.add(getJLabelCostUnit());
		this.add(getJTextFieldCostUnit());
		this.add(getJLabelDivider());
		this.add(getSiPrefixComboBox());
		this.add(getJLabelUnit());
		this.add(getTimeUnitComboBox());
		this.addSeparator();
		this.add(getJButtonCalculatedCostFunctionForState());
		this.addSeparator();
		this.add(getJComboBoxEnergyCarrierConnectivity());
		this.addSeparator();
		this.add(getJButtonCalculatedCostFunction());
		this.add(getJButtonImport());
		this.add(getJButtonDeleteCostFunction());
		this.addSeparator();
		this.add(getJButtonStepSeries());
		this.addSeparator();
	}
	
	/**
	 * Gets the JTextField cost unit.
	 *
	 * @return the JTextField cost unit
	 */
	private JTextField getJTextFieldCostUnit() {
		if (jTextFieldCostUnit == null) {
			jTextFieldCostUnit = new JTextField();
			jTextFieldCostUnit.setHorizontalAlignment(SwingConstants.CENTER);
			jTextFieldCostUnit.setPreferredSize(new Dimension(70, 26));
			jTextFieldCostUnit.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void removeUpdate(DocumentEvent e) {
					setCostUnit();
				}
				@Override
				public void insertUpdate(DocumentEvent e) {
					setCostUnit();
				}
				@Override
				public void changedUpdate(DocumentEvent e) {
					setCostUnit();
				}
				private void setCostUnit() {
					// This runs on every keystroke and also when setText in setCostModel2Display
					// replaces the text, so the model always holds exactly what the field shows.
					getCostModel().setCostUnit(jTextFieldCostUnit.getText());
					energyCostPanel.setChartAxisLabel();
				}
			});
		}
		return jTextFieldCostUnit;
	}

	/**
	 * Gets the JLabel for the cost unit.
	 *
	 * @return the JLabel for the cost unit
	 */
	private JLabel getJLabelCostUnit() {
		if (jLabelCostUnit == null) {
			jLabelCostUnit = new JLabel(" Cost Unit: ");
			jLabelCostUnit.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabelCostUnit;
	}
	
	/**
	 * Gets the JLabel for the divider.
	 *
	 * @return the JLabel for the divider
	 */
	private JLabel getJLabelDivider() {
		if (jLabelDivider == null) {
			jLabelDivider = new JLabel(" / ");
			jLabelDivider.setFont(new Font("Dialog", Font.BOLD, 16));
		}
		return jLabelDivider;
	}

	/**
	 * Gets the SI prefix combo box.
	 *
	 * @return the SI prefix combo box
	 */
	private SIPrefixComboBox getSiPrefixComboBox() {
		if (siPrefixComboBox == null) {
			siPrefixComboBox = new SIPrefixComboBox();
			// The default is kilo. Together with the "W" label and the hour time unit, a cost unit
			// of "EUR" reads as "EUR / kWh".
			siPrefixComboBox.setEnergyUnitFactorPrefixSI(EnergyUnitFactorPrefixSI.KILO_K_3);
			siPrefixComboBox.addActionListener(this);
		}
		return siPrefixComboBox;
	}
	
	/**
	 * Gets the JLabel for the unit.
	 *
	 * @return the JLabel for the unit
	 */
	private JLabel getJLabelUnit() {
		if (jLableUnit == null) {
			jLableUnit = new JLabel("W");
			jLableUnit.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLableUnit;
	}
		
	/**
	 * Gets the time unit combo box.
	 *
	 * @return the time unit combo box
	 */
	private TimeUnitComboBox getTimeUnitComboBox() {
		if (timeUnitComboBox == null) {
			timeUnitComboBox = new TimeUnitComboBox();
			// The default time unit is the hour, until setCostModel2Display applies the model's
			// time unit.
			timeUnitComboBox.setTimeUnit(TimeUnit.HOUR_H);
			timeUnitComboBox.addActionListener(this);
		}
		return timeUnitComboBox;
	}
	
	/**
	 * Gets the JButton for a calculated cost function for the state selection costs.
	 */
	private JButton getJButtonCalculatedCostFunctionForState() {
		if (jButtonCalculatedCorstFunctionForState == null) {
			jButtonCalculatedCorstFunctionForState = new JButton();
			jButtonCalculatedCorstFunctionForState.setToolTipText("Use addtional State Cost Function ...");
			jButtonCalculatedCorstFunctionForState.setPreferredSize(jButtonSize);
			// The controller is null only with the no-argument constructor. Then the button is
			// created without an icon.
			if (optionModelController != null) {
				jButtonCalculatedCorstFunctionForState.setIcon(optionModelController.getGlobalInfo().getImageIcon("CalculationRed.png"));
			}
			jButtonCalculatedCorstFunctionForState.addActionListener(this);
		}
		return jButtonCalculatedCorstFunctionForState;
	}
	
	/**
	 * Gets the JButton to use a calculated or time-depend cost function instead of the standard cost function.
	 */
	private JButton getJButtonCalculatedCostFunction() {
		if (jButtonCalculatedCorstFunction == null) {
			jButtonCalculatedCorstFunction = new JButton();
			jButtonCalculatedCorstFunction.setToolTipText("Use Calculation Class");
			jButtonCalculatedCorstFunction.setPreferredSize(jButtonSize);
			if (optionModelController!=null) {
				jButtonCalculatedCorstFunction.setIcon(optionModelController.getGlobalInfo().getImageIcon("Calculation.png"));
			}
			jButtonCalculatedCorstFunction.addActionListener(this);
		}
		return jButtonCalculatedCorstFunction;
	}
	
	/**
	 * Gets the JButton to import a standard cost function data series.
	 */
	private JButton getJButtonImport() {
		if (jButtonImport == null) {
			jButtonImport = new JButton();
			jButtonImport.setToolTipText("Import Data");
			jButtonImport.setPreferredSize(jButtonSize);
			if (optionModelController!=null) {
				jButtonImport.setIcon(optionModelController.getGlobalInfo().getImageIcon("MBtransImport.png"));
			}
			jButtonImport.addActionListener(this);
		}
		return jButtonImport;
	}
	
	/**
	 * Gets the JButton to delete a standard cost function for the selected energy carrier and connectivity combination.
	 */
	private JButton getJButtonDeleteCostFunction() {
		if (jButtonDeleteCostFunction == null) {
			jButtonDeleteCostFunction = new JButton();
			jButtonDeleteCostFunction.setToolTipText("Delete Cost Function");
			jButtonDeleteCostFunction.setPreferredSize(jButtonSize);
			if (optionModelController!=null) {
				jButtonDeleteCostFunction.setIcon(optionModelController.getGlobalInfo().getImageIcon("Delete.png"));
			}
			jButtonDeleteCostFunction.addActionListener(this);
		}
		return jButtonDeleteCostFunction;
	}
	
	/**
	 * Gets the JButton to switch between step-series or line-series.
	 */
	private JButton getJButtonStepSeries() {
		if (jButtonStepSeries == null) {
			jButtonStepSeries = new JButton();
			jButtonStepSeries.setPreferredSize(jButtonSize);
			jButtonStepSeries.addActionListener(this);
		}
		return jButtonStepSeries;
	}
	
	/**
	 * Gets the current evaluation settings.
	 * @return the evaluation settings
	 */
	public EvaluationSettings getEvaluationSettings() {
		return optionModelController.getEvaluationSettings();
	}

	/**
	 * Gets the cost model.
	 * @return the cost model
	 */
	public CostModel getCostModel() {
		// The cost model is always read through the controller, so a model swapped in the
		// controller shows up at the next refresh.
		return optionModelController.getCostModel();
	}

	
	/**
	 * Sets the lineSeries flag to JButton 'Line|Step Series' to allow the user to switch between step-series or line-series.
	 */
	private void setButtonsForSeries() {
		AbstractCostFunction cf = optionModelController.getCostFunctionAbstract(getCostModel(), getEnergyCarrierSelected(), getConnectivitySelected());
		if (cf!=null && cf instanceof CostFunction) {
			CostFunction function = (CostFunction) cf;
			// The icon and tooltip show the mode the user would switch to, not the current one. A
			// step series offers the line chart.
			if (function.isStepSeries() == true) {
				if (optionModelController != null) {
					getJButtonStepSeries().setIcon(optionModelController.getGlobalInfo().getImageIcon("ChartLineChart.png"));
				}
				getJButtonStepSeries().setToolTipText("Switch to Line Chart");
			} else {
				if (optionModelController != null) {
					getJButtonStepSeries().setIcon(optionModelController.getGlobalInfo().getImageIcon("ChartStepChart.png"));
				}
				getJButtonStepSeries().setToolTipText("Switch to Step Chart");
			}
			getJButtonStepSeries().setEnabled(true);
			getJButtonDeleteCostFunction().setEnabled(true);
			
		} else if(cf instanceof CostFunctionCalculated) {
			getJButtonStepSeries().setEnabled(false);
			getJButtonDeleteCostFunction().setEnabled(true);
		} else {
			// Without a cost function for the selection there is nothing to switch or delete. The
			// icon is reset to its line-chart default.
			if (optionModelController!=null) {
				getJButtonStepSeries().setIcon(optionModelController.getGlobalInfo().getImageIcon("ChartLineChart.png"));
			}
			getJButtonStepSeries().setEnabled(false);
			getJButtonDeleteCostFunction().setEnabled(false);
		}
	}
	
	/**
	 * Gets the JComboBox for the energy carrier connectivities.
	 *
	 * @return the jComboBoxEnergyCarrierConnectivity
	 */
	public EnergyCarrierConnectivityComboBox getJComboBoxEnergyCarrierConnectivity() {
		if (energyCarrierConnectivityComboBox == null) {
			energyCarrierConnectivityComboBox = new EnergyCarrierConnectivityComboBox();
			energyCarrierConnectivityComboBox.setToolTipText("Please, select the cost function to display");
			energyCarrierConnectivityComboBox.addActionListener(this);
		}
		return energyCarrierConnectivityComboBox;
	}
	
	/**
	 * Gets the energy carrier selected.
	 * @return the energy carrier selected
	 */
	public EnergyCarrier getEnergyCarrierSelected() {
		// The selected item must be an EnergyCarrierConnectivityComboElement. The same applies to
		// getConnectivitySelected.
		return ((EnergyCarrierConnectivityComboElement)getJComboBoxEnergyCarrierConnectivity().getSelectedItem()).getEnergyCarrier();
	}
	/**
	 * Gets the connectivity selected.
	 * @return the connectivity selected
	 */
	public Connectivity getConnectivitySelected() {
		return ((EnergyCarrierConnectivityComboElement)getJComboBoxEnergyCarrierConnectivity().getSelectedItem()).getConnectivity();
	}
	
	/**
	 * Refresh the GUI view. Please mention that no data will be changed.
	 */
	public void refreshView() {
		this.setCostModel2Display();
	}

	/**
	 * Sets the cost model to set the toolbar.
	 */
	public void setCostModel2Display() {
		// --- Set the cost unit, SI prefix and time unit ---------------------
		this.getJTextFieldCostUnit().setText(this.getCostModel().getCostUnit());
		// These values overwrite the kW and h defaults set when the combo boxes were created.
		this.getSiPrefixComboBox().setEnergyUnitFactorPrefixSI(this.getCostModel().getSIPrefix());
		this.getTimeUnitComboBox().setTimeUnit(this.getCostModel().getTimeUnit());
		if (this.getCostModel().getStateCostFunction() == null) {
			this.getJButtonCalculatedCostFunctionForState().setIcon(this.optionModelController.getGlobalInfo().getImageIcon("CalculationRed.png"));
			this.getJButtonCalculatedCostFunctionForState().setToolTipText("NOT DEFINED: Use addtional State Cost Function ...");	
		} else {
			this.getJButtonCalculatedCostFunctionForState().setIcon(this.optionModelController.getGlobalInfo().getImageIcon("CalculationGreen.png"));
			this.getJButtonCalculatedCostFunctionForState().setToolTipText("DEFINED: Use addtional State Cost Function ...");	
		}
		// All "defined" marks are cleared first, so the combo box only flags combinations that
		// have a cost function in the current model.
		this.getJComboBoxEnergyCarrierConnectivity().resetCostFunctionDefined();
		for (CostFunctions cfSetting : getCostModel().getCostFunctions()) {
			this.getJComboBoxEnergyCarrierConnectivity().setCostFunctionDefined(cfSetting);
		}
		// This depends on the combo selection, so it runs after the combo box has been updated.
		this.setButtonsForSeries();
		// --- set data to chart --------------------------------------------
		energyCostPanel.setChartData();
		energyCostPanel.setChartAxisLabel();
	}
	
	/**
	 * Sets the cost data from a data-file.
	 */
	private void setCostFunctionData() {

		CostFunctions cfSetting = null;
		EnergyCarrierConnectivityComboElement ecc = (EnergyCarrierConnectivityComboElement) this.getJComboBoxEnergyCarrierConnectivity().getSelectedItem();
		
		cfSetting = optionModelController.getCostFunctionSetting(this.getCostModel(), ecc.getEnergyCarrier(), ecc.getConnectivity());
		// Without an existing function the import starts directly. An existing one is only
		// replaced after the user confirms.
		if (cfSetting==null) {
			this.selectAndImportCostFunctionData();
			
		} else {
			String title = "Replace Cost Function?";
			String msg = "Are you sure that you want to replace the cost function for '" + ecc.getEnergyCarrier().value() + " - " + ecc.getConnectivity().value() + "'?";
			int userAnswer = JOptionPane.showConfirmDialog(this.getParent(), msg, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (userAnswer == JOptionPane.YES_OPTION) {
				this.selectAndImportCostFunctionData();
			}
		}
		// The toolbar and chart are refreshed even if the user declined or cancelled, since that
		// costs nothing and keeps the view consistent.
		this.setCostModel2Display();
	}

	/**
	 * Lets the user select a CSV file and imports its data as cost function for the selected {@link EnergyCarrier} and {@link Connectivity}.
	 */
	private void selectAndImportCostFunctionData() {
		JFileChooser jFileChooserImportCSV = new JFileChooser(optionModelController.getGlobalInfo().getLastSelectedDirectory());
		jFileChooserImportCSV.setFileFilter(new FileNameExtensionFilter("CSV-File", "csv"));
		jFileChooserImportCSV.setDialogTitle("Import CSV-File");
		if (jFileChooserImportCSV.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			
			// The directory is remembered as soon as a file is approved, even if the following
			// import dialog is cancelled.
			optionModelController.getGlobalInfo().setLastSelectedDirectory(jFileChooserImportCSV.getCurrentDirectory());
			File csvFile = jFileChooserImportCSV.getSelectedFile();
			// --- Execute the import dialog ----------------------------------
			EnergyCostImportDialog ifd = new EnergyCostImportDialog(optionModelController.getGlobalInfo().getOwnerFrameForComponent(this), csvFile);
			ifd.setVisible(true);
			// A cancelled import dialog leaves the cost model unchanged.
			if (ifd.isCanceled()==true) return;
			// --- Get the data series from the import dialog ------------------
			this.energyCostPanel.importDataSeriesFromCSV(ifd.getTableModelFileData(), ifd.getSelectedColumn(), ifd.getFirstTimeStampRowIndex(), ifd.getTimeFormat(), this.getEnergyCarrierSelected(), this.getConnectivitySelected());
		}		
	}
	
	/**
	 * Sets a the state cost function.
	 */
	private void setStateCostFunction() {
		
		CostFunctionCalculated cfc = null;
		if (this.getCostModel().getStateCostFunction()==null) {
			// A new state cost function is stored only if the user picked a class.
			cfc = this.getCostFunctionCalculated(new CostFunctionCalculated(), true);
			if (cfc.getCalculationClass()!=null) {
				this.getCostModel().setStateCostFunction(cfc);
			}
		} else {
			// The stored state function is edited in place. If the user cleared its class, the
			// whole state function is removed from the model.
			cfc = this.getCostFunctionCalculated(this.getCostModel().getStateCostFunction(), true);
			if (cfc.getCalculationClass()==null) {
				this.getCostModel().setStateCostFunction(null);
			}
		}
		this.setCostModel2Display();
	}
	
	/**
	 * Sets a calculated cost function.
	 */
	private void setCostFunctionCalculated() {

		CostFunctions cfSetting = null;
		EnergyCarrierConnectivityComboElement ecc = (EnergyCarrierConnectivityComboElement) this.getJComboBoxEnergyCarrierConnectivity().getSelectedItem();
		
		cfSetting = optionModelController.getCostFunctionSetting(this.getCostModel(), ecc.getEnergyCarrier(), ecc.getConnectivity());
		if (cfSetting==null) {
			// --- Add a new CostFunctionCalculated -----------
			CostFunctionCalculated cfc = getCostFunctionCalculated(new CostFunctionCalculated(), false);
			if (cfc.getCalculationClass()!=null) {
				cfSetting = new CostFunctions();
				cfSetting.setEnergyCarrier(ecc.getEnergyCarrier());
				cfSetting.setDirection(ecc.getConnectivity());
				cfSetting.setCostFunction(cfc);
				getCostModel().getCostFunctions().add(cfSetting);
			}
			
		} else if(cfSetting.getCostFunction() instanceof CostFunction) {
			// --- Ask before replacing the cost function -----
			String title = "Replace Cost Function?";
			String msg = "Are you sure that you want to replace the cost function for '" + ecc.getEnergyCarrier().value() + " - " + ecc.getConnectivity().value() + "'?";
			int userAnswer = JOptionPane.showConfirmDialog(this.getParent(), msg, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (userAnswer == JOptionPane.YES_OPTION) {
				// A confirmed replacement only takes effect if a class is chosen. Without one, the
				// existing data-series function stays.
				CostFunctionCalculated cfc = getCostFunctionCalculated(new CostFunctionCalculated(), false);
				if (cfc.getCalculationClass()!=null) {
					cfSetting.setCostFunction(cfc);
				}
			}
			
		} else if(cfSetting.getCostFunction() instanceof CostFunctionCalculated) {
			// --- Edit a CostFunctionCalculated --------------
			getCostFunctionCalculated((CostFunctionCalculated) cfSetting.getCostFunction(), false); 
		}
		this.setCostModel2Display();
	}

	/**
	 * Returns a calculated cost function using the checked user input in the {@link ClassSelectionDialog}.
	 * @param costFunctionCalculated the cost function calculated
	 * @param allowNull the allow null
	 * @return a calculated cost function
	 */
	public CostFunctionCalculated getCostFunctionCalculated(CostFunctionCalculated costFunctionCalculated, boolean allowNull) {
		
		// --- Get the current calculation class --------------
		String currClass = costFunctionCalculated.getCalculationClass();
		// An empty class name counts as no selection, so the dialog opens without a preselected
		// class.
		if (currClass!=null && currClass.equals("")==true) currClass = null;

		Frame owner = optionModelController.getGlobalInfo().getOwnerFrameForComponent(this);
		ClassSelectionDialog cs = optionModelController.getGlobalInfo().getClassSelectionDialogForEvaluationCalculation(owner);
		cs.setClassSelected(currClass);
		cs.setAllowNull(allowNull);
		cs.setVisible(true);
		// A cancelled dialog leaves the passed function untouched, so callers tell whether
		// anything was chosen by checking its calculation class afterwards.
		if (cs.isCanceled()==false) {
			// With allowNull an empty or null selection clears the class. Without it, an empty
			// selection keeps the previous class, so an existing calculated function cannot lose
			// its class here.
			if (allowNull==true) {
				if (cs.getClassSelected()!=null && cs.getClassSelected().equals("")==false) {
					costFunctionCalculated.setCalculationClass(cs.getClassSelected());
				} else {
					costFunctionCalculated.setCalculationClass(null);
				}	
			} else {
				if (cs.getClassSelected()!=null && cs.getClassSelected().equals("")==false) {
					costFunctionCalculated.setCalculationClass(cs.getClassSelected());
				}
			}
		}				
		// The same instance that was passed in is returned, changed in place, so callers editing a
		// stored function need not store it again.
		return costFunctionCalculated;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		
		// --- User selects a new energy unit factor ---------------------------------------
		if (ae.getSource() == this.getSiPrefixComboBox()) {
			this.getCostModel().setSIPrefix(this.getSiPrefixComboBox().getEnergyUnitFactorPrefixSI());
			energyCostPanel.setChartAxisLabel();
		}
		else if (ae.getSource() == this.getTimeUnitComboBox()) {
			this.getCostModel().setTimeUnit(this.getTimeUnitComboBox().getTimeUnit());
			energyCostPanel.setChartAxisLabel();
		}
		else if (ae.getSource() == this.getJButtonCalculatedCostFunctionForState()) {
			this.setStateCostFunction();
		}
		else if (ae.getSource() == this.getJComboBoxEnergyCarrierConnectivity()) {
			// Changing the carrier and connectivity selection only refreshes buttons and chart.
			// The model is not changed.
			this.setButtonsForSeries();
			this.energyCostPanel.setChartData();
		}
		else if (ae.getSource() == this.getJButtonCalculatedCostFunction()) {
			this.setCostFunctionCalculated();
		}
		else if (ae.getSource() == this.getJButtonImport()) {
			this.setCostFunctionData();
		}
		else if (ae.getSource() == this.getJButtonDeleteCostFunction()) {
			
			EnergyCarrierConnectivityComboElement ecc = (EnergyCarrierConnectivityComboElement) this.getJComboBoxEnergyCarrierConnectivity().getSelectedItem();
			String title = "Delete Cost Function?";
			String msg = "Are you sure that you want to delete the cost function for '" + ecc.getEnergyCarrier().value() + " - " + ecc.getConnectivity().value() + "'?";
			int userAnswer = JOptionPane.showConfirmDialog(this.getParent(), msg, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (userAnswer == JOptionPane.YES_OPTION) {
				// The setting is looked up again from the current selection. The delete button is
				// only enabled when a function exists for it.
				CostFunctions cfSetting = optionModelController.getCostFunctionSetting(getCostModel(), getEnergyCarrierSelected(), getConnectivitySelected());
				this.getCostModel().getCostFunctions().remove(cfSetting);
				this.setCostModel2Display();
			}
		}
		else if (ae.getSource() == this.getJButtonStepSeries()) {
			AbstractCostFunction cf = optionModelController.getCostFunctionAbstract(getCostModel(), getEnergyCarrierSelected(), getConnectivitySelected());
			if (cf!=null && cf instanceof CostFunction) {
				CostFunction function = (CostFunction) cf;
				// Only data-series functions have a step flag. The chart is redrawn first, then
				// the button is updated to show the opposite mode.
				function.setStepSeries(!function.isStepSeries());
			}
			this.energyCostPanel.setChartData();
			this.setButtonsForSeries();
		}
		else {
			// Reached only for a source not listed above, since every component registering this
			// listener is handled.
			System.out.println("Unknown action performed form: ");
		}
	}
}
