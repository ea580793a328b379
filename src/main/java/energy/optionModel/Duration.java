package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Duration given as a value and its time unit.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Duration", propOrder = {
        "value",
        "unit"
})
public class Duration
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Value")
    protected long value;
    @XmlElement(name = "Unit", required = true)
    protected TimeUnit unit;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {long }
     *
     */
    public long getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {long }
     *
     */
    public void setValue(long value) {
        this.value = value;
    }

    /**
     * Gets the value of the unit property.
     *
     * @return possible object is {@link TimeUnit }
     *
     */
    public TimeUnit getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     *
     * @param value allowed object is {@link TimeUnit }
     *
     */
    public void setUnit(TimeUnit value) {
        this.unit = value;
    }

}
