/*
 * JAXB maps this class, which is separate from EnergyFlowGradient and holds no fields, to the XML
 * type EnergyFlowGradientCalculated.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Calculated energy flow gradient.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlowGradientCalculated")
public class EnergyFlowGradientCalculated
        implements Serializable {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 201404191434L;

}
