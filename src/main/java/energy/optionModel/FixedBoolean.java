package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixed boolean value of a variable.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FixedBoolean", propOrder = {
        "value"
})
public class FixedBoolean extends VariableState
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Value")
    protected boolean value;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {boolean }
     *
     */
    public boolean isValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {boolean }
     *
     */
    public void setValue(boolean value) {
        this.value = value;
    }

}
