package sollera.gui;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.optionModel.GroupMember;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalSystem;
import energy.schedule.ScheduleController;

import sollera.GroupColumn;
import sollera.GroupController;
import sollera.GroupTreeNodeObject;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class creates a table row renderer in order to allow color
 * highlights on special settings. 
 * 
 */
public class GroupMemberTableRowRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 2093209087871L;
	
	private GroupController groupController;
	
	public GroupMemberTableRowRenderer(GroupController groupController) {
		this.groupController = groupController;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		JComponent displayComponent = null;
		
		// Column 0 of every row must hold a GroupTreeNodeObject, because the cast fails otherwise.
		// The member type is taken from that cell whichever column is being rendered.
		GroupTreeNodeObject gtno = (GroupTreeNodeObject) table.getValueAt(row, 0);
		switch (gtno.getGroupMemberType()) {
		case TechnicalSystem:
			displayComponent = this.getDisplayComponentForTechnicalSystem(gtno, value, isSelected, hasFocus, row, column);
			break;
		case TechnicalSystemSchedule:
			displayComponent = this.getDisplayComponentForTechnicalSystemSchedule(gtno, value, isSelected, hasFocus, row, column);
			break;
		case TechnicalSystemGroup:
			displayComponent = this.getDisplayComponentForTechnicalSystemGroup(gtno, value, isSelected, hasFocus, row, column);
			break;
		}
		
		// Fallback for member types or columns the helper methods do not handle. A null value
		// gives an empty label, and anything else gives its toString text.
		if (displayComponent==null) {
			if (value==null) {
				displayComponent = new JLabel();		
			} else {
				displayComponent = new JLabel(value.toString());
			}	
		}

		// ----------------------------------------------------------------------
		// --- Define Colors for selection, normal and not allowed editable ---
		// ----------------------------------------------------------------------
		GlobalInfo.setTableCellColors(table, displayComponent, isSelected, hasFocus, row);
		return displayComponent;
	}
	
	
	/**
	 * Returns the display component for technical system.
	 *
	 * @param gtno the gtno
	 * @param value the value
	 * @param isSelected the is selected
	 * @param hasFocus the has focus
	 * @param row the row
	 * @param column the column
	 * @return the display component for technical system
	 */
	private JComponent getDisplayComponentForTechnicalSystem(GroupTreeNodeObject gtno, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		JComponent displayComponent = null;
				
		GroupMember gm = gtno.getGroupMember();
		OptionModelController omc = gtno.getGroupMemberOptionModelController();
		TechnicalSystem ts = omc.getTechnicalSystem();

		// The column index is mapped to a GroupColumn. Columns without a case leave the result
		// null, which sends the cell to the fallback label.
		switch (GroupColumn.getGroupColumnByIndex(column)) {
		case NETWORK_ID:
			displayComponent = this.getJLabel(gm.getNetworkID());
			break;
			
		case SYSTEM_ID:
			displayComponent = this.getJLabel(ts==null ? null : ts.getSystemID());
			break;
			
		case SYSTEM_Description:
			String description = null;
			if (ts!=null) {
				description = ts.getSystemDescription();
				if (description!=null) {
					// Newlines become spaces so a multi-line description shows on one table row,
					// for example "Pump\nunit" becomes "Pump unit".
					description = description.replace("\n", " ");
				}
			}
			displayComponent = this.getJLabel(description);
			break;

		case SYSTEM_Valid:
			displayComponent = getJLabelValidTechnicalSystem(omc.hasConfigurationErrors());
			break;
		}
		
		return displayComponent;
	}
	
	
	/**
	 * Returns the display component for technical system schedule.
	 *
	 * @param gtno the gtno
	 * @param value the value
	 * @param isSelected the is selected
	 * @param hasFocus the has focus
	 * @param row the row
	 * @param column the column
	 * @return the display component for technical system schedule
	 */
	private JComponent getDisplayComponentForTechnicalSystemSchedule(GroupTreeNodeObject gtno, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		JComponent displayComponent = null;
				
		GroupMember gm = gtno.getGroupMember();
		ScheduleController sc = gtno.getGroupMemberScheduleController();
		// Schedule members take their system ID and error state from the schedule controller
		// rather than an option model controller.
		ScheduleList scheduleList = sc.getSchedulelist();
		
		switch (GroupColumn.getGroupColumnByIndex(column)) {
		case NETWORK_ID:
			displayComponent = this.getJLabel(gm.getNetworkID());
			break;
			
		case SYSTEM_ID:
			displayComponent = this.getJLabel(scheduleList.getSystemID());
			break;
			
		case SYSTEM_Description:
			// Schedule lists have no description, so the cell shows an empty opaque label rather
			// than the raw value.
			displayComponent = this.getJLabel("");
			break;

		case SYSTEM_Valid:
			displayComponent = getJLabelValidTechnicalSystem(sc.hasConfigurationErrors());
			break;
		}
		
		return displayComponent;
	}

	
	/**
	 * Returns the display component for technical system group.
	 *
	 * @param gtno the gtno
	 * @param value the value
	 * @param isSelected the is selected
	 * @param hasFocus the has focus
	 * @param row the row
	 * @param column the column
	 * @return the display component for technical system group
	 */
	private JComponent getDisplayComponentForTechnicalSystemGroup(GroupTreeNodeObject gtno, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		JComponent displayComponent = null;
		
		GroupMember gm = gtno.getGroupMember();
		GroupController gc = gtno.getGroupMemberGroupController();
		// A group member shows the technical system of its own group's option model controller,
		// including that controller's configuration errors.
		OptionModelController omc = gc.getGroupOptionModelController();
		TechnicalSystem ts = omc.getTechnicalSystem();

		switch (GroupColumn.getGroupColumnByIndex(column)) {
		case NETWORK_ID:
			displayComponent = this.getJLabel(gm.getNetworkID());
			break;
			
		case SYSTEM_ID:
			displayComponent = this.getJLabel(ts==null ? null : ts.getSystemID());
			break;
			
		case SYSTEM_Description:
			String description = null;
			if (ts!=null) {
				description = ts.getSystemDescription();
				if (description!=null) {
					description = description.replace("\n", " ");
				}
			}
			displayComponent = this.getJLabel(description);
			break;

		case SYSTEM_Valid:
			displayComponent = getJLabelValidTechnicalSystem(omc.hasConfigurationErrors());
			break;
		}
		
		return displayComponent;
	}
	
	
	/**
	 * Creates and returns an opaque JLabel.
	 *
	 * @param displayText the display text
	 * @return the j label
	 */
	private JLabel getJLabel(String displayText) {
		JLabel display = new JLabel(displayText);
		// The label is made opaque so the background color set by setTableCellColors is actually
		// painted.
		display.setOpaque(true);
		return display;
	}
	
	/**
	 * Returns a JLabel that displays the configuration error state.
	 *
	 * @param errors the errors
	 * @return the j label valid technical system
	 */
	private JLabel getJLabelValidTechnicalSystem(boolean errors) {
		// A fresh label is built on every call, with the icon centered both ways in the cell. The
		// icons and tooltips match the ones the toolbar uses for its validate button.
		JLabel jLabel = new JLabel();
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel.setVerticalAlignment(SwingConstants.CENTER);
		if (errors==true) {
			jLabel.setIcon(groupController.getGlobalInfo().getImageIcon("MBcheckRed.png"));
			jLabel.setToolTipText("Errors were found in the configuration of the Technical System!");
		} else {
			jLabel.setIcon(groupController.getGlobalInfo().getImageIcon("MBcheckGreen.png"));
			jLabel.setToolTipText("No errors were found!");
		}
		return jLabel;
	}
	
}
