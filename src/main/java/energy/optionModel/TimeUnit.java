package energy.optionModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Time unit used for durations and energy amounts.
 *
 */
@XmlType(name = "TimeUnit")
@XmlEnum
public enum TimeUnit {

    @XmlEnumValue("ms")
    MILLISECOND_MS("ms"),
    @XmlEnumValue("s")
    SECOND_S("s"),
    @XmlEnumValue("min")
    MINUTE_M("min"),
    @XmlEnumValue("h")
    HOUR_H("h"),
    @XmlEnumValue("d")
    DAY_D("d");

    private final String value;

    TimeUnit(String v) {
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
    public static TimeUnit fromValue(String v) {
        for (TimeUnit c : TimeUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
