package sollera;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.optionModel.Duration;
import energy.optionModel.EvaluationSettings;
import energy.optionModel.GroupMember;
import energy.optionModel.ObjectFactory;
import energy.optionModel.ScheduleList;
import energy.optionModel.State;
import energy.optionModel.StateTransition;
import energy.optionModel.TechnicalInterfaceConfiguration;
import energy.optionModel.TechnicalSystem;
import energy.optionModel.TechnicalSystemGroup;
import energy.optionModel.TechnicalSystemState;
import energy.optionModel.TechnicalSystemStateTime;
import energy.optionModel.TimeUnit;
import energy.schedule.persistence.ScheduleList_StorageHandler;

import sollera.calculation.UpdateTechnicalInterfaceTreeAction;
import sollera.evaluation.AbstractGroupEvaluationStrategy;

import java.awt.Component;
import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

/**
 * Controller and model of a technical system group: the TechnicalSystemGroup, its members'
 * controllers (through GroupTreeNodeObject), the group tree, the selection and the file handling.
 */
public class GroupController extends Observable {

	private static final String MODEL_PACKAGE = "energy.optionModel";
	private static final String FILE_SUFFIX_XML = "xml";
	private static final String FILE_TYPE_GROUP = "XML Technical System Group";
	private static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;

	private GlobalInfo globalInfo;
	private TechnicalSystemGroup technicalSystemGroup;
	private GroupController parentGroupController;
	private File currentFile;

	private OptionModelController groupOptionModelController;
	private GroupSelectionModel selectionModel;
	private GroupTreeNodeObject groupTreeNodeObjectRoot;
	private HashMap<GroupMember, GroupTreeNodeObject> groupTreeNodeObjects;
	private DefaultMutableTreeNode groupTreeRoot;

	/**
	 * Creates a controller with a new, empty group.
	 * @param globalInfo the GlobalInfo
	 */
	public GroupController(GlobalInfo globalInfo) {
		this.globalInfo = globalInfo;
		this.resetGroupModel();
	}
	/**
	 * Creates a controller for a nested group.
	 * @param globalInfo the GlobalInfo
	 * @param technicalSystemGroup the nested group
	 * @param parentGroupController the controller of the group that holds it
	 */
	public GroupController(GlobalInfo globalInfo, TechnicalSystemGroup technicalSystemGroup, GroupController parentGroupController) {
		this.globalInfo = globalInfo;
		this.technicalSystemGroup = technicalSystemGroup;
		this.parentGroupController = parentGroupController;
	}

	/**
	 * Sets this Observable changed and notifies the observers.
	 * @param notification the notification
	 */
	public void setChangedAndNotifyObservers(Object notification) {
		this.setChanged();
		this.notifyObservers(notification);
	}

	/**
	 * Returns the GlobalInfo.
	 * @return the GlobalInfo
	 */
	public GlobalInfo getGlobalInfo() {
		if (globalInfo==null) {
			globalInfo = new GlobalInfo();
		}
		return globalInfo;
	}
	/**
	 * Returns the group model.
	 * @return the TechnicalSystemGroup
	 */
	public TechnicalSystemGroup getTechnicalSystemGroup() {
		return technicalSystemGroup;
	}
	/**
	 * Returns the controller of the group's own technical system.
	 * @return the group's OptionModelController
	 */
	public OptionModelController getGroupOptionModelController() {
		if (groupOptionModelController==null) {
			groupOptionModelController = new OptionModelController(this.getGlobalInfo(), technicalSystemGroup.getTechnicalSystem());
			groupOptionModelController.setGroupController(this);
		}
		return groupOptionModelController;
	}
	/**
	 * Returns the selection model.
	 * @return the GroupSelectionModel
	 */
	public GroupSelectionModel getSelectionModel() {
		if (selectionModel==null) {
			selectionModel = new GroupSelectionModel(this);
		}
		return selectionModel;
	}

