package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Interface through which a system exchanges one energy carrier.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalInterface", propOrder = {
        "interfaceID",
        "description",
        "energyCarrier",
        "connectivity"
})
@XmlSeeAlso({
        StorageInterface.class
})
public class TechnicalInterface
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "InterfaceID", required = true)
    protected String interfaceID;
    @XmlElement(name = "Description", required = true)
    protected String description;
    @XmlElement(name = "EnergyCarrier", required = true)
    protected EnergyCarrier energyCarrier;
    @XmlElement(name = "Connectivity", required = true)
    protected Connectivity connectivity;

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

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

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
     * Gets the value of the connectivity property.
     *
     * @return possible object is {@link Connectivity }
     *
     */
    public Connectivity getConnectivity() {
        return connectivity;
    }

    /**
     * Sets the value of the connectivity property.
     *
     * @param value allowed object is {@link Connectivity }
     *
     */
    public void setConnectivity(Connectivity value) {
        this.connectivity = value;
    }

}
