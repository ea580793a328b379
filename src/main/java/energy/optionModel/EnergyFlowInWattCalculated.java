package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy flow in W that is calculated.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlowInWattCalculated", propOrder = {
        "value"
})
public class EnergyFlowInWattCalculated extends AbstractEnergyFlowInWatt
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
