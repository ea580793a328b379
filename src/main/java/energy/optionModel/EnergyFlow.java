package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Energy flow given in watt.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnergyFlow", propOrder = {
        "energyFlow"
})
public class EnergyFlow extends AbstractEnergyFlow
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "EnergyFlow", required = true)
    protected AbstractEnergyFlowInWatt energyFlow;

    /**
     * Gets the value of the energyFlow property.
     *
     * @return possible object is {@link AbstractEnergyFlowInWatt }
     *
     */
    public AbstractEnergyFlowInWatt getEnergyFlow() {
        return energyFlow;
    }

    /**
     * Sets the value of the energyFlow property.
     *
     * @param value allowed object is {@link AbstractEnergyFlowInWatt }
     *
     */
    public void setEnergyFlow(AbstractEnergyFlowInWatt value) {
        this.energyFlow = value;
    }

}
