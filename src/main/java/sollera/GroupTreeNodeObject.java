package sollera;

import energy.OptionModelController;
import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyCarrier;
import energy.optionModel.GroupMember;
import energy.optionModel.TechnicalSystem;
import energy.schedule.ScheduleController;

import sollera.evaluation.AbstractGroupEvaluationStrategy;
import sollera.evaluation.MemberEvaluationStrategy;

import java.util.HashMap;
import java.util.Vector;

/**
 * The user object of a node in the group tree. It holds a GroupMember (null for the group itself)
 * together with the controller of the member's model and its evaluation information.
 */
public class GroupTreeNodeObject {

	public enum GroupMemberType { TechnicalSystem, TechnicalSystemSchedule, TechnicalSystemGroup }

	private static final String DEFAULT_EVALUATION_ERROR = "Configuration error!";

	private GroupController groupController;
	private GroupMember groupMember;

	private OptionModelController groupMemberOptionModelController;
	private ScheduleController groupMemberScheduleController;
	private GroupController groupMemberGroupController;

	private String evaluationError;
	private HashMap<AbstractGroupEvaluationStrategy, MemberEvaluationStrategy> groupMemberEvaluationStrategies;

	private Vector<EnergyCarrier> energyCarrierVector;
	private HashMap<EnergyCarrier, EnergyAmount> storageCapacityHash;
	private HashMap<EnergyCarrier, EnergyAmount> storageLoadHash;

	/**
	 * Creates the node object of a group member, or of the group itself if groupMember is null.
	 * @param groupController the GroupController that owns the member
	 * @param groupMember the GroupMember or null
	 */
	public GroupTreeNodeObject(GroupController groupController, GroupMember groupMember) {
		this.groupController = groupController;
		this.groupMember = groupMember;
	}

	/**
	 * Returns the GroupController that owns the member.
	 * @return the owning GroupController
	 */
	public GroupController getGroupController() {
		return groupController;
	}
	/**
	 * Returns the GroupMember (null for the group itself).
	 * @return the GroupMember
	 */
	public GroupMember getGroupMember() {
		return groupMember;
	}

	/**
	 * Returns the kind of the member; the group itself is a TechnicalSystemGroup.
	 * @return the GroupMemberType
	 */
	public GroupMemberType getGroupMemberType() {
		if (groupMember==null || groupMember.getTechnicalSystemGroup()!=null) {
			return GroupMemberType.TechnicalSystemGroup;
		} else if (groupMember.getScheduleList()!=null) {
			return GroupMemberType.TechnicalSystemSchedule;
		}
		return GroupMemberType.TechnicalSystem;
	}

	// ----------------------------------------------------------------
	// --- Controllers of the member ----------------------------------
	// ----------------------------------------------------------------
	/**
	 * Returns the OptionModelController of a technical system, or the own one of a group.
	 * @return the OptionModelController, null for a schedule list
	 */
	public OptionModelController getGroupMemberOptionModelController() {
		switch (this.getGroupMemberType()) {
		case TechnicalSystem:
			if (groupMemberOptionModelController==null) {
				groupMemberOptionModelController = new OptionModelController(groupController.getGlobalInfo(), groupMember.getTechnicalSystem());
			}
			return groupMemberOptionModelController;
		case TechnicalSystemGroup:
			return this.getGroupMemberGroupController().getGroupOptionModelController();
		default:
			return null;
		}
	}
	/**
	 * Returns the ScheduleController of a schedule list member.
	 * @return the ScheduleController, null for other members
	 */
	public ScheduleController getGroupMemberScheduleController() {
		if (groupMemberScheduleController==null && this.getGroupMemberType()==GroupMemberType.TechnicalSystemSchedule) {
			groupMemberScheduleController = new ScheduleController(groupController.getGlobalInfo());
			groupMemberScheduleController.setSchedulelist(groupMember.getScheduleList());
		}
		return groupMemberScheduleController;
	}
	/**
	 * Returns the GroupController of a group member; for the group itself its own controller.
	 * @return the GroupController, null for other members
	 */
	public GroupController getGroupMemberGroupController() {
		if (groupMember==null) {
			return groupController;
		}
		if (groupMemberGroupController==null && groupMember.getTechnicalSystemGroup()!=null) {
			groupMemberGroupController = new GroupController(groupController.getGlobalInfo(), groupMember.getTechnicalSystemGroup(), groupController);
		}
		return groupMemberGroupController;
	}

