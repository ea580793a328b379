/*
 * Renders every cell of the schedule table as a new opaque JLabel whose text depends on the
 * column. The Schedule always comes from column 0 of the row, and the column index is mapped to a
 * ScheduleListTable.ScheduleColumn by ordinal, so the table's column order must match the enum.
 * Time-unit, energy and cost texts come from the shared OptionModelController, and GlobalInfo then
 * sets the colors.
 */
package energy.schedule.gui;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.UnitConverter;
import energy.optionModel.Schedule;
import energy.optionModel.TechnicalSystemStateEvaluation;
import energy.optionModel.TimeUnit;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class implements the default table cell renderer for the table with the result schedules
 */
public class ScheduleListRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = -5280080158286842453L;

    private OptionModelController optionModelController;

    /**
     * Constructor 
     * @param optionModelController 
     */
    public ScheduleListRenderer(OptionModelController optionModelController) {
        super();
        this.optionModelController = optionModelController;
    }


    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String displayText = null;

        // The passed value is ignored; the row is a view index, which getValueAt maps through the
        // table's row sorter to the model row.
        Schedule schedule = (Schedule) table.getValueAt(row, 0);
        TechnicalSystemStateEvaluation tss = schedule.getTechnicalSystemStateEvaluation();
        // The column index is used as ordinal, e.g. column 5 gives ResultingCosts; an index of six
        // or more throws ArrayIndexOutOfBoundsException.
        ScheduleListTable.ScheduleColumn scheduleColumn = ScheduleListTable.ScheduleColumn.values()[column];

        switch (scheduleColumn) {
        case Priority:
            displayText = Integer.valueOf(schedule.getPriority()).toString();
            break;

        case CalculationTime:
            // Display calculation time always in seconds
            String timeUnit = this.optionModelController.getDisplayTextForTimeUnit(TimeUnit.SECOND_S);
            // Double.toString gives unrounded text such as 2.5, followed by a space and the unit
            // text for seconds.
            displayText = Double.valueOf(UnitConverter.convertDuration(schedule.getCalculationTime(), TimeUnit.SECOND_S)).toString() + " " +timeUnit;
            break;
        case StateID:
            // Without a state evaluation, displayText stays null and the label shows nothing.
            if (tss != null) {
                displayText = tss.getStateID();
            }
            break;
        case EndTime:
            if (tss != null) {
                displayText = (new SimpleDateFormat("dd.MM.yyyy HH:mm:ss,SSS")).format(tss.getGlobalTime());
            }
            break;
        case EnergyLosses:
            if (tss != null) {
                displayText = this.optionModelController.getDisplayTextForEnergyAmount(tss.getEnergyLosses(), 5);
            }
            break;
        case ResultingCosts:
            // The pattern keeps at least one integer digit and exactly two decimals, e.g. 0.5
            // gives 0.50 and 3.456 gives 3.46.
            NumberFormat formatter = new DecimalFormat("#0.00");
            String unit = this.optionModelController.getCostModel().getCostUnit();
            // A missing cost unit is shown as a dash so the amount still has a suffix.
            if (unit == null) {
                unit = "-";
            }
            if (tss != null) {
                displayText = formatter.format(tss.getResultingCosts()) + " " +unit;
            }
            break;
        default:
            break;
        }

        // A new label per call means no state carries over between cells.
        JComponent displayComponent = this.getJLabel(displayText);

        // Format cell
        GlobalInfo.setTableCellColors(table, displayComponent, isSelected, hasFocus, row);

        return displayComponent;
    }

    /**
     * Returns a new JLabel which can be used for displaying table cells or list items.
     * @param displayText
     * @return
     */
    private JLabel getJLabel(String displayText){
        JLabel display = new JLabel(displayText);
        display.setOpaque(true);
        return display;
    }

}
