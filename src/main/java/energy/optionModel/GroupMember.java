package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Member of a technical system group.
 *
 * Exactly one of technical system, schedule list and technical system group is set.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupMember", propOrder = {
        "networkID",
        "technicalSystem",
        "scheduleList",
        "technicalSystemGroup"
})
public class GroupMember
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "NetworkID", required = true)
    protected String networkID;
    @XmlElement(name = "TechnicalSystem")
    protected TechnicalSystem technicalSystem;
    @XmlElement(name = "ScheduleList")
    protected ScheduleList scheduleList;
    @XmlElement(name = "TechnicalSystemGroup")
    protected TechnicalSystemGroup technicalSystemGroup;

    /**
     * Gets the value of the networkID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNetworkID() {
        return networkID;
    }

    /**
     * Sets the value of the networkID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNetworkID(String value) {
        this.networkID = value;
    }

    /**
     * Gets the value of the technicalSystem property.
     *
     * @return possible object is {@link TechnicalSystem }
     *
     */
    public TechnicalSystem getTechnicalSystem() {
        return technicalSystem;
    }

    /**
     * Sets the value of the technicalSystem property.
     *
     * @param value allowed object is {@link TechnicalSystem }
     *
     */
    public void setTechnicalSystem(TechnicalSystem value) {
        this.technicalSystem = value;
    }

    /**
     * Gets the value of the scheduleList property.
     *
     * @return possible object is {@link ScheduleList }
     *
     */
    public ScheduleList getScheduleList() {
        return scheduleList;
    }

    /**
     * Sets the value of the scheduleList property.
     *
     * @param value allowed object is {@link ScheduleList }
     *
     */
    public void setScheduleList(ScheduleList value) {
        this.scheduleList = value;
    }

    /**
     * Gets the value of the technicalSystemGroup property.
     *
     * @return possible object is {@link TechnicalSystemGroup }
     *
     */
    public TechnicalSystemGroup getTechnicalSystemGroup() {
        return technicalSystemGroup;
    }

    /**
     * Sets the value of the technicalSystemGroup property.
     *
     * @param value allowed object is {@link TechnicalSystemGroup }
     *
     */
    public void setTechnicalSystemGroup(TechnicalSystemGroup value) {
        this.technicalSystemGroup = value;
    }

}
