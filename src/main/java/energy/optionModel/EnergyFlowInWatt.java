package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy flow given as a fixed value in W.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlowInWatt", propOrder = {
        "value"
})
public class EnergyFlowInWatt extends AbstractEnergyFlowInWatt
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Value")
    protected double value;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {double }
     *
     */
    public double getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {double }
     *
     */
    public void setValue(double value) {
        this.value = value;
    }

}
