package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Costs per cost unit from a point in time, in milliseconds since the epoch.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostsByTime", propOrder = {
        "time",
        "costs"
})
public class CostsByTime
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "Time")
    protected long time;
    @XmlElement(name = "Costs")
    protected double costs;

    /**
     * Gets the value of the time property.
     *
     * @return possible object is {long }
     *
     */
    public long getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     *
     * @param value allowed object is {long }
     *
     */
    public void setTime(long value) {
        this.time = value;
    }

    /**
     * Gets the value of the costs property.
     *
     * @return possible object is {double }
     *
     */
    public double getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value allowed object is {double }
     *
     */
    public void setCosts(double value) {
        this.costs = value;
    }

}
