/*
 * JAXB maps this class, which stands apart from InputMeasurement and has no fields, to the XML
 * type InputMeasurementCalculatedByState.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Input measurement calculated by state.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputMeasurementCalculatedByState")
public class InputMeasurementCalculatedByState
        implements Serializable {

    /**
     * A fixed stream version, so serialized copies survive recompiling.
     */
    private static final long serialVersionUID = 201404191434L;

}
