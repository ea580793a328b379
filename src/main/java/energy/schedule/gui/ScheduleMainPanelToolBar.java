package energy.schedule.gui;

import energy.GlobalInfo;
import energy.schedule.ScheduleController;
import energy.schedule.ScheduleNotification;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

/**
 * The Class ScheduleMainPanelToolBar enables to select the 
 * internal application to switch.
 *
 */
public class ScheduleMainPanelToolBar extends JToolBar implements ActionListener, Observer {

	private static final long serialVersionUID = 1L;

	private final Dimension jButtonSize = new Dimension(26,26); 

	private ScheduleController scheduleController;
	private ScheduleMainPanel scheduleMainPanel;

	private JButton jButtonAppSwitch = null;
	private JSeparator jButtonAppSwitchSeparator = null;
	private JButton jButtonOpenFile = null;
	private JButton jButtonSaveFile = null;
	private JButton jButtonSaveAsFile = null;
	private JButton jButtonNew = null;
	private JButton jButtonValidate = null;
	private JButton jButtonBaseModel = null;
	private JButton jButtonEvaluate = null;
	private JButton jButtonExit = null;
	
	/**
	 * Instantiates a new scheduleMainPanelToolBar. Creates all GUI-components and 
	 * sets main reference to parent entities.
	 *
	 * @param scheduleController the scheduleController
	 * @param scheduleMainPanel the scheduleMainPanel 
	 */
	public ScheduleMainPanelToolBar(ScheduleController scheduleController, ScheduleMainPanel scheduleMainPanel) {
		super();
		// --- Remind parent components -------------
		this.scheduleController = scheduleController;
		this.scheduleController.addObserver(this);
		this.scheduleMainPanel = scheduleMainPanel;
		// --- Initialize the JToolBar, create GUI --
		this.initialize();
		// ------------------------------------------
		this.checkScheduleList();
	}
	/**
	 * Initializes this instance.
	 */
	private void initialize() {
		// --- Define this tool bar -----------------
		this.setOrientation(JToolBar.HORIZONTAL);
		this.setPreferredSize(new Dimension(26, 26));
		this.setFloatable(false);
		// --- Add GUI-Components to the ToolBar ----
		this.add(getJButtonAppSwitch());
		this.add(getJButtonAppSwitchSeparator());
		this.add(getJButtonNew());
		this.add(getJButtonOpenFile());
		this.add(getJButtonSaveFile());
		this.add(getJButtonSaveAsFile());
		this.addSeparator();
		this.add(getJButtonValidate());
		this.addSeparator();
		this.add(getJButtonExit());
	}
	
	/**
	 * This method can be called from the visualization to
	 * define that the configuration determined with this
	 * GUI is embedded in an agent GUI.
	 */
	public void setAgentGuiIntegrated() {
		this.remove(getJButtonSaveFile());
		this.remove(getJButtonExit());
		this.validate();
		this.repaint();
	}
	
	/**
	 * Gets the JButton for the Application switch.
	 *
	 * @return the JButton AppSwitch 
	 */
	private JButton getJButtonAppSwitch() {
		if (jButtonAppSwitch == null) {
			jButtonAppSwitch = new JButton();
			jButtonAppSwitch.setToolTipText("Switch Application ...");
			jButtonAppSwitch.setPreferredSize(jButtonSize);
			jButtonAppSwitch.setIcon(scheduleController.getGlobalInfo().getImageIcon("Application.gif"));
			jButtonAppSwitch.addActionListener(this);
		}
		return jButtonAppSwitch;
	}

	/**
	 * This method initialized jSeparatorAppSwitch	
	 * 	
	 * @return javax.swing.JSeparator	
	 */
	private JSeparator getJButtonAppSwitchSeparator() {
		if (jButtonAppSwitchSeparator == null) {
			jButtonAppSwitchSeparator = new JToolBar.Separator();
		}
		return jButtonAppSwitchSeparator;
	}
	
	/**
	 * Gets the JButton for a new OptionModel.
	 *
	 * @return the JButton new
	 */
	private JButton getJButtonNew() {
		if (jButtonNew == null) {
			jButtonNew = new JButton();
			jButtonNew.setToolTipText("New OptionModel");
			jButtonNew.setPreferredSize(jButtonSize);
			jButtonNew.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBnew.png"));
			jButtonNew.addActionListener(this);
		}
		return jButtonNew;
	}
	
	/**
	 * Gets the JButton for opening a OptionModel.
	 *
	 * @return the JButton Open
	 */
	private JButton getJButtonOpenFile() {
		if (jButtonOpenFile == null) {
			jButtonOpenFile = new JButton();
			jButtonOpenFile.setToolTipText("Open File");
			jButtonOpenFile.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBopen.png"));
			jButtonOpenFile.setPreferredSize(jButtonSize);
			jButtonOpenFile.addActionListener(this);
		}
		return jButtonOpenFile;
	}
	
	/**
	 * Gets the JButton for saving a OptionModel.
	 *
	 * @return the JButton Save
	 */
	private JButton getJButtonSaveFile() {
		if (jButtonSaveFile == null) {
			jButtonSaveFile = new JButton();
			jButtonSaveFile.setToolTipText("Save File");
			jButtonSaveFile.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBsave.png"));
			jButtonSaveFile.setPreferredSize(jButtonSize);
			jButtonSaveFile.addActionListener(this);
		}
		return jButtonSaveFile;
	}
	
