package sollera;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.optionModel.GroupMember;
import energy.optionModel.TechnicalSystemGroup;

import sollera.evaluation.AbstractGroupEvaluationStrategy;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.Observable;

import javax.swing.tree.DefaultMutableTreeNode;

public class GroupController extends Observable {
	public GroupController(GlobalInfo globalInfo) { }
	public GroupController(GlobalInfo globalInfo, TechnicalSystemGroup technicalSystemGroup, GroupController parentGroupController) { }
	public void setChangedAndNotifyObservers(Object notification) { this.setChanged(); this.notifyObservers(notification); }
	public GlobalInfo getGlobalInfo() { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemGroup getTechnicalSystemGroup() { throw new UnsupportedOperationException("TODO"); }
	public OptionModelController getGroupOptionModelController() { throw new UnsupportedOperationException("TODO"); }
	public GroupSelectionModel getSelectionModel() { throw new UnsupportedOperationException("TODO"); }
	public DefaultMutableTreeNode getGroupTreeRoot() { throw new UnsupportedOperationException("TODO"); }
	public GroupTreeNodeObject getGroupTreeNodeObject(GroupMember groupMember) { throw new UnsupportedOperationException("TODO"); }
	public boolean hasConfigurationErrors() { throw new UnsupportedOperationException("TODO"); }
	public void resetGroupModel() { throw new UnsupportedOperationException("TODO"); }
	public void loadOptionModelGroup(Component parentComponent) { throw new UnsupportedOperationException("TODO"); }
	public void loadOptionModelGroup(File groupFile) { throw new UnsupportedOperationException("TODO"); }
	public boolean saveOptionModelGroup(Component parentComponent) { throw new UnsupportedOperationException("TODO"); }
	public boolean saveOptionModelGroupAs(Component parentComponent) { throw new UnsupportedOperationException("TODO"); }
	public boolean saveOptionModelGroup(File groupFile) { throw new UnsupportedOperationException("TODO"); }
	public GroupMember addScheduleList() { throw new UnsupportedOperationException("TODO"); }
	public GroupMember addTechnicalSystem() { throw new UnsupportedOperationException("TODO"); }
	public GroupMember addTechnicalSystem(File technicalSystemFile) { throw new UnsupportedOperationException("TODO"); }
	public GroupMember addTechnicalSystemGroup() { throw new UnsupportedOperationException("TODO"); }
	public void copyGroupMember(Frame owner, GroupMember groupMember) { throw new UnsupportedOperationException("TODO"); }
	public void removeGroupMember(GroupMember groupMember) { throw new UnsupportedOperationException("TODO"); }
	public void updateTechnicalInterfacesAndStorageInformation(AbstractGroupEvaluationStrategy groupEvaluationStrategy) { throw new UnsupportedOperationException("TODO"); }
}
