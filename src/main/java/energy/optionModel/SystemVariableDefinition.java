package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the definitions of system variables.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemVariableDefinition", propOrder = {
        "variableID",
        "setPoint",
        "setPointForUser"
})
@XmlSeeAlso({
        SystemVariableDefinitionBoolean.class,
        SystemVariableDefinitionInteger.class,
        SystemVariableDefinitionDouble.class,
        SystemVariableDefinitionStaticModel.class,
        SystemVariableDefinitionOntology.class
})
public abstract class SystemVariableDefinition
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "VariableID", required = true)
    protected String variableID;
    @XmlElement(name = "SetPoint")
    protected boolean setPoint;
    @XmlElement(name = "SetPointForUser")
    protected boolean setPointForUser;

    /**
     * Gets the value of the variableID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVariableID() {
        return variableID;
    }

    /**
     * Sets the value of the variableID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVariableID(String value) {
        this.variableID = value;
    }

    /**
     * Gets the value of the setPoint property.
     *
     * @return possible object is {boolean }
     *
     */
    public boolean isSetPoint() {
        return setPoint;
    }

    /**
     * Sets the value of the setPoint property.
     *
     * @param value allowed object is {boolean }
     *
     */
    public void setSetPoint(boolean value) {
        this.setPoint = value;
    }

    /**
     * Gets the value of the setPointForUser property.
     *
     * @return possible object is {boolean }
     *
     */
    public boolean isSetPointForUser() {
        return setPointForUser;
    }

    /**
     * Sets the value of the setPointForUser property.
     *
     * @param value allowed object is {boolean }
     *
     */
    public void setSetPointForUser(boolean value) {
        this.setPointForUser = value;
    }

}
