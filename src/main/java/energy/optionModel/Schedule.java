package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * State schedule.
 *
 * A schedule of States where each State has a duration which identifies the
 * length of the state. At one moment in time there is one TechnicalSystemState
 * active.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {
        "priority",
        "technicalSystemStateEvaluation",
        "technicalSystemStateList",
        "calculationTime",
        "sourceThread"
})
public class Schedule
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    // Fields are marshalled in the propOrder sequence. A field added or renamed must be added to
    // propOrder too, or building the JAXB context fails.
    @XmlElement(name = "Priority")
    protected int priority;
    @XmlElement(name = "TechnicalSystemStateEvaluation", required = true)
    protected TechnicalSystemStateEvaluation technicalSystemStateEvaluation;
    @XmlElement(name = "TechnicalSystemStateList", required = true)
    protected List<TechnicalSystemStateEvaluation> technicalSystemStateList;
    @XmlElement(name = "CalculationTime")
    protected long calculationTime;
    @XmlElement(name = "SourceThread", required = true)
    protected String sourceThread;

    /**
     * Priority for schedule selection.
     *
     * @return possible object is {int }
     *
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is {int }
     *
     */
    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * Single schedule, Evaluation contains totals, StateList contains each state.
     *
     * @return possible object is {@link TechnicalSystemStateEvaluation }
     *
     */
    public TechnicalSystemStateEvaluation getTechnicalSystemStateEvaluation() {
        return technicalSystemStateEvaluation;
    }

    /**
     * Sets the value of the technicalSystemStateEvaluation property.
     *
     * @param value allowed object is {@link TechnicalSystemStateEvaluation }
     *
     */
    public void setTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation value) {
        this.technicalSystemStateEvaluation = value;
    }

    /**
     * Contains the evaluation and the details of each state on this layer..
     *
     * Gets the value of the technicalSystemStateList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the technicalSystemStateList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTechnicalSystemStateList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalSystemStateEvaluation }
     *
     */
    public List<TechnicalSystemStateEvaluation> getTechnicalSystemStateList() {
        // The list is created on first access, so this getter never returns null and an
        // unmarshalled schedule with no entries yields an empty list. Callers change the schedule
        // by editing the returned list.
        if (technicalSystemStateList == null) {
            technicalSystemStateList = new ArrayList<TechnicalSystemStateEvaluation>();
        }
        return this.technicalSystemStateList;
    }

    /**
     * Gets the value of the calculationTime property.
     *
     */
    public long getCalculationTime() {
        return calculationTime;
    }

    /**
     * Sets the value of the calculationTime property.
     *
     */
    public void setCalculationTime(long value) {
        this.calculationTime = value;
    }

    /**
     * Gets the value of the sourceThread property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSourceThread() {
        return sourceThread;
    }

    /**
     * Sets the value of the sourceThread property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSourceThread(String value) {
        this.sourceThread = value;
    }

}
