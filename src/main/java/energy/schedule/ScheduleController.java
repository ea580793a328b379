package energy.schedule;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.optionModel.ObjectFactory;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.schedule.ScheduleNotification.Reason;
import energy.schedule.persistence.ScheduleList_StorageHandler;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Observable;

import javax.swing.JOptionPane;

/**
 * This class is the controller and model in one. Here are the main shared objects hold and 
 * edition methods for opening, saving and so on. The other classes are displays and use this
 * object as a model. 
 */
public class ScheduleController extends Observable {

	private ScheduleList schedulelist = null;
	private boolean configurationErrors;
	private File currentFile = null;
	
	private OptionModelController optionModelController = null;	
	private GlobalInfo globalInfo = null;
	private ObjectFactory objectFactory = null;
	private ScheduleSelectionModel selectionModel = null;
	private String scheduleListReminder = null;
	
	public ScheduleController() { }
	
	public ScheduleController(GlobalInfo globalInfo) {
		this.globalInfo = globalInfo;
	}

	/**
	 * This method should be called from all changes in the model to make sure
	 * that all further Threads were notified.
	 * @param notification an object with detail information
	 */
	public void setChangedAndNotifyObservers(Object notification) {
		// Observable only delivers notifications after setChanged, so both calls are needed
		// together.
		this.setChanged();
		this.notifyObservers(notification);
	}
	
	public OptionModelController getOptionModelController() {
		if (optionModelController == null) {
			optionModelController = new OptionModelController();
		}
		return optionModelController;
	}
	public GlobalInfo getGlobalInfo() {
		if (globalInfo == null) {
			globalInfo = new GlobalInfo();
		}
		return globalInfo;
	}
	public ObjectFactory getObjectFactory() {
		if (objectFactory == null) {
			objectFactory = new ObjectFactory();
		}
		return objectFactory;
	}

	/**
	 * @return the selectionModel of the current ScheduleList
	 */
	public ScheduleSelectionModel getSelectionModel() {
		if (selectionModel==null) {
			selectionModel = new ScheduleSelectionModel(this);
		}
		return selectionModel;
	}
	/**
	 * This method resets the selectionModel
	 */
	private void resetSelectionModel() {
		selectionModel=null;
	}
	/**
	 * This method tries to initialise the selection model of this controller 
	 */
	public void setInitialSelection() {
		
		ScheduleList sl = this.getSchedulelist();
		if (sl!=null && sl.getSchedules().size()>0) {
			
			// Set selected Schedule
			Schedule sSchedule = sl.getSchedules().get(0);
			this.getSelectionModel().setSelectedSchedule(sSchedule);
			
		}
		
		
	}
	
