/*
 * JAXB maps this standalone class, which has no superclass here and no fields, to the XML type
 * EnergyFlowGradient.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy flow gradient.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlowGradient")
public class EnergyFlowGradient
        implements Serializable {

    /**
     * A fixed stream version, so serialized copies survive recompiling.
     */
    private static final long serialVersionUID = 201404191434L;

}
