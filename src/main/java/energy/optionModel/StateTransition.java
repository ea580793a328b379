package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Transition to the state with the given ID.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateTransition", propOrder = {
        "nextStateID"
})
public class StateTransition
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "NextStateID", required = true)
    protected String nextStateID;

    /**
     * Gets the value of the nextStateID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNextStateID() {
        return nextStateID;
    }

    /**
     * Sets the value of the nextStateID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNextStateID(String value) {
        this.nextStateID = value;
    }

}
