package sollera;

import energy.optionModel.GroupMember;

public class GroupSelectionModel {
	public GroupSelectionModel(GroupController groupController) { }
	public GroupMember getSelectedGroupMember() { throw new UnsupportedOperationException("TODO"); }
	public void setSelectedGroupMember(GroupMember selectedGroupMember) { throw new UnsupportedOperationException("TODO"); }
}
