package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schedules of one system, with the capacities of its storages.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleList", propOrder = {
        "systemID",
        "schedules",
        "storageCapacities"
})
public class ScheduleList
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "SystemID", required = true)
    protected String systemID;
    @XmlElement(name = "Schedules")
    protected List<Schedule> schedules;
    @XmlElement(name = "StorageCapacities")
    protected List<StorageCapacity> storageCapacities = new ArrayList<StorageCapacity>();

    /**
     * Gets the value of the systemID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSystemID() {
        return systemID;
    }

    /**
     * Sets the value of the systemID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSystemID(String value) {
        this.systemID = value;
    }

    /**
     * Gets the value of the schedules property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the schedules property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSchedules().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Schedule }
     *
     * @return the live list of schedules
     */
    public List<Schedule> getSchedules() {
        if (schedules == null) {
            schedules = new ArrayList<Schedule>();
        }
        return this.schedules;
    }

    /**
     * Gets the value of the storageCapacities property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the storageCapacities property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getStorageCapacities().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageCapacity }
     *
     * @return the live list of storageCapacities
     */
    public List<StorageCapacity> getStorageCapacities() {
        if (storageCapacities == null) {
            storageCapacities = new ArrayList<StorageCapacity>();
        }
        return this.storageCapacities;
    }

}
