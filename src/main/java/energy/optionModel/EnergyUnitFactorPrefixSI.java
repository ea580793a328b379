package energy.optionModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * SI prefix that scales an energy unit.
 *
 */
@XmlType(name = "EnergyUnitFactorPrefixSI")
@XmlEnum
public enum EnergyUnitFactorPrefixSI {

    @XmlEnumValue("none")
    NONE_0("none"),
    @XmlEnumValue("k")
    KILO_K_3("k"),
    @XmlEnumValue("M")
    MEGA_M_6("M"),
    @XmlEnumValue("G")
    GIGA_G_9("G");

    private final String value;

    EnergyUnitFactorPrefixSI(String v) {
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
    public static EnergyUnitFactorPrefixSI fromValue(String v) {
        for (EnergyUnitFactorPrefixSI c : EnergyUnitFactorPrefixSI.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
