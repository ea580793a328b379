package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Option model of a technical system.
 *
 * Holds the interface configurations with their states, the system variables
 * and the evaluation settings.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalSystem", propOrder = {
        "systemID",
        "systemDescription",
        "interfaceConfigurations",
        "systemVariables",
        "evaluationSettings"
})
public class TechnicalSystem
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "SystemID", required = true)
    protected String systemID;
    @XmlElement(name = "SystemDescription", required = true)
    protected String systemDescription;
    @XmlElement(name = "InterfaceConfigurations")
    protected List<TechnicalInterfaceConfiguration> interfaceConfigurations;
    @XmlElement(name = "SystemVariables")
    protected List<SystemVariableDefinition> systemVariables;
    @XmlElement(name = "EvaluationSettings", required = true)
    protected EvaluationSettings evaluationSettings;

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
     * Gets the value of the systemDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSystemDescription() {
        return systemDescription;
    }

    /**
     * Sets the value of the systemDescription property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSystemDescription(String value) {
        this.systemDescription = value;
    }

    /**
     * Gets the value of the interfaceConfigurations property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the interfaceConfigurations property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getInterfaceConfigurations().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalInterfaceConfiguration }
     *
     * @return the live list of interfaceConfigurations
     */
    public List<TechnicalInterfaceConfiguration> getInterfaceConfigurations() {
        if (interfaceConfigurations == null) {
            interfaceConfigurations = new ArrayList<TechnicalInterfaceConfiguration>();
        }
        return this.interfaceConfigurations;
    }

    /**
     * Gets the value of the systemVariables property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the systemVariables property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSystemVariables().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SystemVariableDefinition }
     *
     * @return the live list of systemVariables
     */
    public List<SystemVariableDefinition> getSystemVariables() {
        if (systemVariables == null) {
            systemVariables = new ArrayList<SystemVariableDefinition>();
        }
        return this.systemVariables;
    }

    /**
     * Gets the value of the evaluationSettings property.
     *
     * @return possible object is {@link EvaluationSettings }
     *
     */
    public EvaluationSettings getEvaluationSettings() {
        return evaluationSettings;
    }

    /**
     * Sets the value of the evaluationSettings property.
     *
     * @param value allowed object is {@link EvaluationSettings }
     *
     */
    public void setEvaluationSettings(EvaluationSettings value) {
        this.evaluationSettings = value;
    }

}
