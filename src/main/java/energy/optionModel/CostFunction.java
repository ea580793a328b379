package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Cost function given as a series of costs over time.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostFunction", propOrder = {
        "stepSeries",
        "costsByTime"
})
public class CostFunction extends AbstractCostFunction
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "StepSeries")
    protected boolean stepSeries;
    @XmlElement(name = "CostsByTime")
    protected List<CostsByTime> costsByTime;

    /**
     * Gets the value of the stepSeries property.
     *
     * @return possible object is {boolean }
     *
     */
    public boolean isStepSeries() {
        return stepSeries;
    }

    /**
     * Sets the value of the stepSeries property.
     *
     * @param value allowed object is {boolean }
     *
     */
    public void setStepSeries(boolean value) {
        this.stepSeries = value;
    }

    /**
     * Gets the value of the costsByTime property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the costsByTime property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCostsByTime().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CostsByTime }
     *
     * @return the live list of costsByTime
     */
    public List<CostsByTime> getCostsByTime() {
        if (costsByTime == null) {
            costsByTime = new ArrayList<CostsByTime>();
        }
        return this.costsByTime;
    }

}
