package sollera;

import energy.optionModel.GroupMember;

/**
 * Holds the selected GroupMember of a GroupController.
 */
public class GroupSelectionModel {

	private GroupController groupController;
	private GroupMember selectedGroupMember;

	public GroupSelectionModel(GroupController groupController) {
		this.groupController = groupController;
	}

	/**
	 * Returns the selected GroupMember.
	 * @return the selected GroupMember or null
	 */
	public GroupMember getSelectedGroupMember() {
		return selectedGroupMember;
	}

	/**
	 * Sets the selected GroupMember and notifies the observers of the GroupController.
	 * @param selectedGroupMember the new selection, may be null
	 */
	public void setSelectedGroupMember(GroupMember selectedGroupMember) {
		this.selectedGroupMember = selectedGroupMember;
		this.groupController.setChangedAndNotifyObservers(new GroupNotification(GroupNotification.Reason.GroupMemberSelected, selectedGroupMember));
	}
}
