package sollera;

import energy.OptionModelController;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.GroupMember;
import energy.schedule.ScheduleController;

import sollera.evaluation.AbstractGroupEvaluationStrategy;
import sollera.evaluation.MemberEvaluationStrategy;

import java.util.HashMap;
import java.util.Vector;

public class GroupTreeNodeObject {
	public enum GroupMemberType { TechnicalSystem, TechnicalSystemSchedule, TechnicalSystemGroup }
	public GroupTreeNodeObject(GroupController groupController, GroupMember groupMember) { }
	public GroupController getGroupController() { throw new UnsupportedOperationException("TODO"); }
	public GroupMember getGroupMember() { throw new UnsupportedOperationException("TODO"); }
	public GroupMemberType getGroupMemberType() { throw new UnsupportedOperationException("TODO"); }
	public OptionModelController getGroupMemberOptionModelController() { throw new UnsupportedOperationException("TODO"); }
	public ScheduleController getGroupMemberScheduleController() { throw new UnsupportedOperationException("TODO"); }
	public GroupController getGroupMemberGroupController() { throw new UnsupportedOperationException("TODO"); }
	public void setEvaluationError(boolean evaluationError) { throw new UnsupportedOperationException("TODO"); }
	public void setEvaluationError(String evaluationError) { throw new UnsupportedOperationException("TODO"); }
	public boolean hasConfigurationError() { throw new UnsupportedOperationException("TODO"); }
	public String getConfigurationError() { throw new UnsupportedOperationException("TODO"); }
	public MemberEvaluationStrategy getGroupMemberEvaluationStrategy(AbstractGroupEvaluationStrategy groupEvaluationStrategy) { throw new UnsupportedOperationException("TODO"); }
	public void setGroupMemberEvaluationStrategy(AbstractGroupEvaluationStrategy groupEvaluationStrategy, MemberEvaluationStrategy memberEvaluationStrategy) { throw new UnsupportedOperationException("TODO"); }
	public void resetGroupMemberEvaluationStrategies() { throw new UnsupportedOperationException("TODO"); }
	public Vector<EnergyCarrier> getEnergyCarrierVector() { throw new UnsupportedOperationException("TODO"); }
	public HashMap<EnergyCarrier, EnergyAmount> getStorageCapacityHash() { throw new UnsupportedOperationException("TODO"); }
	public HashMap<EnergyCarrier, EnergyAmount> getStorageLoadHash() { throw new UnsupportedOperationException("TODO"); }
	public String getSystemDescription(boolean withSystemDescription) { throw new UnsupportedOperationException("TODO"); }
}
