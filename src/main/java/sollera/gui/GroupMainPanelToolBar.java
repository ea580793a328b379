/*
 * Builds the horizontal, non-floatable tool bar of the technical system group editor and turns its
 * button clicks into calls on the shared GroupController. Each button is created lazily by its own
 * getter, which caches it, sets its tooltip, size and icon, and registers this instance as its
 * ActionListener. actionPerformed then finds the clicked button by comparing the event source
 * against those cached instances. The validate button also shows the group's error state:
 * setTechnicalSystemErrors swaps its icon and tooltip, and checkGroup feeds it the result of
 * groupController.hasConfigurationErrors().
 */
package sollera.gui;

import energy.GlobalInfo;
import energy.optionModel.GroupMember;
import energy.optionModel.gui.MainPanel;

import sollera.GroupController;
import sollera.GroupNotification;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class GroupMainPanelToolBar extends JToolBar implements ActionListener{

	private static final long serialVersionUID = 21L;
	
	/**
	 * One Dimension instance is handed to every button's setPreferredSize, so all buttons share
	 * the same 26 by 26 size object.
	 */
	private final Dimension jButtonSize = new Dimension(26,26);  //  Standard Button Dimension (used various times) 
	
	/**
	 * Source of icons, dialogs' owner frames, the selection model and all group operations; nearly
	 * every method here dereferences it.
	 */
	private GroupController groupController;
	/**
	 * Used only as the target of the application switch popup and to close the GUI on exit.
	 */
	private GroupMainPanel groupMainPanel;
	
	/**
	 * Every button field stays null until its getter first runs; afterwards the getter returns
	 * this same instance, which add, remove and the identity checks in actionPerformed all depend
	 * on.
	 */
	private JButton jButtonAppSwitch = null;
	private JSeparator jButtonAppSwitchSeparator = null;
	private JButton jButtonNew = null;
	private JButton jButtonOpenFile = null;
	private JButton jButtonSaveFile = null;
	private JButton jButtonSaveAsFile = null;
	
	private JButton jButtonAddTechnicalSystem = null;
	private JButton jButtonAddTechnicalSystemGroup = null;
	private JButton jButtonAddTechnicalSystemSchedule = null;
	private JButton jButtonCopySystemDefinition = null;
	private JButton jButtonRemoveTechnicalSystem = null;
	
	private JButton jButtonViewBaseModel = null;
	private JButton jButtonViewEvaluation = null;
	
	private JButton jButtonValidate = null;
	
	private JButton jButtonExit = null;
	
	/**
	 * This method initializes the GroupMainPanelToolBar
	 */
	@Deprecated
	public GroupMainPanelToolBar() {
		// With this constructor groupController and groupMainPanel stay null while initialize
		// still runs the getters.
		super();
		initialize();
	}

	/**
	 * This method initializes the GroupMainPanelToolBar
	 */
	public GroupMainPanelToolBar(GroupController groupController, GroupMainPanel groupMainPanel) {
		super();
		
		// Both fields are assigned before initialize because the button getters read
		// groupController to load their icons.
		this.groupController = groupController;
		this.groupMainPanel = groupMainPanel;
		initialize();
	}
	
	private void initialize() {
		
		this.setOrientation(SwingConstants.HORIZONTAL);
		// The bar's preferred height matches the 26 pixel button size.
		this.setPreferredSize(new Dimension(26, 26));
	    // A non-floatable tool bar cannot be dragged out of its container by the user.
	    this.setFloatable(false);
	    
	    // The add order fixes the left-to-right order: application switch, file actions, the three
	    // add actions (schedule first), copy, remove, the two view switches, validate and exit,
	    // with separators between the groups.
	    this.add(getJButtonAppSwitch());
	    this.add(getJButtonAppSwitchSeparator());
	    this.add(getJButtonNew());
	    this.add(getJButtonOpenFile());
	    this.add(getJButtonSaveFile());
	    this.add(getJButtonSaveAsFile());
	    this.addSeparator();
	    this.add(getJButtonAddTechnicalSystemSchedule());
	    this.add(getJButtonAddTechnicalSystem());
	    this.add(getJButtonAddTechnicalSystemGroup());
	    this.addSeparator();
	    this.add(getJButtonCopySystemDefinition());
	    this.addSeparator();
	    this.add(getJButtonRemoveTechnicalSystem());
	    this.addSeparator();
	    this.add(getJButtonViewBaseModel());
	    this.add(getJButtonViewEvaluation());
	    this.addSeparator();
	    this.add(getJButtonValidate());
	    this.addSeparator();
	    this.add(getJButtonExit());

	    // The validate button starts out red with the error tooltip until checkGroup is called
	    // with a real result.
	    setTechnicalSystemErrors(true);
	    
	}
  
	/**
	 * If the Option Model GUI are included to an Agent GUI  
	 */
	public void setAgentGuiIntegrated() {
		// The getters return the cached instances already added in initialize, so these calls
		// remove exactly those buttons; Save As stays on the bar.
		this.remove(getJButtonSaveFile());
		this.remove(getJButtonExit());
		// After removing components the bar must be re-laid out and redrawn or the gaps would stay
		// visible.
		this.validate();
		this.repaint();
	}
	
	
	/**
	 * This method initializes jButtonAppSwitch	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonAppSwitch() {
		// Lazy creation: the first call builds and configures the button, every later call returns
		// the cached one.
		if (jButtonAppSwitch==null) {
			jButtonAppSwitch = new JButton();
			jButtonAppSwitch.setToolTipText("Switch Application ...");
			jButtonAppSwitch.setPreferredSize(jButtonSize);
			jButtonAppSwitch.setIcon(groupController.getGlobalInfo().getImageIcon("Application.gif"));
			jButtonAppSwitch.addActionListener(this);
		}
		return jButtonAppSwitch;
	}
	
	/**
	 * This method initializes jButtonAppSwitchSeparator
	 * 	
	 * @return javax.swing.JSeparator	
	 */
	private JSeparator getJButtonAppSwitchSeparator() {
		if (jButtonAppSwitchSeparator==null) {
			// A JToolBar.Separator is used rather than a plain JSeparator so it is laid out like
			// the separators added by addSeparator.
			jButtonAppSwitchSeparator = new JToolBar.Separator();
		}
		return jButtonAppSwitchSeparator;
	}
	
	/**
	 * This method initializes jButtonNew
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNew() {
		if (jButtonNew==null) {
			jButtonNew = new JButton();
			jButtonNew.setToolTipText("New Technical System Group");
			jButtonNew.setPreferredSize(jButtonSize);
			// Without a controller the button is still created and wired, only without an icon.
			if (groupController!=null) {
				jButtonNew.setIcon(groupController.getGlobalInfo().getImageIcon("MBnew.png"));
			}
			jButtonNew.addActionListener(this);
		}
		return jButtonNew;
	}

	/**
	 * This method initializes jButtonOpenFile	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonOpenFile() {
		if (jButtonOpenFile==null) {
			jButtonOpenFile = new JButton();
			jButtonOpenFile.setToolTipText("Open File");
			jButtonOpenFile.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonOpenFile.setIcon(groupController.getGlobalInfo().getImageIcon("MBopen.png"));
			}
			jButtonOpenFile.addActionListener(this);
		}
		return jButtonOpenFile;
	}

	/**
	 * This method initializes jButtonSaveFile	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonSaveFile() {
		if (jButtonSaveFile==null) {
			jButtonSaveFile = new JButton();
			jButtonSaveFile.setToolTipText("Save File");
			jButtonSaveFile.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonSaveFile.setIcon(groupController.getGlobalInfo().getImageIcon("MBsave.png"));
			}
			jButtonSaveFile.addActionListener(this);
		}
		return jButtonSaveFile;
	}

	/**
	 * This method initializes jButtonSaveAsFile	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonSaveAsFile() {
		if (jButtonSaveAsFile==null) {
			jButtonSaveAsFile = new JButton();
			jButtonSaveAsFile.setToolTipText("Save File As");
			jButtonSaveAsFile.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonSaveAsFile.setIcon(groupController.getGlobalInfo().getImageIcon("MBsaveAs.png"));
			}
			jButtonSaveAsFile.addActionListener(this);
		}
		return jButtonSaveAsFile;
	}

	/**
	 * This method initializes jButtonAddTechnicalSystem    
	 *  
	 * @return javax.swing.JButton   
	 */
	private JButton getJButtonAddTechnicalSystem() {
		if (jButtonAddTechnicalSystem==null) {
			jButtonAddTechnicalSystem = new JButton();
			jButtonAddTechnicalSystem.setToolTipText("Add Technical System");
			jButtonAddTechnicalSystem.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonAddTechnicalSystem.setIcon(groupController.getGlobalInfo().getImageIcon("TreeIconSystemPlus.png"));
			}
			jButtonAddTechnicalSystem.addActionListener(this);
		}
		return jButtonAddTechnicalSystem;
	}
	
	/**
	 * This method initializes jButtonAddTechnicalSystemSchedule    
	 *  
	 * @return javax.swing.JButton   
	 */
	private JButton getJButtonAddTechnicalSystemSchedule() {
		if (jButtonAddTechnicalSystemSchedule==null) {
			jButtonAddTechnicalSystemSchedule = new JButton();
			jButtonAddTechnicalSystemSchedule.setToolTipText("Add Technical System Schedule");
			jButtonAddTechnicalSystemSchedule.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonAddTechnicalSystemSchedule.setIcon(groupController.getGlobalInfo().getImageIcon("TreeIconSchedulePlus.png"));
			}
			jButtonAddTechnicalSystemSchedule.addActionListener(this);
		}
		return jButtonAddTechnicalSystemSchedule;
	}
	
	/**
	 * This method initializes jButtonAddTechnicalSystemGroup
	 *  
	 * @return javax.swing.JButton   
	 */
	private JButton getJButtonAddTechnicalSystemGroup() {
		if (jButtonAddTechnicalSystemGroup==null) {
			jButtonAddTechnicalSystemGroup = new JButton();
			jButtonAddTechnicalSystemGroup.setToolTipText("Add Technical System Group");
			jButtonAddTechnicalSystemGroup.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonAddTechnicalSystemGroup.setIcon(groupController.getGlobalInfo().getImageIcon("TreeIconGroupPlus.png"));
			}
			jButtonAddTechnicalSystemGroup.addActionListener(this);
		}
		return jButtonAddTechnicalSystemGroup;
	}
	
	/**
	 * This method initializes jButtonCopySystemDefinition
	 *  
	 * @return javax.swing.JButton   
	 */
	private JButton getJButtonCopySystemDefinition() {
		if (jButtonCopySystemDefinition==null) {
			jButtonCopySystemDefinition = new JButton();
			jButtonCopySystemDefinition.setToolTipText("Copy System Definition ...");
			jButtonCopySystemDefinition.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonCopySystemDefinition.setIcon(groupController.getGlobalInfo().getImageIcon("Copy.png"));
			}
			jButtonCopySystemDefinition.addActionListener(this);
		}
		return jButtonCopySystemDefinition;
	}
	
	/**
	 * This method initializes jButtonRemoveTechnicalSystem 
	 *  
	 * @return javax.swing.JButton   
	 */
	private JButton getJButtonRemoveTechnicalSystem() {
		if (jButtonRemoveTechnicalSystem==null) {
			jButtonRemoveTechnicalSystem = new JButton();
			jButtonRemoveTechnicalSystem.setToolTipText("Remove Group Member");
			jButtonRemoveTechnicalSystem.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonRemoveTechnicalSystem.setIcon(groupController.getGlobalInfo().getImageIcon("ListMinus.png"));
			}
			jButtonRemoveTechnicalSystem.addActionListener(this);
		}
		return jButtonRemoveTechnicalSystem;
	}
	
	/**
	 * This method initializes jButtonViewBaseModel	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonViewBaseModel() {
		if (jButtonViewBaseModel==null) {
			jButtonViewBaseModel = new JButton();
			jButtonViewBaseModel.setToolTipText("Switch all System Views to Base Model configuration ...");
			jButtonViewBaseModel.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonViewBaseModel.setIcon(groupController.getGlobalInfo().getImageIcon("MBTools.png"));
			}
			jButtonViewBaseModel.addActionListener(this);
		}
		return jButtonViewBaseModel;
	}
	
	/**
	 * This method initializes jButtonViewEvaluation	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonViewEvaluation() {
		if (jButtonViewEvaluation==null) {
			jButtonViewEvaluation = new JButton();
			jButtonViewEvaluation.setToolTipText("Switch all System Views to Evaluation configuration ... ");
			jButtonViewEvaluation.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonViewEvaluation.setIcon(groupController.getGlobalInfo().getImageIcon("MBplay.png"));
			}
			jButtonViewEvaluation.addActionListener(this);
		}
		return jButtonViewEvaluation;
	}

	/**
	 * This method initializes jButtonValidate	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonValidate() {
		if (jButtonValidate==null) {
			jButtonValidate = new JButton();
			jButtonValidate.setToolTipText("Validate settings of the Technical System");
			jButtonValidate.setPreferredSize(jButtonSize);
			if (groupController!=null) {
				jButtonValidate.setIcon(groupController.getGlobalInfo().getImageIcon("MBcheckGreen.png"));
			}
			jButtonValidate.addActionListener(this);
		}
		return jButtonValidate;
	}

	/**
	 * Shows the red check icon and error tooltip when errors is true, otherwise the green icon and
	 * the no-errors tooltip; it only changes the validate button's appearance.
	 */
	public void setTechnicalSystemErrors(boolean errors) {
		if (errors==true) {
			getJButtonValidate().setIcon(groupController.getGlobalInfo().getImageIcon("MBcheckRed.png"));
			getJButtonValidate().setToolTipText("Errors were found in the configuration of the Technical System!");
		} else {
			getJButtonValidate().setIcon(groupController.getGlobalInfo().getImageIcon("MBcheckGreen.png"));
			getJButtonValidate().setToolTipText("No errors were found!");
		}
	}

	/**
	 * This method initializes jButtonExit	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonExit() {
		// Unlike most other getters, this one reads groupController for the icon without a null
		// check.
		if (jButtonExit==null) {
			jButtonExit = new JButton();
			jButtonExit.setToolTipText("Exit");
			jButtonExit.setIcon(groupController.getGlobalInfo().getImageIcon("MBclose.png"));
			jButtonExit.setPreferredSize(jButtonSize);
			jButtonExit.addActionListener(this);
		}
		return jButtonExit;
	}
	
	
	/**
	 * Check the current group
	 */
	public void checkGroup() {
		// ----------------------------------------------------------------
		// --- Prüfung der aktuellen Gruppe .. ----------------------------
		// ----------------------------------------------------------------
		this.setTechnicalSystemErrors(groupController.hasConfigurationErrors());
		// ----------------------------------------------------------------
	}
	
	
	// ----------------------------------------------------------------
	// --- Reaktionen auf Buttons in der ToolBar ----------------------
	// ----------------------------------------------------------------
	@Override
	public void actionPerformed(ActionEvent ae) {
		
	    // Buttons are matched by reference; because each getter returns its cached instance, the
	    // instance compared here is the one that fired the event.
	    if (ae.getSource()==this.getJButtonAppSwitch()) {
	    	groupController.getGlobalInfo().showJPopupMenuApplicationSwitch(this.getJButtonAppSwitch(), GlobalInfo.ApplicationInUse.TechnicalSystemGroup, groupMainPanel);
	    	
	    } else if (ae.getSource()==this.getJButtonNew()) {
	    	// A GroupFilterRemove notification with no payload is sent to observers before the
	    	// model is reset, then the validate icon is refreshed for the new empty group.
	    	groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupFilterRemove, null));
	    	groupController.resetGroupModel();
	    	checkGroup();

	    } else if (ae.getSource()==this.getJButtonOpenFile()) {
	    	// The same notification precedes loading; passing this lets the controller use the
	    	// tool bar as the parent component of the load step.
	    	groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupFilterRemove, null));
	    	groupController.loadOptionModelGroup(this);
	    	checkGroup();
	    	
	    } else if (ae.getSource()==this.getJButtonSaveFile()) {
	    	// The validation state is refreshed before saving, so the validate icon matches the
	    	// group that is written.
	    	checkGroup();
	    	groupController.saveOptionModelGroup(this);
	    	
	    } else if (ae.getSource()==this.getJButtonSaveAsFile()) {
	    	checkGroup();
	    	groupController.saveOptionModelGroupAs(this);
	    	
	    } else if (ae.getSource()==this.getJButtonAddTechnicalSystemSchedule()) {
	    	// After the notification, the newly added schedule list member becomes the selected
	    	// group member.
	    	groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupFilterRemove, null));
	    	GroupMember gm = groupController.addScheduleList();
	    	groupController.getSelectionModel().setSelectedGroupMember(gm);
	    	
	    } else if (ae.getSource()==this.getJButtonAddTechnicalSystem()) {
	    	// Same sequence as for schedules: notify, add, then select the returned member.
	    	groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupFilterRemove, null));
	    	GroupMember gm = groupController.addTechnicalSystem();
	    	groupController.getSelectionModel().setSelectedGroupMember(gm);
	    	
	    } else if (ae.getSource()==this.getJButtonAddTechnicalSystemGroup()) {
	    	// TODO: is Group Member already defined ?
	    	groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupFilterRemove, null));
	    	// The returned group member is selected right away, like the other add actions.
	    	GroupMember gm = groupController.addTechnicalSystemGroup();
	    	groupController.getSelectionModel().setSelectedGroupMember(gm);

	    } else if (ae.getSource()==this.getJButtonCopySystemDefinition()) {
	    	// The notification is sent before the selection is read, even when the selection turns
	    	// out to be empty and only the message is shown.
	    	groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupFilterRemove, null));
	    	GroupMember gm2Copy = groupController.getSelectionModel().getSelectedGroupMember();
	    	
	    	// The owner frame parents the information dialog or is handed to copyGroupMember.
	    	Frame owner = groupController.getGlobalInfo().getOwnerFrameForComponent(this);
	    	// With no selected member nothing is copied; the user only sees an information dialog.
	    	if (gm2Copy==null) {
	    		String title = "Missing Subsystem Selection";
	    		String msg = "Please, select a subsystem out of the current aggregation!";
	    		JOptionPane.showMessageDialog(owner, msg, title, JOptionPane.INFORMATION_MESSAGE);
	    	} else {
	    		groupController.copyGroupMember(owner, gm2Copy);	
	    	}
	    	
	    } else if (ae.getSource()==this.getJButtonRemoveTechnicalSystem()) {
	    	
	    	String title = null;
	    	String msg = null;
	    	
	    	// Both dialogs below are parented to the frame that contains this tool bar.
	    	Frame owner = groupController.getGlobalInfo().getOwnerFrameForComponent(this);
	    	GroupMember gm = groupController.getSelectionModel().getSelectedGroupMember();
	    	// Without a selection only a hint is shown and nothing is removed.
	    	if (gm == null) {
	    		title = "Missing Selection!";
	    		msg = "Please, select the Group Member that you want to delete!";
				JOptionPane.showMessageDialog(owner, msg, title, JOptionPane.INFORMATION_MESSAGE);
	    	} else {
	    		title = "Delete Technial System!";
	    		msg = "Are you sure that you want to delete the selected Group Member?";
	    		// Only an explicit Yes removes the member; No or closing the dialog returns
	    		// another value and leaves the group unchanged.
	    		int userAnswer = JOptionPane.showConfirmDialog(owner, msg, title, JOptionPane.YES_NO_OPTION);
	    		if (userAnswer==JOptionPane.YES_OPTION) {
	    			// --- Delete the group member ------------------
	    			groupController.removeGroupMember(gm);
	    		}
	    	}
	    	
	    } else if (ae.getSource()==this.getJButtonViewBaseModel()) {
	    	// The GroupTreeViewSwitch is only constructed and never stored, so whatever it does
	    	// happens in or from its constructor; the evaluation button below does the same with
	    	// the evaluation view.
	    	new GroupTreeViewSwitch(this.groupController, MainPanel.MainPanelView.BaseModelView);
	    	
	    } else if (ae.getSource()==this.getJButtonViewEvaluation()) {
	    	new GroupTreeViewSwitch(this.groupController, MainPanel.MainPanelView.EvaluationView);
	    
	    } else if (ae.getSource()==this.getJButtonValidate()) {
	    	// Validation here only re-reads the controller's error state and updates this button's
	    	// icon and tooltip.
	    	checkGroup();
	    	
	    } else if (ae.getSource()==this.getJButtonExit()) {
	    	// Closing is delegated to the main panel; after setAgentGuiIntegrated this button is
	    	// no longer on the bar.
	    	groupMainPanel.closeOptionModelGUI();
	    	
	    } else {
	      // Reached only when the event source is none of the cached buttons, for example if this
	      // listener is attached to another component.
	      System.out.println("Unknown action performed form: ");
	    }
	    
	}

}
