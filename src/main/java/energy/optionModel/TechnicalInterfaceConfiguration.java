package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set of interfaces of a system and the states possible with them.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalInterfaceConfiguration", propOrder = {
        "configID",
        "technicalInterfaces",
        "systemStates"
})
public class TechnicalInterfaceConfiguration
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "ConfigID", required = true)
    protected String configID;
    @XmlElement(name = "TechnicalInterfaces")
    protected List<TechnicalInterface> technicalInterfaces;
    @XmlElement(name = "SystemStates")
    protected List<State> systemStates;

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
     * Gets the value of the technicalInterfaces property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the technicalInterfaces property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTechnicalInterfaces().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalInterface }
     *
     * @return the live list of technicalInterfaces
     */
    public List<TechnicalInterface> getTechnicalInterfaces() {
        if (technicalInterfaces == null) {
            technicalInterfaces = new ArrayList<TechnicalInterface>();
        }
        return this.technicalInterfaces;
    }

    /**
     * Gets the value of the systemStates property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the systemStates property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSystemStates().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link State }
     *
     * @return the live list of systemStates
     */
    public List<State> getSystemStates() {
        if (systemStates == null) {
            systemStates = new ArrayList<State>();
        }
        return this.systemStates;
    }

}
