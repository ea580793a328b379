package sollera;

/**
 * The columns of the group member table.
 */
public enum GroupColumn {
	NETWORK_ID("Network-ID"),
	SYSTEM_ID("System-ID"),
	SYSTEM_Description("Description"),
	SYSTEM_Valid("Valid");

	private final String columnTitle;

	private GroupColumn(String columnTitle) {
		this.columnTitle = columnTitle;
	}

	/**
	 * Returns the title shown in the table header.
	 * @return the column title
	 */
	public String getColumnTitle() {
		return columnTitle;
	}

	/**
	 * Returns the GroupColumn at the given table column index.
	 * @param index the column index
	 * @return the GroupColumn
	 */
	public static GroupColumn getGroupColumnByIndex(int index) {
		return values()[index];
	}
}
