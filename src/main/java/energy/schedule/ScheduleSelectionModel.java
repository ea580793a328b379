package energy.schedule;

import energy.optionModel.Schedule;

/**
 * The selection model of a ScheduleController: the selected Schedule.
 */
public class ScheduleSelectionModel {

	private ScheduleController scheduleController;
	private Schedule selectedSchedule;

	/**
	 * Creates the selection model.
	 * @param scheduleController the ScheduleController
	 */
	public ScheduleSelectionModel(ScheduleController scheduleController) {
		this.scheduleController = scheduleController;
	}
	/**
	 * Returns the selected schedule.
	 * @return the selected schedule or null
	 */
	public Schedule getSelectedSchedule() {
		return selectedSchedule;
	}
	/**
	 * Sets the selected schedule and notifies the observers of the controller.
	 * @param selectedSchedule the selected schedule
	 */
	public void setSelectedSchedule(Schedule selectedSchedule) {
		this.selectedSchedule = selectedSchedule;
		this.scheduleController.setChangedAndNotifyObservers(new ScheduleNotification(ScheduleNotification.Reason.ScheduleSelected, selectedSchedule));
	}
}
