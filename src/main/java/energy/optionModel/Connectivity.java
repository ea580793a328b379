package energy.optionModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Direction of an interface: input, output or undirected.
 *
 */
@XmlType(name = "Connectivity")
@XmlEnum
public enum Connectivity {

    @XmlEnumValue("Input")
    INPUT("Input"),
    @XmlEnumValue("Output")
    OUTPUT("Output"),
    @XmlEnumValue("Undirected")
    UNDIRECTED("Undirected");

    private final String value;

    Connectivity(String v) {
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
    public static Connectivity fromValue(String v) {
        for (Connectivity c : Connectivity.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