	/**
	 * Gets the JButton for saving a OptionModel
	 * into a new file.
	 *
	 * @return the JButton Save
	 */
	private JButton getJButtonSaveAsFile() {
		if (jButtonSaveAsFile == null) {
			jButtonSaveAsFile = new JButton();
			jButtonSaveAsFile.setToolTipText("Save File As");
			jButtonSaveAsFile.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBsaveAs.png"));
			jButtonSaveAsFile.setPreferredSize(jButtonSize);
			jButtonSaveAsFile.addActionListener(this);
		}
		return jButtonSaveAsFile;
	}
	
	/**
	 * Gets the JButton for validation of the description of the 
	 * technical system in the currently loaded OptionModel. In case
	 * that a new OptionModel ist loaded into the OptionModel, this button
	 * act as a indicator about the validation of the technical system. 
	 *
	 * @return the JButton Validate
	 */
	private JButton getJButtonValidate() {
		if (jButtonValidate == null) {
			jButtonValidate = new JButton();
			jButtonValidate.setToolTipText("Validate settings of the Technical System");
			jButtonValidate.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBcheckGreen.png"));
			jButtonValidate.setPreferredSize(jButtonSize);
			jButtonValidate.addActionListener(this);
		}
		return jButtonValidate;
	}
	/**
	 * Sets the technical system configuration error in the tool bar.
	 */
	private void setTechnicalSystemConfigError() {
		if (scheduleController.hasConfigurationErrors()==true) {
			this.getJButtonValidate().setIcon(scheduleController.getGlobalInfo().getImageIcon("MBcheckRed.png"));
			this.getJButtonValidate().setToolTipText("Errors were found in the configuration of the Technical System!");
		} else {
			this.getJButtonValidate().setIcon(scheduleController.getGlobalInfo().getImageIcon("MBcheckGreen.png"));
			this.getJButtonValidate().setToolTipText("No errors were found!");
		}
	}
	
	/**
	 * Gets the JButton for switching to the schedule list panel.
	 *
	 * @return the JButton BaseModel
	 */
	private JButton getJButtonBaseModel() {
		if (jButtonBaseModel == null) {
			jButtonBaseModel = new JButton();
			jButtonBaseModel.setToolTipText("Schedule List ...");
			jButtonBaseModel.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBTools.png"));
			jButtonBaseModel.setPreferredSize(jButtonSize);
			jButtonBaseModel.addActionListener(this);
		}
		return jButtonBaseModel;
	}
		
	/**
	 * Gets the JButton for switching to the single schedule view.
	 *
	 * @return the JButton Evaluate
	 */
	private JButton getJButtonEvaluate() {
		if (jButtonEvaluate == null) {
			jButtonEvaluate = new JButton();
			jButtonEvaluate.setToolTipText("Evaluate ...");
			jButtonEvaluate.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBplay.png"));
			jButtonEvaluate.setPreferredSize(jButtonSize);
			jButtonEvaluate.addActionListener(this);
		}
		return jButtonEvaluate;
	}
	
	/**
	 * Gets the JButton for exiting the SchedulenModel application.
	 *
	 * @return the JButton Exit
	 */
	private JButton getJButtonExit() {
		if (jButtonExit == null) {
			jButtonExit = new JButton();
			jButtonExit.setToolTipText("Exit !");
			jButtonExit.setIcon(scheduleController.getGlobalInfo().getImageIcon("MBclose.png"));
			jButtonExit.setPreferredSize(jButtonSize);
			jButtonExit.addActionListener(this);
		}
		return jButtonExit;
	}
	
	public void checkScheduleList() {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {

		if (ae.getSource() == this.getJButtonAppSwitch()) {
			scheduleController.getGlobalInfo().showJPopupMenuApplicationSwitch(this.getJButtonAppSwitch(), GlobalInfo.ApplicationInUse.ScheduleList, scheduleMainPanel);
			
		} else if (ae.getSource() == this.getJButtonNew()) {
			if (scheduleController.isClosable(scheduleController.getGlobalInfo().getTopParentComponent(this))==true) {
				scheduleMainPanel.setMainPanelView(ScheduleMainPanel.SchedulePanelView.ScheduleListView);
				scheduleController.resetScheduleListModel();
				this.checkScheduleList();
			}
		} else if (ae.getSource() == this.getJButtonOpenFile()) {
			if (scheduleController.isClosable(scheduleController.getGlobalInfo().getTopParentComponent(this))==true) {
				scheduleController.loadScheduleList(this);
				this.checkScheduleList();
			}
		} else if (ae.getSource() == this.getJButtonSaveFile()) {
			this.checkScheduleList();
			scheduleController.saveScheduleList(this);
		} else if (ae.getSource() == this.getJButtonSaveAsFile()) {
			this.checkScheduleList();
			scheduleController.saveScheduleListAs(this);
		} else if (ae.getSource() == this.getJButtonValidate()) {
		} else if (ae.getSource() == this.getJButtonEvaluate()) {
			this.checkScheduleList();
			scheduleMainPanel.setMainPanelView(ScheduleMainPanel.SchedulePanelView.SingleScheduleView);
		} else if (ae.getSource() == this.getJButtonBaseModel()) {
			this.checkScheduleList();
			scheduleMainPanel.setMainPanelView(ScheduleMainPanel.SchedulePanelView.ScheduleListView);
		} else if (ae.getSource() == this.getJButtonExit()) {
			scheduleMainPanel.closeOptionModelGUI();
		} else {
			System.out.println("Unknown action performed form: ");
		}
	}

	@Override
	public void update(Observable observable, Object updateObject) {
		if (updateObject instanceof ScheduleNotification) {
			ScheduleNotification sn = (ScheduleNotification) updateObject;
			if (sn.getReason()== ScheduleNotification.Reason.ErrorStateChanged) {
				this.setTechnicalSystemConfigError();
				
			}
		}
	}

}