	// ----------------------------------------------------------------
	// --- The group tree ---------------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Returns the group tree: the group itself as root, one child per member and the members of
	 * nested groups below their node.
	 * @return the root node
	 */
	public DefaultMutableTreeNode getGroupTreeRoot() {
		if (groupTreeRoot==null) {
			if (groupTreeNodeObjectRoot==null) {
				groupTreeNodeObjectRoot = new GroupTreeNodeObject(this, null);
			}
			DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(groupTreeNodeObjectRoot);
			for (GroupMember groupMember : technicalSystemGroup.getGroupMembers()) {
				GroupTreeNodeObject gtno = this.getGroupTreeNodeObject(groupMember);
				DefaultMutableTreeNode memberNode = new DefaultMutableTreeNode(gtno);
				if (gtno.getGroupMemberType()==GroupTreeNodeObject.GroupMemberType.TechnicalSystemGroup) {
					this.addChildNodes(memberNode, gtno.getGroupMemberGroupController().getGroupTreeRoot());
				}
				rootNode.add(memberNode);
			}
			groupTreeRoot = rootNode;
		}
		return groupTreeRoot;
	}
	/**
	 * Adds new nodes with the user objects of the source node's children, recursively.
	 */
	private void addChildNodes(DefaultMutableTreeNode targetNode, DefaultMutableTreeNode sourceNode) {
		for (int i = 0; i < sourceNode.getChildCount(); i++) {
			DefaultMutableTreeNode sourceChild = (DefaultMutableTreeNode) sourceNode.getChildAt(i);
			DefaultMutableTreeNode targetChild = new DefaultMutableTreeNode(sourceChild.getUserObject());
			this.addChildNodes(targetChild, sourceChild);
			targetNode.add(targetChild);
		}
	}
	/**
	 * Drops the cached group tree here and in all parent groups.
	 */
	private void setGroupTreeChanged() {
		groupTreeRoot = null;
		if (parentGroupController!=null) {
			parentGroupController.setGroupTreeChanged();
		}
	}
	/**
	 * Returns the GroupTreeNodeObject of a member, created once per member.
	 * @param groupMember the GroupMember
	 * @return its GroupTreeNodeObject
	 */
	public GroupTreeNodeObject getGroupTreeNodeObject(GroupMember groupMember) {
		GroupTreeNodeObject gtno = this.getGroupTreeNodeObjects().get(groupMember);
		if (gtno==null) {
			gtno = new GroupTreeNodeObject(this, groupMember);
			this.getGroupTreeNodeObjects().put(groupMember, gtno);
		}
		return gtno;
	}
	private HashMap<GroupMember, GroupTreeNodeObject> getGroupTreeNodeObjects() {
		if (groupTreeNodeObjects==null) {
			groupTreeNodeObjects = new HashMap<GroupMember, GroupTreeNodeObject>();
		}
		return groupTreeNodeObjects;
	}

	/**
	 * Returns true if the controller of any member (in nested groups too) reports configuration errors.
	 * @return true on errors
	 */
	public boolean hasConfigurationErrors() {
		for (GroupMember groupMember : technicalSystemGroup.getGroupMembers()) {
			GroupTreeNodeObject gtno = this.getGroupTreeNodeObject(groupMember);
			switch (gtno.getGroupMemberType()) {
			case TechnicalSystem:
				if (gtno.getGroupMemberOptionModelController().hasConfigurationErrors()) return true;
				break;
			case TechnicalSystemSchedule:
				if (gtno.getGroupMemberScheduleController().hasConfigurationErrors()) return true;
				break;
			case TechnicalSystemGroup:
				GroupController gc = gtno.getGroupMemberGroupController();
				if (gc.getGroupOptionModelController().hasConfigurationErrors() || gc.hasConfigurationErrors()) return true;
				break;
			}
		}
		return false;
	}

