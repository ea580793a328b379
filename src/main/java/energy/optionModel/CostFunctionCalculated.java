package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Cost function computed by a class, named by its full class name.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostFunctionCalculated", propOrder = {
        "calculationClass"
})
public class CostFunctionCalculated extends AbstractCostFunction
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "CalculationClass", required = true)
    protected String calculationClass;

    /**
     * Gets the value of the calculationClass property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCalculationClass() {
        return calculationClass;
    }

    /**
     * Sets the value of the calculationClass property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCalculationClass(String value) {
        this.calculationClass = value;
    }

}
