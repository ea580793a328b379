/*
 * Declares a use pattern type and a nested state-usage type for XML binding. Neither type holds
 * any data beyond its serialization id.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Use pattern.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsePattern")
public class UsePattern
        implements Serializable {

    /**
     * Changing this id stops serialized use patterns from being read back.
     */
    private static final long serialVersionUID = 201404191434L;

    /**
     * Usage of a technical system state.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TechnicalSystemStateUsage
            implements Serializable {

        /**
         * The empty XML type name makes JAXB map this nested class to an anonymous type.
         */
        private static final long serialVersionUID = 201404191434L;

    }

}
