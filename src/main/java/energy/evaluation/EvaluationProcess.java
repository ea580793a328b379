package energy.evaluation;

import energy.OptionModelController;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystemState;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

public class EvaluationProcess {
	public EvaluationProcess(OptionModelController optionModelController) { }
	public long getStartTime() { throw new UnsupportedOperationException("TODO"); }
	public long getEndTime() { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemState getInitialTechnicalSystemState() { throw new UnsupportedOperationException("TODO"); }
	public boolean isRunning() { throw new UnsupportedOperationException("TODO"); }
	public void setRunning(boolean running) { throw new UnsupportedOperationException("TODO"); }
	public boolean isReuseExistingResults() { throw new UnsupportedOperationException("TODO"); }
	public void setReuseExistingResults(boolean reuseExistingResults) { throw new UnsupportedOperationException("TODO"); }
	public void resetEvaluationProcess() { throw new UnsupportedOperationException("TODO"); }
	public boolean hasConfigurationErrors() { throw new UnsupportedOperationException("TODO"); }
	public ScheduleList getEvaluationResults() { throw new UnsupportedOperationException("TODO"); }
	public void addResultSchedule(Schedule schedule) { throw new UnsupportedOperationException("TODO"); }
	public void addSubSchedules(Schedule resultSchedule, HashMap<DefaultMutableTreeNode, Schedule> subSchedules) { throw new UnsupportedOperationException("TODO"); }
	public HashMap<DefaultMutableTreeNode, Schedule> getSubSchedules(Schedule resultSchedule) { throw new UnsupportedOperationException("TODO"); }
	public void startEvaluation() { throw new UnsupportedOperationException("TODO"); }
}