	// ----------------------------------------------------------------
	// --- Evaluation errors ------------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Sets a generic evaluation error or clears it.
	 * @param evaluationError true to set the error, false to clear it
	 */
	public void setEvaluationError(boolean evaluationError) {
		this.evaluationError = evaluationError ? DEFAULT_EVALUATION_ERROR : null;
	}
	/**
	 * Sets the text of the evaluation error; null clears it.
	 * @param evaluationError the error text
	 */
	public void setEvaluationError(String evaluationError) {
		this.evaluationError = evaluationError;
	}
	/**
	 * Returns true if an evaluation error is set.
	 * @return true on error
	 */
	public boolean hasConfigurationError() {
		return evaluationError!=null;
	}
	/**
	 * Returns the text of the evaluation error.
	 * @return the error text or null
	 */
	public String getConfigurationError() {
		return evaluationError;
	}

	// ----------------------------------------------------------------
	// --- Member evaluation strategies -------------------------------
	// ----------------------------------------------------------------
	private HashMap<AbstractGroupEvaluationStrategy, MemberEvaluationStrategy> getGroupMemberEvaluationStrategies() {
		if (groupMemberEvaluationStrategies==null) {
			groupMemberEvaluationStrategies = new HashMap<AbstractGroupEvaluationStrategy, MemberEvaluationStrategy>();
		}
		return groupMemberEvaluationStrategies;
	}
	/**
	 * Returns the member strategy used with the given group strategy.
	 * @param groupEvaluationStrategy the group strategy
	 * @return the member strategy or null
	 */
	public MemberEvaluationStrategy getGroupMemberEvaluationStrategy(AbstractGroupEvaluationStrategy groupEvaluationStrategy) {
		return this.getGroupMemberEvaluationStrategies().get(groupEvaluationStrategy);
	}
	/**
	 * Sets the member strategy used with the given group strategy.
	 * @param groupEvaluationStrategy the group strategy
	 * @param memberEvaluationStrategy the member strategy
	 */
	public void setGroupMemberEvaluationStrategy(AbstractGroupEvaluationStrategy groupEvaluationStrategy, MemberEvaluationStrategy memberEvaluationStrategy) {
		this.getGroupMemberEvaluationStrategies().put(groupEvaluationStrategy, memberEvaluationStrategy);
	}
	/**
	 * Removes all member strategies.
	 */
	public void resetGroupMemberEvaluationStrategies() {
		this.getGroupMemberEvaluationStrategies().clear();
	}

	// ----------------------------------------------------------------
	// --- Energy carriers and storages -------------------------------
	// ----------------------------------------------------------------
	/**
	 * Returns the energy carriers of the member.
	 * @return the energy carrier vector
	 */
	public Vector<EnergyCarrier> getEnergyCarrierVector() {
		if (energyCarrierVector==null) {
			energyCarrierVector = new Vector<EnergyCarrier>();
		}
		return energyCarrierVector;
	}
	/**
	 * Returns the storage capacities of the member per energy carrier.
	 * @return the storage capacity hash
	 */
	public HashMap<EnergyCarrier, EnergyAmount> getStorageCapacityHash() {
		if (storageCapacityHash==null) {
			storageCapacityHash = new HashMap<EnergyCarrier, EnergyAmount>();
		}
		return storageCapacityHash;
	}
	/**
	 * Returns the storage loads of the member per energy carrier.
	 * @return the storage load hash
	 */
	public HashMap<EnergyCarrier, EnergyAmount> getStorageLoadHash() {
		if (storageLoadHash==null) {
			storageLoadHash = new HashMap<EnergyCarrier, EnergyAmount>();
		}
		return storageLoadHash;
	}

	// ----------------------------------------------------------------
	// --- Descriptions -----------------------------------------------
	// ----------------------------------------------------------------
	/**
	 * Returns "[networkID] systemID" and, if asked for, " - " and the system description.
	 * @param withSystemDescription true to append the system description
	 * @return the description text
	 */
	public String getSystemDescription(boolean withSystemDescription) {
		String systemID = null;
		String description = null;
		if (this.getGroupMemberType()==GroupMemberType.TechnicalSystemSchedule) {
			systemID = this.getGroupMemberScheduleController().getSchedulelist().getSystemID();
		} else {
			TechnicalSystem ts = this.getGroupMemberOptionModelController().getTechnicalSystem();
			systemID = ts.getSystemID();
			description = ts.getSystemDescription();
		}
		String text = systemID;
		if (groupMember!=null) {
			text = "[" + groupMember.getNetworkID() + "] " + systemID;
		}
		if (withSystemDescription==true && description!=null) {
			text += " - " + description;
		}
		return text;
	}
}
