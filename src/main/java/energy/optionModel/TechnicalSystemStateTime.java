package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Point in time of a system state, in milliseconds since the epoch.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TechnicalSystemStateTime", propOrder = {
        "globalTime"
})
@XmlSeeAlso({
        TechnicalSystemState.class
})
public class TechnicalSystemStateTime
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "GlobalTime")
    protected long globalTime;

    /**
     * Gets the value of the globalTime property.
     *
     * @return possible object is {long }
     *
     */
    public long getGlobalTime() {
        return globalTime;
    }

    /**
     * Sets the value of the globalTime property.
     *
     * @param value allowed object is {long }
     *
     */
    public void setGlobalTime(long value) {
        this.globalTime = value;
    }

}
