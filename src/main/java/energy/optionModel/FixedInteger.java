package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixed integer value of a variable.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FixedInteger", propOrder = {
        "value"
})
public class FixedInteger extends VariableState
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Value")
    protected int value;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {int }
     *
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {int }
     *
     */
    public void setValue(int value) {
        this.value = value;
    }

}
