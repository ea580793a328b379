package energy.schedule;

import energy.optionModel.Schedule;

public class ScheduleSelectionModel {
	public ScheduleSelectionModel(ScheduleController scheduleController) { }
	public Schedule getSelectedSchedule() { throw new UnsupportedOperationException("TODO"); }
	public void setSelectedSchedule(Schedule selectedSchedule) { throw new UnsupportedOperationException("TODO"); }
}
