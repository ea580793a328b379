package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Range of double values of a variable.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RangeDouble", propOrder = {
        "lowerBound",
        "upperBound"
})
public class RangeDouble extends VariableState
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "LowerBound")
    protected double lowerBound;
    @XmlElement(name = "UpperBound")
    protected double upperBound;

    /**
     * Gets the value of the lowerBound property.
     *
     * @return possible object is {double }
     *
     */
    public double getLowerBound() {
        return lowerBound;
    }

    /**
     * Sets the value of the lowerBound property.
     *
     * @param value allowed object is {double }
     *
     */
    public void setLowerBound(double value) {
        this.lowerBound = value;
    }

    /**
     * Gets the value of the upperBound property.
     *
     * @return possible object is {double }
     *
     */
    public double getUpperBound() {
        return upperBound;
    }

    /**
     * Sets the value of the upperBound property.
     *
     * @param value allowed object is {double }
     *
     */
    public void setUpperBound(double value) {
        this.upperBound = value;
    }

}