	/**
	 * This method opens and loads a existing ScheduleList file and sets
	 * the property of the controller for the open file.
	 */
	public void loadScheduleList() {
		this.loadScheduleList(null, null);
	}
	/**
	 * This method opens and loads a existing ScheduleList file and sets
	 * the property of the controller for the open file.
	 * @param parentContainer: A Container from which a dialog has to be displayed.
	 */
	public void loadScheduleList(Container parentContainer) {
		this.loadScheduleList(null, parentContainer);
	}
	/**
	 * This method opens and loads a existing ScheduleList file and sets
	 * the property of the controller for the open file.
	 * @param fileToLoad: File
	 */
	public void loadScheduleList(File fileToLoad) {
		this.loadScheduleList(fileToLoad, null);
	}
	/**
	 * This method opens and loads a existing ScheduleList file and sets
	 * the property of the controller for the open file.
	 * @param fileToLoad: File which has to be opened and read
	 * @param parentContainer: A Container from which a dialog has to be displayed.
	 */
	public void loadScheduleList(File fileToLoad, Container parentContainer) {

		ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();

		// --- Which file should be loaded ------------------
		File fileSelected = null;
		// A given file is used only if it exists; otherwise a file chooser is shown, and
		// cancelling it loads nothing.
		if (fileToLoad!=null && fileToLoad.exists()) {
			fileSelected = fileToLoad;
		} else {
			fileSelected = slsh.selectFile(this, parentContainer, "Open File", false);
		}
		
		if (fileSelected!=null) {
			try {
				// Order matters: the selection is reset, then the list is set (which also takes a
				// new reminder, so the loaded list counts as unchanged), then observers are told.
				// If loading throws, the earlier list stays in place, but its selection model has
				// already been reset.
				this.resetSelectionModel();
				this.setSchedulelist(slsh.loadScheduleListFromFile(fileSelected));
				this.setChangedAndNotifyObservers(new ScheduleNotification(Reason.ScheduleListLoaded, null));
				this.setCurrentFile(fileSelected);
				this.setInitialSelection();

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
	}

	/**
	 * This method triggers saving of a selected file and sets
	 * the property of the controller for the selected file.
	 * @return boolean
	 */
	public boolean saveScheduleListAs() {
		return this.saveScheduleListAs(null);
	}
	/**
	 * This method triggers saving of a selected file and sets
	 * the property of the controller for the selected file.
	 * @param parentContainer: A Container from which a dialog has to be displayed.
	 * @return boolean
	 */
	public boolean saveScheduleListAs(Container parentContainer) {

		ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();
		File fileSelected = slsh.selectFile(this, parentContainer, "Save File As", true);
		if (fileSelected==null) {
			return false;
		} else {
			// The chosen file becomes current, with observers notified, before the save is tried.
			this.setCurrentFile(fileSelected);
		}
		return this.saveScheduleList(parentContainer);
		
	}
	/**
	 * This method saves the current ScheduleList and
	 * defines a new file if required.
	 * @return boolean
	 */
	public boolean saveScheduleList() {
		return this.saveScheduleList(null);
	}
	/**
	 * This method saves the current ScheduleList and
	 * defines a new file if required.
	 * @param parentContainer: A Container from which a dialog has to be displayed.
	 * @return boolean
	 */
	public boolean saveScheduleList(Container parentContainer) {
		
		boolean saved = false;
		ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();
		
		// --- Check out if we have a file name -------------------
		if (this.getCurrentFile()==null) {
			File fileSelected = slsh.selectFile(this, parentContainer, "Save File", true);
			if (fileSelected==null) {
				return false;
			} else {
				this.setCurrentFile(fileSelected);
			}
		} 
		
		// --- Save the ScheduleList into the file ----------------
		try {
			// The reminder is updated only if saving succeeds. After that,
			// hasScheduleListChanged reports false until the next edit.
			saved = slsh.saveScheduleAsFile(this.getCurrentFile(), this.getSchedulelist());
			if (saved) {
				this.setScheduleListReminder();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return saved;
		
	}
	
	/**
	 * This method is requesting every permission to close this object.<br>
	 * Here a confirm dialog can be prompt, to save or not to save changes. 
	 * @param parentComponent
	 * @return boolean must be true to close a model object
	 */
	public boolean isClosable(Component parentComponent) {
				
		boolean closable = true;
		if (this.hasScheduleListChanged()) {
			
			String title = "Save changes in Technical System Group?";
			String msg = "Do you want to save the changes in Technical System Group?";
			int answer = JOptionPane.showConfirmDialog(parentComponent, msg, title, JOptionPane.YES_NO_CANCEL_OPTION);
			
			// YES keeps the window open if saving fails or the file choice is cancelled. Closing
			// the confirm dialog counts as CANCEL.
			switch (answer) {
			case JOptionPane.YES_OPTION:
				closable = this.saveScheduleList();
				break;

			case JOptionPane.NO_OPTION:
				closable = true;
				break;

			case JOptionPane.CLOSED_OPTION:
			case JOptionPane.CANCEL_OPTION:
				closable = false;
				break;

			default:
				break;
			}
			
		}
		return closable;
	
	}
	
	/**
	 * This method compares the ScheduleList with the reminder 
	 * to find out if the ScheduleList has changed.
	 * @return boolean
	 */
	public boolean hasScheduleListChanged() {
		
		boolean changed = false;

		ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();

		// --- Get the current Object and make a Hash ----------------
		int currentHash = slsh.getScheduleListAsBase64String(this.getSchedulelist()).hashCode();
		if (currentHash!=scheduleListReminder.hashCode()) {
			changed = true;
		}
		
		return changed;
	}
	/**
	 * This method sets or saves the reminding version of the ScheduleList as String.
	 */
	public void setScheduleListReminder() {
		ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();
		// This goes through getSchedulelist, so a null list is replaced by a new empty one before
		// the snapshot is taken.
		scheduleListReminder = slsh.getScheduleListAsBase64String(this.getSchedulelist());
	}
	
	/**
	 * Resets the Model and notifies all observers<br>
	 * Do this every time you open a new model.
	 */
	public void resetScheduleListModel() {
		this.resetSelectionModel();
		this.setCurrentFile(null);
		// Because of the reminder, setting null here leaves a new empty ScheduleList in place, not
		// null.
		this.setSchedulelist(null);
		this.setChangedAndNotifyObservers(new ScheduleNotification(Reason.ScheduleListNew, null));
	}
	
	public ScheduleList getSchedulelist() {
		// A new empty list gets its own reminder, so it counts as unchanged.
		if (schedulelist==null) {
			this.resetSelectionModel();
			schedulelist = new ScheduleList();
			schedulelist.getSchedules();
			schedulelist.getStorageCapacities();
			this.setScheduleListReminder();
		}
		return schedulelist;
	}
	public void setSchedulelist(ScheduleList schedulelist) {
		this.setSchedulelist(schedulelist, true);
	}
	public void setSchedulelist(ScheduleList schedulelist, boolean setReminder) {
		this.resetSelectionModel();
		this.schedulelist = schedulelist;
		// With setReminder false the old snapshot is kept, so the new list is compared against the
		// previous one.
		if (setReminder) {
			this.setScheduleListReminder();
		}
	}
	
	/**
	 * This method returns a copy of the current ScheduleList
	 * @return the copy of the ScheduleList
	 */
	public ScheduleList getScheduleListCopy() {
		
		ScheduleList slCopy = null;
		// The copy is a serialize/deserialize round trip through the Base64 string. The list is
		// locked while it is read.
		synchronized (this.getSchedulelist()) {
			ScheduleList_StorageHandler slsh = new ScheduleList_StorageHandler();
			slCopy = slsh.getScheduleListFromBase64String(slsh.getScheduleListAsBase64String(this.getSchedulelist()));
		}
		return slCopy;

	}
	
	/**
	 * @param currentFile: The currentFile to save the ScheduleList
	 */
	public void setCurrentFile(File currentFile) {
		this.currentFile = currentFile;
		this.setChangedAndNotifyObservers(new ScheduleNotification(Reason.ScheduleListFileChanged, this.currentFile));
	}
	/**
	 * @return the File where the current ScheduleList should be saved
	 */
	public File getCurrentFile() {
		return currentFile;
	}
	
	/**
	 * This method returns if an error in the configuration exists
	 * @return boolean configurationErrors
	 */
	public boolean hasConfigurationErrors() {
		return configurationErrors;
	}
	public void setConfigurationErrors(boolean configurationErrors) {
		this.configurationErrors = configurationErrors;
		this.setChangedAndNotifyObservers(new ScheduleNotification(Reason.ErrorStateChanged, this.configurationErrors));
	}

	
	/**
	 * This method returns the initial or virtual root system state evaluation.<br>
	 * @param schedule
	 * @return the initial state evaluation, whose parent is <code>null</code>. 
	 */
	public TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation(Schedule schedule) {
		
		if (schedule==null) return null;
		return this.getInitialTechnicalSystemStateEvaluation(schedule.getTechnicalSystemStateEvaluation());
		
	}
	/**
	 * This method returns the initial or virtual root system state evaluation.<br>
	 * @param tsseLast
	 * @return the initial state evaluation, whose parent is <code>null</code>. 
	 */
	public TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation tsseLast) {
		
		TechnicalSystemStateEvaluation tsseFirst = null;
		
		if (tsseLast!=null) {
			tsseFirst = tsseLast;
			// The loop walks the parent links up to the root. A root passed in is returned as it
			// is, and null input gives null.
			while (tsseFirst.getParent()!=null) {
				tsseFirst = tsseFirst.getParent();
			}
			// --- Return the found root (initial) object ----------
			return tsseFirst;
		}
		return tsseFirst;
		
	}
	
	
} // end class
