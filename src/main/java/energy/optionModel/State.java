package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A State contains the description of e.g. Controlled System, Drum-Dryer,
 * Washing-Machine etc. with it's energy flows during this state and the
 * duration of operation.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "State", propOrder = {
        "stateID",
        "stateDescription",
        "energyFlows",
        "duration",
        "formatTimeUnit",
        "stateTransitions",
        "stateEvaluationRanges"
})
public class State
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    // The XmlID makes stateID the key that ID references elsewhere in the document point to. It
    // must be unique within one document and a valid XML name, for example it cannot start with a
    // digit.
    @XmlElement(name = "StateID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String stateID;
    @XmlElement(name = "StateDescription", required = true)
    protected String stateDescription;
    @XmlElement(name = "EnergyFlows", required = true)
    protected List<AbstractEnergyFlow> energyFlows;
    @XmlElement(name = "Duration", required = true)
    protected Duration duration;
    @XmlElement(name = "FormatTimeUnit", required = true)
    protected TimeUnit formatTimeUnit;
    @XmlElement(name = "StateTransitions")
    protected List<StateTransition> stateTransitions;
    @XmlElement(name = "StateEvaluationRanges")
    protected List<VariableState> stateEvaluationRanges;
    // x and y are wrapped Doubles so that a null leaves the attribute out of the XML entirely.
    @XmlAttribute
    protected Double x;
    @XmlAttribute
    protected Double y;

    /**
     * Gets the value of the stateID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStateID() {
        return stateID;
    }

    /**
     * Sets the value of the stateID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStateID(String value) {
        this.stateID = value;
    }

    /**
     * Gets the value of the stateDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStateDescription() {
        return stateDescription;
    }

    /**
     * Sets the value of the stateDescription property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStateDescription(String value) {
        this.stateDescription = value;
    }

    // This returns the live list of energy flows; it may hold any subtype of AbstractEnergyFlow.
    // It is created on first access, so it is never null, and edits to it change this state.
    public List<AbstractEnergyFlow> getEnergyFlows() {
        if (energyFlows == null) {
            energyFlows = new ArrayList<>();
        }
        return this.energyFlows;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is {@link Duration }
     *
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is {@link Duration }
     *
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the formatTimeUnit property.
     *
     * @return possible object is {@link TimeUnit }
     *
     */
    public TimeUnit getFormatTimeUnit() {
        return formatTimeUnit;
    }

    /**
     * Sets the value of the formatTimeUnit property.
     *
     * @param value allowed object is {@link TimeUnit }
     *
     */
    public void setFormatTimeUnit(TimeUnit value) {
        this.formatTimeUnit = value;
    }

    /**
     * Gets the value of the stateTransitions property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the stateTransitions property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getStateTransitions().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StateTransition }
     *
     */
    public List<StateTransition> getStateTransitions() {
        // The list is lazily created, so a state without transitions gives an empty list rather
        // than null.
        if (stateTransitions == null) {
            stateTransitions = new ArrayList<StateTransition>();
        }
        return this.stateTransitions;
    }

    /**
     * possibility to have a Range which can be assigned to a state instead of the
     * value directly.
     *
     */
    public List<VariableState> getStateEvaluationRanges() {
        // The same lazy creation applies here. Entries are VariableState objects, used instead of
        // fixed values for this state.
        if (stateEvaluationRanges == null) {
            stateEvaluationRanges = new ArrayList<VariableState>();
        }
        return this.stateEvaluationRanges;
    }

    /**
     * Gets the value of the x property.
     *
     * @return possible object is {@link Double }
     *
     */
    public double getX() {
        // A missing attribute reads as 0.0, so callers cannot tell an unset x from an x of 0.0.
        // Check the field through setX/null handling if that matters.
        if (x == null) {
            return 0.0D;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     *
     * @param value allowed object is {@link Double }
     *
     */
    public void setX(Double value) {
        // Passing null removes the attribute on the next marshal, and getX then returns 0.0.
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     *
     * @return possible object is {@link Double }
     *
     */
    public double getY() {
        // The same default applies as for x: an absent y is reported as 0.0.
        if (y == null) {
            return 0.0D;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     *
     * @param value allowed object is {@link Double }
     *
     */
    public void setY(Double value) {
        this.y = value;
    }

}
