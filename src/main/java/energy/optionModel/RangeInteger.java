package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Range of integer values of a variable.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RangeInteger", propOrder = {
        "lowerBound",
        "upperBound"
})
public class RangeInteger extends VariableState
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "LowerBound")
    protected int lowerBound;
    @XmlElement(name = "UpperBound")
    protected int upperBound;

    /**
     * Gets the value of the lowerBound property.
     *
     * @return possible object is {int }
     *
     */
    public int getLowerBound() {
        return lowerBound;
    }

    /**
     * Sets the value of the lowerBound property.
     *
     * @param value allowed object is {int }
     *
     */
    public void setLowerBound(int value) {
        this.lowerBound = value;
    }

    /**
     * Gets the value of the upperBound property.
     *
     * @return possible object is {int }
     *
     */
    public int getUpperBound() {
        return upperBound;
    }

    /**
     * Sets the value of the upperBound property.
     *
     * @param value allowed object is {int }
     *
     */
    public void setUpperBound(int value) {
        this.upperBound = value;
    }

}
