/*
 * Carries a reason and an untyped info object to a controller's observers, such as the selected
 * Schedule with ScheduleSelected.
 */
package energy.schedule;

public class ScheduleNotification {
	public enum Reason { ScheduleListNew, ScheduleListLoaded, ScheduleListFileChanged, ErrorStateChanged, ScheduleSelected }
	private Reason reason;
	/**
	 * Its type depends on the reason, so readers must cast it.
	 */
	private Object infoObject;
	public ScheduleNotification(Reason reason, Object infoObject) { this.reason = reason; this.infoObject = infoObject; }
	public Reason getReason() { return reason; }
	public Object getInfoObject() { return infoObject; }
}
