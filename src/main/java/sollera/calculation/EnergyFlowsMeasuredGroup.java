package sollera.calculation;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The energy flows of a group's members over one time window, per member tree node.
 */
public class EnergyFlowsMeasuredGroup {

	private long globalTimeFrom;
	private long globalTimeTo;
	private HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember> energyFlowsMeasuredGroupMembers = new HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember>();

	/**
	 * Creates the flows of a time window.
	 * @param globalTimeFrom the start of the window in ms
	 * @param globalTimeTo the end of the window in ms
	 */
	public EnergyFlowsMeasuredGroup(long globalTimeFrom, long globalTimeTo) {
		this.globalTimeFrom = globalTimeFrom;
		this.globalTimeTo = globalTimeTo;
	}

	/**
	 * Returns the start of the window.
	 * @return the start in ms
	 */
	public long getGlobalTimeFrom() {
		return globalTimeFrom;
	}
	/**
	 * Returns the end of the window.
	 * @return the end in ms
	 */
	public long getGlobalTimeTo() {
		return globalTimeTo;
	}
	/**
	 * Returns the members' flows by tree node.
	 * @return the members' flows
	 */
	public HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember> getEnergyFlowsMeasuredGroupMembers() {
		return energyFlowsMeasuredGroupMembers;
	}
}
