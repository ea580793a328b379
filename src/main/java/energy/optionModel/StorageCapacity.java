package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Capacity of a storage for one energy carrier.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageCapacity", propOrder = {
        "energyCarrier",
        "capacity"
})
public class StorageCapacity
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "EnergyCarrier", required = true)
    protected EnergyCarrier energyCarrier;
    @XmlElement(name = "Capacity", required = true)
    protected EnergyAmount capacity;

    /**
     * Gets the value of the energyCarrier property.
     *
     * @return possible object is {@link EnergyCarrier }
     *
     */
    public EnergyCarrier getEnergyCarrier() {
        return energyCarrier;
    }

    /**
     * Sets the value of the energyCarrier property.
     *
     * @param value allowed object is {@link EnergyCarrier }
     *
     */
    public void setEnergyCarrier(EnergyCarrier value) {
        this.energyCarrier = value;
    }

    /**
     * Gets the value of the capacity property.
     *
     * @return possible object is {@link EnergyAmount }
     *
     */
    public EnergyAmount getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     *
     * @param value allowed object is {@link EnergyAmount }
     *
     */
    public void setCapacity(EnergyAmount value) {
        this.capacity = value;
    }

}
