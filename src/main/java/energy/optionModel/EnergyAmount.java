package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Amount of energy.
 *
 * The unit is watt times the time unit, scaled by the SI prefix; for example
 * 3.5 kWh is the value 3.5 with the prefix k and the time unit h.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyAmount", propOrder = {
        "value",
        "siPrefix",
        "timeUnit"
})
public class EnergyAmount
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Value")
    protected double value;
    @XmlElement(name = "SIPrefix", required = true)
    protected EnergyUnitFactorPrefixSI siPrefix;
    @XmlElement(name = "TimeUnit", required = true)
    protected TimeUnit timeUnit;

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

    /**
     * Gets the value of the siPrefix property.
     *
     * @return possible object is {@link EnergyUnitFactorPrefixSI }
     *
     */
    public EnergyUnitFactorPrefixSI getSIPrefix() {
        return siPrefix;
    }

    /**
     * Sets the value of the siPrefix property.
     *
     * @param value allowed object is {@link EnergyUnitFactorPrefixSI }
     *
     */
    public void setSIPrefix(EnergyUnitFactorPrefixSI value) {
        this.siPrefix = value;
    }

    /**
     * Gets the value of the timeUnit property.
     *
     * @return possible object is {@link TimeUnit }
     *
     */
    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    /**
     * Sets the value of the timeUnit property.
     *
     * @param value allowed object is {@link TimeUnit }
     *
     */
    public void setTimeUnit(TimeUnit value) {
        this.timeUnit = value;
    }

}
