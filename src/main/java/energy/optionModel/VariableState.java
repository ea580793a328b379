package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the value or range of a system variable in a state.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariableState", propOrder = {
        "variableID"
})
@XmlSeeAlso({
        FixedBoolean.class,
        FixedInteger.class,
        FixedDouble.class,
        RangeBoolean.class,
        RangeInteger.class,
        RangeDouble.class
})
public abstract class VariableState
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "VariableID", required = true)
    protected String variableID;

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

}
