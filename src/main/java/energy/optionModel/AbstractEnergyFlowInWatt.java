package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * energy flow in W.
 *
 * Format of an energy flow (given or calculated) in W.
 *
 * attribute unit is used to identify the Unit of the energy flow; of course W.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEnergyFlowInWatt")
@XmlSeeAlso({
        // The subclasses are listed here so that a JAXB context that only meets this abstract type
        // still knows them. Without this, elements of either subtype cannot be read back.
        EnergyFlowInWatt.class,
        EnergyFlowInWattCalculated.class
})
public abstract class AbstractEnergyFlowInWatt
        implements Serializable {

    // The same serialVersionUID is used across these model classes. Changing it makes earlier
    // Java-serialized instances fail to deserialize.
    private static final long serialVersionUID = 201404191434L;
    // This is static final, so every subclass writes the fixed unit "W". No instance can carry a
    // different unit.
    @XmlAttribute
    public static final String UNIT = "W";
}
