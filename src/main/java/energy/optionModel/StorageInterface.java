package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Interface of an energy storage, with its capacity and current load.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageInterface", propOrder = {
        "capacity",
        "currentLoad"
})
public class StorageInterface extends TechnicalInterface
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Capacity", required = true)
    protected EnergyAmount capacity;
    @XmlElement(name = "CurrentLoad", required = true)
    protected EnergyAmount currentLoad;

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

    /**
     * Gets the value of the currentLoad property.
     *
     * @return possible object is {@link EnergyAmount }
     *
     */
    public EnergyAmount getCurrentLoad() {
        return currentLoad;
    }

    /**
     * Sets the value of the currentLoad property.
     *
     * @param value allowed object is {@link EnergyAmount }
     *
     */
    public void setCurrentLoad(EnergyAmount value) {
        this.currentLoad = value;
    }

}
