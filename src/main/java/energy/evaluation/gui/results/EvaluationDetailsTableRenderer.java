package energy.evaluation.gui.results;

import energy.GlobalInfo;
import energy.OptionModelController;
import energy.optionModel.TechnicalSystemStateEvaluation;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The Class EvaluationDetailsTableRenderer renders the columns of the {@link EvaluationDetailsTablePanel}.
 * Every column is read from the {@link TechnicalSystemStateEvaluation} in column 0 of the row.
 */
public class EvaluationDetailsTableRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private OptionModelController optionModelController;
	
	/**
	 * Instantiates a new evaluation details table renderer.
	 * @param optionModelController the {@link OptionModelController}
	 */
	public EvaluationDetailsTableRenderer(OptionModelController optionModelController) {
		super();
		this.optionModelController = optionModelController;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		TechnicalSystemStateEvaluation tsse = (TechnicalSystemStateEvaluation) table.getValueAt(row, 0);
		String displayText = null;
		switch (column) {
		case 0:
			displayText = this.getDateText(tsse.getGlobalTime() - tsse.getStateTime());
			break;
		case 1:
			displayText = this.getDateText(tsse.getGlobalTime());
			break;
		case 2:
			displayText = tsse.getStateID();
			break;
		case 3:
			displayText = this.optionModelController.getDisplayTextForEnergyAmount(tsse.getEnergyLosses(), 5);
			break;
		case 4:
			displayText = getCostText(this.optionModelController, tsse.getStateCosts());
			break;
		case 5:
			displayText = getCostText(this.optionModelController, tsse.getResultingCosts());
			break;
		default:
			break;
		}
		
		JLabel displayComponent = new JLabel(displayText);
		displayComponent.setOpaque(true);
		displayComponent.setFont(table.getFont());
		GlobalInfo.setTableCellColors(table, displayComponent, isSelected, hasFocus, row);
		return displayComponent;
	}
	/**
	 * Returns the display text for a point in time.
	 * @param time the time in ms
	 * @return the date text
	 */
	private String getDateText(long time) {
		return new SimpleDateFormat("dd.MM.yy HH:mm:ss,SSS").format(time);
	}
	/**
	 * Returns the display text for costs with the cost unit of the cost model.
	 * @param optionModelController the OptionModelController with the cost model
	 * @param costs the costs
	 * @return the cost text
	 */
	public static String getCostText(OptionModelController optionModelController, double costs) {
		NumberFormat formatter = new DecimalFormat("#0.00");
		String unit = optionModelController.getCostModel().getCostUnit();
		if (unit==null) {
			unit = "-";
		}
		return formatter.format(costs) + " " + unit;
	}
	
}
