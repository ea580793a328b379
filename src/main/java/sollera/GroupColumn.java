package sollera;

public enum GroupColumn {
	NETWORK_ID, SYSTEM_ID, SYSTEM_Description, SYSTEM_Valid;
	public static GroupColumn getGroupColumnByIndex(int index) { throw new UnsupportedOperationException("TODO"); }
}
