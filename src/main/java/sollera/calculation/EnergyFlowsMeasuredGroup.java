package sollera.calculation;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

public class EnergyFlowsMeasuredGroup {
	public EnergyFlowsMeasuredGroup(long globalTimeFrom, long globalTimeTo) { }
	public long getGlobalTimeFrom() { throw new UnsupportedOperationException("TODO"); }
	public long getGlobalTimeTo() { throw new UnsupportedOperationException("TODO"); }
	public HashMap<DefaultMutableTreeNode, EnergyFlowsMeasuredGroupMember> getEnergyFlowsMeasuredGroupMembers() { throw new UnsupportedOperationException("TODO"); }
}
