/*
 * Field-less JAXB base that lets CostModel.CostFunctions hold either a cost time series or the
 * name of a calculating class.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the cost functions.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractCostFunction")
@XmlSeeAlso({
        // Listing both subclasses lets JAXB bind either one where this base type is declared.
        CostFunction.class,
        CostFunctionCalculated.class
})
public abstract class AbstractCostFunction
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;

}
