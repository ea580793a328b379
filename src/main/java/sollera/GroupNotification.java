/*
 * Pairs a change reason with an info object, sent to GroupController observers, which switch on
 * the reason.
 */
package sollera;

public class GroupNotification {
	public enum Reason { GroupFilterRemove, GroupModelNew, GroupModelLoaded, GroupMemberAdded, GroupMemberRemoved, GroupMemberSelected }
	private Reason reason;
	/**
	 * For GroupMemberSelected, the selected GroupMember, possibly null.
	 */
	private Object infoObject;
	public GroupNotification(Reason reason, Object infoObject) { this.reason = reason; this.infoObject = infoObject; }
	public Reason getReason() { return reason; }
	public Object getInfoObject() { return infoObject; }
}
