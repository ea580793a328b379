/*
 * JAXB binds this subclass of AbstractEnergyFlow to the XML type EnergyFlowDynamic through field
 * access, and it adds no fields of its own.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy flow that changes during a state.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlowDynamic")
public class EnergyFlowDynamic extends AbstractEnergyFlow
        implements Serializable {

    /**
     * An explicit stream version keeps serialized instances readable after the class is
     * recompiled.
     */
    private static final long serialVersionUID = 201404191434L;

}
