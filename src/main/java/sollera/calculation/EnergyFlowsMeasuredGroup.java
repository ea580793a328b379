package sollera.calculation;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The energy flows of a group's members over one time window, per member tree node.
 */
public class EnergyFlowsMeasuredGroup {

	private HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember> energyFlowsMeasuredGroupMembers = new HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember>();

	/**
	 * Returns the members' flows by tree node.
	 * @return the members' flows
	 */
	public HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember> getEnergyFlowsMeasuredGroupMembers() {
		return energyFlowsMeasuredGroupMembers;
	}
}