	// ----------------------------------------------------------------
	// --- New group model --------------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Replaces the model by a new group and notifies GroupModelNew.
	 */
	public void resetGroupModel() {
		this.setTechnicalSystemGroup(createTechnicalSystemGroup());
		this.currentFile = null;
		this.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupModelNew, null));
	}
	/**
	 * Sets the group model and drops everything made from the former one.
	 */
	private void setTechnicalSystemGroup(TechnicalSystemGroup technicalSystemGroup) {
		this.technicalSystemGroup = technicalSystemGroup;
		this.groupOptionModelController = null;
		this.selectionModel = null;
		this.groupTreeNodeObjectRoot = null;
		this.groupTreeNodeObjects = null;
		this.setGroupTreeChanged();
	}
	/**
	 * Creates a new group whose own system has the interface configuration "Default" with the
	 * state "Network" and an evaluation range of one day from today 00:00; its controller adds the
	 * default cost model.
	 * @return the new TechnicalSystemGroup
	 */
	public static TechnicalSystemGroup createTechnicalSystemGroup() {

		Duration duration = new Duration();
		duration.setValue(15);
		duration.setUnit(TimeUnit.MINUTE_M);
		StateTransition stateTransition = new StateTransition();
		stateTransition.setNextStateID("Network");

		State state = new State();
		state.setStateID("Network");
		state.setStateDescription("Network state of the group");
		state.setDuration(duration);
		state.setFormatTimeUnit(TimeUnit.MINUTE_M);
		state.getStateTransitions().add(stateTransition);

		TechnicalInterfaceConfiguration tic = new TechnicalInterfaceConfiguration();
		tic.setConfigID("Default");
		tic.getSystemStates().add(state);

		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);

		TechnicalSystemState initialState = new TechnicalSystemState();
		initialState.setConfigID("Default");
		initialState.setStateID("Network");
		initialState.setGlobalTime(today.getTimeInMillis());
		TechnicalSystemStateTime endTime = new TechnicalSystemStateTime();
		endTime.setGlobalTime(today.getTimeInMillis() + ONE_DAY_MS);

		EvaluationSettings evaluationSettings = new EvaluationSettings();
		evaluationSettings.getEvaluationStateList().add(initialState);
		evaluationSettings.getEvaluationStateList().add(endTime);

		TechnicalSystem technicalSystem = new TechnicalSystem();
		technicalSystem.setSystemID("Group");
		technicalSystem.setSystemDescription("");
		technicalSystem.getInterfaceConfigurations().add(tic);
		technicalSystem.setEvaluationSettings(evaluationSettings);

		TechnicalSystemGroup tsg = new TechnicalSystemGroup();
		tsg.setTechnicalSystem(technicalSystem);
		return tsg;
	}

	// ----------------------------------------------------------------
	// --- Load and save ----------------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Lets the user choose an XML file, starting in the last selected directory; null if cancelled.
	 */
	private File selectFile(Component parentComponent, String caption, String fileType, boolean save) {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(this.getGlobalInfo().getLastSelectedDirectory());
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(new FileNameExtensionFilter(fileType, FILE_SUFFIX_XML));
		if (fileChooser.showDialog(parentComponent, caption)!=JFileChooser.APPROVE_OPTION) {
			return null;
		}
		this.getGlobalInfo().setLastSelectedDirectory(fileChooser.getCurrentDirectory());
		File fileSelected = fileChooser.getSelectedFile();
		if (save==true && fileSelected.getName().endsWith("." + FILE_SUFFIX_XML)==false) {
			fileSelected = new File(fileSelected.getAbsolutePath() + "." + FILE_SUFFIX_XML);
		}
		return fileSelected;
	}

	/**
	 * Lets the user choose a group file and loads it.
	 * @param parentComponent the parent of the dialogs
	 */
	public void loadOptionModelGroup(Component parentComponent) {
		File groupFile = this.selectFile(parentComponent, "Open File", FILE_TYPE_GROUP, false);
		if (groupFile==null) return;
		if (this.loadOptionModelGroup(groupFile)==false) {
			JOptionPane.showMessageDialog(parentComponent, "The file '" + groupFile.getName() + "' could not be read as Technical System Group!", "Open File", JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Loads a group file and notifies GroupModelLoaded; a file that cannot be read changes nothing.
	 * @param groupFile the group file
	 * @return true if loaded
	 */
	public boolean loadOptionModelGroup(File groupFile) {
		TechnicalSystemGroup tsg = this.readTechnicalSystemGroup(groupFile);
		if (tsg==null) return false;
		this.setTechnicalSystemGroup(tsg);
		this.currentFile = groupFile;
		this.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupModelLoaded, groupFile));
		return true;
	}
	/**
	 * Reads a group file with its schedule lists in tree form; null on failure.
	 */
	private TechnicalSystemGroup readTechnicalSystemGroup(File groupFile) {
		try (InputStream inputStream = new FileInputStream(groupFile)) {
			XMLInputFactory xif = XMLInputFactory.newFactory();
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			Unmarshaller unmarshaller = JAXBContext.newInstance(MODEL_PACKAGE).createUnmarshaller();
			Object unmarshalled = unmarshaller.unmarshal(xif.createXMLStreamReader(inputStream, "UTF-8"));
			if (unmarshalled instanceof JAXBElement && ((JAXBElement<?>) unmarshalled).getValue() instanceof TechnicalSystemGroup) {
				TechnicalSystemGroup tsg = (TechnicalSystemGroup) ((JAXBElement<?>) unmarshalled).getValue();
				convertScheduleLists(tsg, true);
				return tsg;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Saves the group into the current file, or lets the user choose one first.
	 * @param parentComponent the parent of the dialogs
	 * @return true if saved
	 */
	public boolean saveOptionModelGroup(Component parentComponent) {
		if (currentFile==null) {
			return this.saveOptionModelGroupAs(parentComponent);
		}
		return this.saveOptionModelGroup(currentFile);
	}
	/**
	 * Lets the user choose a file and saves the group into it.
	 * @param parentComponent the parent of the dialogs
	 * @return true if saved
	 */
	public boolean saveOptionModelGroupAs(Component parentComponent) {
		File groupFile = this.selectFile(parentComponent, "Save File As", FILE_TYPE_GROUP, true);
		if (groupFile==null) return false;
		return this.saveOptionModelGroup(groupFile);
	}
	/**
	 * Saves the group, as its members' controllers hold it, into the file.
	 * @param groupFile the file
	 * @return true if saved
	 */
	public boolean saveOptionModelGroup(File groupFile) {
		this.updateTechnicalSystemGroup();
		convertScheduleLists(technicalSystemGroup, false);
		try (OutputStream outputStream = new FileOutputStream(groupFile)) {
			Marshaller marshaller = JAXBContext.newInstance(MODEL_PACKAGE).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(new ObjectFactory().createTechnicalSystemGroup(technicalSystemGroup), outputStream);
			this.currentFile = groupFile;
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		} finally {
			convertScheduleLists(technicalSystemGroup, true);
		}
	}

	/**
	 * Writes the models of the members' controllers back into the group model, recursively.
	 */
	private void updateTechnicalSystemGroup() {
		technicalSystemGroup.setTechnicalSystem(this.getGroupOptionModelController().getTechnicalSystem());
		for (GroupMember groupMember : technicalSystemGroup.getGroupMembers()) {
			this.updateGroupMember(groupMember);
		}
	}
	/**
	 * Writes the model of one member's controller back into the member.
	 */
	private void updateGroupMember(GroupMember groupMember) {
		GroupTreeNodeObject gtno = this.getGroupTreeNodeObject(groupMember);
		switch (gtno.getGroupMemberType()) {
		case TechnicalSystem:
			groupMember.setTechnicalSystem(gtno.getGroupMemberOptionModelController().getTechnicalSystem());
			break;
		case TechnicalSystemSchedule:
			groupMember.setScheduleList(gtno.getGroupMemberScheduleController().getSchedulelist());
			break;
		case TechnicalSystemGroup:
			GroupController gc = gtno.getGroupMemberGroupController();
			gc.updateTechnicalSystemGroup();
			groupMember.setTechnicalSystemGroup(gc.getTechnicalSystemGroup());
			break;
		}
	}
	/**
	 * Converts all schedule lists of the group, nested groups included, to tree or to list form.
	 */
	private static void convertScheduleLists(TechnicalSystemGroup tsg, boolean toTree) {
		for (GroupMember groupMember : tsg.getGroupMembers()) {
			convertScheduleLists(groupMember, toTree);
		}
	}
	/**
	 * Converts the schedule list of a member, or those of a nested group, to tree or to list form.
	 */
	private static void convertScheduleLists(GroupMember groupMember, boolean toTree) {
		if (groupMember.getScheduleList()!=null) {
			if (toTree) {
				ScheduleList_StorageHandler.convertToTreeScheduleList(groupMember.getScheduleList());
			} else {
				ScheduleList_StorageHandler.convertToListScheduleList(groupMember.getScheduleList());
			}
		} else if (groupMember.getTechnicalSystemGroup()!=null) {
			convertScheduleLists(groupMember.getTechnicalSystemGroup(), toTree);
		}
	}

	// ----------------------------------------------------------------
	// --- Add, copy and remove members -------------------------------
	// ----------------------------------------------------------------
	/**
	 * Returns a network ID ("n1", "n2", ..) that no member of the group uses.
	 */
	private String getNewNetworkID() {
		List<String> networkIDs = new ArrayList<String>();
		for (GroupMember groupMember : technicalSystemGroup.getGroupMembers()) {
			networkIDs.add(groupMember.getNetworkID());
		}
		int i = 1;
		while (networkIDs.contains("n" + i)) {
			i++;
		}
		return "n" + i;
	}
	/**
	 * Adds the member with a new network ID and notifies GroupMemberAdded.
	 */
	private GroupMember addGroupMember(GroupMember groupMember) {
		groupMember.setNetworkID(this.getNewNetworkID());
		technicalSystemGroup.getGroupMembers().add(groupMember);
		this.setGroupTreeChanged();
		this.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupMemberAdded, groupMember));
		return groupMember;
	}

	/**
	 * Adds a member with an empty schedule list.
	 * @return the new GroupMember
	 */
	public GroupMember addScheduleList() {
		GroupMember groupMember = new GroupMember();
		groupMember.setScheduleList(new ScheduleList());
		return this.addGroupMember(groupMember);
	}
	/**
	 * Lets the user choose a technical system file and adds it as member.
	 * @return the new GroupMember, null if cancelled or unreadable
	 */
	public GroupMember addTechnicalSystem() {
		File technicalSystemFile = this.selectFile(null, "Add Technical System", "XML Technical System", false);
		if (technicalSystemFile==null) return null;
		GroupMember groupMember = this.addTechnicalSystem(technicalSystemFile);
		if (groupMember==null) {
			JOptionPane.showMessageDialog(null, "The file '" + technicalSystemFile.getName() + "' could not be read as Technical System!", "Add Technical System", JOptionPane.ERROR_MESSAGE);
		}
		return groupMember;
	}
	/**
	 * Adds the technical system of the file as member.
	 * @param technicalSystemFile the technical system file
	 * @return the new GroupMember, null if the file could not be read
	 */
	public GroupMember addTechnicalSystem(File technicalSystemFile) {
		TechnicalSystem technicalSystem = OptionModelController.loadTechnicalSystem(technicalSystemFile);
		if (technicalSystem==null) return null;
		GroupMember groupMember = new GroupMember();
		groupMember.setTechnicalSystem(technicalSystem);
		return this.addGroupMember(groupMember);
	}
	/**
	 * Adds a member with a new, empty group.
	 * @return the new GroupMember
	 */
	public GroupMember addTechnicalSystemGroup() {
		GroupMember groupMember = new GroupMember();
		groupMember.setTechnicalSystemGroup(createTechnicalSystemGroup());
		return this.addGroupMember(groupMember);
	}

	/**
	 * Asks on the owner how many copies to make and adds them.
	 * @param owner the owner of the dialogs
	 * @param groupMember the member to copy
	 */
	public void copyGroupMember(Frame owner, GroupMember groupMember) {
		String title = "Copy System Definition";
		String input = JOptionPane.showInputDialog(owner, "How many copies of '" + groupMember.getNetworkID() + "' do you want to add?", title, JOptionPane.QUESTION_MESSAGE);
		if (input==null) return;
		int numberOfCopies = 0;
		try {
			numberOfCopies = Integer.parseInt(input.trim());
		} catch (NumberFormatException nfe) {
			numberOfCopies = 0;
		}
		if (numberOfCopies<1) {
			JOptionPane.showMessageDialog(owner, "Please, enter a positive whole number!", title, JOptionPane.ERROR_MESSAGE);
			return;
		}
		this.copyGroupMember(groupMember, numberOfCopies);
	}
	/**
	 * Adds deep copies of the member, as its controller holds it, with new network IDs. Schedules
	 * are serialized in list form, as ScheduleList_StorageHandler does, so that long state chains
	 * do not overflow the stack.
	 * @param groupMember the member to copy
	 * @param numberOfCopies the number of copies
	 * @return the new members
	 */
	public List<GroupMember> copyGroupMember(GroupMember groupMember, int numberOfCopies) {
		this.updateGroupMember(groupMember);
		List<GroupMember> copies = new ArrayList<GroupMember>();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		convertScheduleLists(groupMember, false);
		try (ObjectOutputStream oos = new ObjectOutputStream(bytes)) {
			oos.writeObject(groupMember);
		} catch (Exception ex) {
			ex.printStackTrace();
			return copies;
		} finally {
			convertScheduleLists(groupMember, true);
		}
		try {
			for (int i = 0; i < numberOfCopies; i++) {
				try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
					GroupMember copy = (GroupMember) ois.readObject();
					convertScheduleLists(copy, true);
					copies.add(this.addGroupMember(copy));
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return copies;
	}

	/**
	 * Removes the member, notifies GroupMemberRemoved and clears its selection.
	 * @param groupMember the member to remove
	 */
	public void removeGroupMember(GroupMember groupMember) {
		technicalSystemGroup.getGroupMembers().remove(groupMember);
		this.getGroupTreeNodeObjects().remove(groupMember);
		this.setGroupTreeChanged();
		this.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupMemberRemoved, groupMember));
		if (this.getSelectionModel().getSelectedGroupMember()==groupMember) {
			this.getSelectionModel().setSelectedGroupMember(null);
		}
	}

	/**
	 * Updates the interfaces and storage information of the group systems from their members.
	 * @param groupEvaluationStrategy the group strategy that asks for it
	 */
	public void updateTechnicalInterfacesAndStorageInformation(AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
		new UpdateTechnicalInterfaceTreeAction(this);
	}
}
