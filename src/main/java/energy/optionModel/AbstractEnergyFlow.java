package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the energy flows of a state at one interface.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEnergyFlow", propOrder = {
        "interfaceID"
})
@XmlSeeAlso({
        EnergyFlow.class,
        EnergyFlowMeasured.class,
        EnergyFlowDynamic.class
})
public abstract class AbstractEnergyFlow
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "InterfaceID", required = true)
    protected String interfaceID;

    /**
     * Gets the value of the interfaceID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInterfaceID() {
        return interfaceID;
    }

    /**
     * Sets the value of the interfaceID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInterfaceID(String value) {
        this.interfaceID = value;
    }

}
