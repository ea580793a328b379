/*
 * JAXB binds this AbstractEnergyFlow subclass to the XML type EnergyFlowMeasured through field
 * access, and it declares no fields of its own.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy flow taken from measurements.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlowMeasured")
public class EnergyFlowMeasured extends AbstractEnergyFlow
        implements Serializable {

    /**
     * An explicit stream version means serialized instances do not depend on a computed hash.
     */
    private static final long serialVersionUID = 201404191434L;

}
