package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Group of members around a technical system that describes the group.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalSystemGroup", propOrder = {
        "technicalSystem",
        "groupMembers"
})
public class TechnicalSystemGroup
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "TechnicalSystem", required = true)
    protected TechnicalSystem technicalSystem;
    @XmlElement(name = "GroupMembers")
    protected List<GroupMember> groupMembers;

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
     * Gets the value of the groupMembers property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the groupMembers property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getGroupMembers().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupMember }
     *
     * @return the live list of groupMembers
     */
    public List<GroupMember> getGroupMembers() {
        if (groupMembers == null) {
            groupMembers = new ArrayList<GroupMember>();
        }
        return this.groupMembers;
    }

}
