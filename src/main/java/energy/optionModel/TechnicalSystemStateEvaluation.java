package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * System state together with its evaluation.
 *
 * The parent is the preceding evaluated state. It is not written to XML; files
 * hold the states as a list instead.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalSystemStateEvaluation", propOrder = {
        "energyLosses",
        "stateCosts",
        "resultingCosts"
})
public class TechnicalSystemStateEvaluation extends TechnicalSystemState
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlTransient
    protected TechnicalSystemStateEvaluation parent;
    @XmlElement(name = "EnergyLosses", required = true)
    protected EnergyAmount energyLosses;
    @XmlElement(name = "StateCosts")
    protected double stateCosts;
    @XmlElement(name = "ResultingCosts")
    protected double resultingCosts;

    /**
     * Gets the value of the parent property.
     *
     * @return possible object is {@link TechnicalSystemStateEvaluation }
     *
     */
    public TechnicalSystemStateEvaluation getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     *
     * @param value allowed object is {@link TechnicalSystemStateEvaluation }
     *
     */
    public void setParent(TechnicalSystemStateEvaluation value) {
        this.parent = value;
    }

    /**
     * Gets the value of the energyLosses property.
     *
     * @return possible object is {@link EnergyAmount }
     *
     */
    public EnergyAmount getEnergyLosses() {
        return energyLosses;
    }

    /**
     * Sets the value of the energyLosses property.
     *
     * @param value allowed object is {@link EnergyAmount }
     *
     */
    public void setEnergyLosses(EnergyAmount value) {
        this.energyLosses = value;
    }

    /**
     * Gets the value of the stateCosts property.
     *
     * @return possible object is {double }
     *
     */
    public double getStateCosts() {
        return stateCosts;
    }

    /**
     * Sets the value of the stateCosts property.
     *
     * @param value allowed object is {double }
     *
     */
    public void setStateCosts(double value) {
        this.stateCosts = value;
    }

    /**
     * Gets the value of the resultingCosts property.
     *
     * @return possible object is {double }
     *
     */
    public double getResultingCosts() {
        return resultingCosts;
    }

    /**
     * Sets the value of the resultingCosts property.
     *
     * @param value allowed object is {double }
     *
     */
    public void setResultingCosts(double value) {
        this.resultingCosts = value;
    }

}
