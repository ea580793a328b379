package energy.optionModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy carrier of an interface or energy flow.
 *
 */
@XmlType(name = "EnergyCarrier")
@XmlEnum
public enum EnergyCarrier {

    @XmlEnumValue("Electricity")
    ELECTRICITY("Electricity"),
    @XmlEnumValue("Natural Gas")
    NATURAL_GAS("Natural Gas"),
    @XmlEnumValue("Heat")
    HEAT("Heat"),
    @XmlEnumValue("Cold")
    COLD("Cold");

    private final String value;

    EnergyCarrier(String v) {
        value = v;
    }

    /**
     * Gets the XML value of this constant.
     *
     * @return the XML value
     */
    public String value() {
        return value;
    }

    /**
     * Gets the constant for the given XML value.
     *
     * @param v the XML value
     * @return the matching constant
     * @throws IllegalArgumentException if no constant has the value
     */
    public static EnergyCarrier fromValue(String v) {
        for (EnergyCarrier c : EnergyCarrier.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
