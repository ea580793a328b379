package energy.optionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings for evaluating a technical system.
 *
 * The evaluation state list may hold plain time entries as well as full system
 * states.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluationSettings", propOrder = {
        "evaluationStateList",
        "costModel"
})
public class EvaluationSettings
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;
    @XmlElement(name = "EvaluationStateList")
    protected List<TechnicalSystemStateTime> evaluationStateList;
    @XmlElement(name = "CostModel", required = true)
    protected CostModel costModel;

    /**
     * Gets the value of the evaluationStateList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the evaluationStateList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getEvaluationStateList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalSystemStateTime }
     *
     * @return the live list of evaluationStateList
     */
    public List<TechnicalSystemStateTime> getEvaluationStateList() {
        if (evaluationStateList == null) {
            evaluationStateList = new ArrayList<TechnicalSystemStateTime>();
        }
        return this.evaluationStateList;
    }

    /**
     * Gets the value of the costModel property.
     *
     * @return possible object is {@link CostModel }
     *
     */
    public CostModel getCostModel() {
        return costModel;
    }

    /**
     * Sets the value of the costModel property.
     *
     * @param value allowed object is {@link CostModel }
     *
     */
    public void setCostModel(CostModel value) {
        this.costModel = value;
    }

}
