/*
 * Bundles a Reason with an info object for OptionModelController observers; for example,
 * setMainPanelView sends MainPanelViewChanged with the new view.
 */
package energy;

public class OptionModelNotification {
	public enum Reason { ErrorStateChanged, TechnicalInterfaceAdded, TechnicalInterfaceEdited, MainPanelViewChanged, EvaluationStateChanged, EvaluationResultAdded, EvaluationResultsCleared }
	private Reason reason;
	/**
	 * Set only by the constructor, which does not check it for null.
	 */
	private Object infoObject;
	public OptionModelNotification(Reason reason, Object infoObject) { this.reason = reason; this.infoObject = infoObject; }
	public Reason getReason() { return reason; }
	public Object getInfoObject() { return infoObject; }
}
