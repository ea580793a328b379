package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * State of a technical system at a global time.
 *
 * Holds the configuration and state in use, the time spent in that state in
 * milliseconds, the energy flows of the interfaces and the storage loads.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalSystemState", propOrder = {
        "configID",
        "stateID",
        "stateTime",
        "usageOfInterfaces",
        "storageLoads"
})
@XmlSeeAlso({
        TechnicalSystemStateEvaluation.class
})
public class TechnicalSystemState extends TechnicalSystemStateTime
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "ConfigID", required = true)
    protected String configID;
    @XmlElement(name = "StateID", required = true)
    protected String stateID;
    @XmlElement(name = "StateTime")
    protected long stateTime;
    @XmlElement(name = "UsageOfInterfaces")
    protected List<TechnicalSystemState.UsageOfInterfaces> usageOfInterfaces = new ArrayList<TechnicalSystemState.UsageOfInterfaces>();
    @XmlElement(name = "StorageLoads")
    protected List<TechnicalSystemState.StorageLoads> storageLoads = new ArrayList<TechnicalSystemState.StorageLoads>();

    /**
     * Gets the value of the configID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getConfigID() {
        return configID;
    }

    /**
     * Sets the value of the configID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setConfigID(String value) {
        this.configID = value;
    }

    /**
     * Gets the value of the stateID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStateID() {
        return stateID;
    }

    /**
     * Sets the value of the stateID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStateID(String value) {
        this.stateID = value;
    }

    /**
     * Gets the value of the stateTime property.
     *
     * @return possible object is {long }
     *
     */
    public long getStateTime() {
        return stateTime;
    }

    /**
     * Sets the value of the stateTime property.
     *
     * @param value allowed object is {long }
     *
     */
    public void setStateTime(long value) {
        this.stateTime = value;
    }

    /**
     * Gets the value of the usageOfInterfaces property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the usageOfInterfaces property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getUsageOfInterfaces().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalSystemState.UsageOfInterfaces }
     *
     * @return the live list of usageOfInterfaces
     */
    public List<TechnicalSystemState.UsageOfInterfaces> getUsageOfInterfaces() {
        if (usageOfInterfaces == null) {
            usageOfInterfaces = new ArrayList<TechnicalSystemState.UsageOfInterfaces>();
        }
        return this.usageOfInterfaces;
    }

    /**
     * Gets the value of the storageLoads property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the storageLoads property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getStorageLoads().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalSystemState.StorageLoads }
     *
     * @return the live list of storageLoads
     */
    public List<TechnicalSystemState.StorageLoads> getStorageLoads() {
        if (storageLoads == null) {
            storageLoads = new ArrayList<TechnicalSystemState.StorageLoads>();
        }
        return this.storageLoads;
    }

    /**
     * Energy flow of one interface in a system state.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "interfaceID",
            "energyCarrier",
            "energyFlow"
    })
    public static class UsageOfInterfaces
            implements Serializable {

        private static final long serialVersionUID = 201404191434L;
        @XmlElement(name = "InterfaceID", required = true)
        protected String interfaceID;
        @XmlElement(name = "EnergyCarrier", required = true)
        protected EnergyCarrier energyCarrier;
        @XmlElement(name = "EnergyFlow", required = true)
        protected EnergyFlowInWatt energyFlow;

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
         * Gets the value of the energyFlow property.
         *
         * @return possible object is {@link EnergyFlowInWatt }
         *
         */
        public EnergyFlowInWatt getEnergyFlow() {
            return energyFlow;
        }

        /**
         * Sets the value of the energyFlow property.
         *
         * @param value allowed object is {@link EnergyFlowInWatt }
         *
         */
        public void setEnergyFlow(EnergyFlowInWatt value) {
            this.energyFlow = value;
        }

    }

    /**
     * Load of one storage interface in a system state.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "interfaceID",
            "storageLoad"
    })
    public static class StorageLoads
            implements Serializable {

        private static final long serialVersionUID = 201404191434L;
        @XmlElement(name = "InterfaceID", required = true)
        protected String interfaceID;
        @XmlElement(name = "StorageLoad", required = true)
        protected EnergyAmount storageLoad;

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
         * Gets the value of the storageLoad property.
         *
         * @return possible object is {@link EnergyAmount }
         *
         */
        public EnergyAmount getStorageLoad() {
            return storageLoad;
        }

        /**
         * Sets the value of the storageLoad property.
         *
         * @param value allowed object is {@link EnergyAmount }
         *
         */
        public void setStorageLoad(EnergyAmount value) {
            this.storageLoad = value;
        }

    }

}
