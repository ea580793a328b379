/*
 * JAXB maps this standalone class, which has no fields, to the XML type EvaluationClass through
 * field access.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Evaluation class.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluationClass")
public class EvaluationClass
        implements Serializable {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 201404191434L;

}
