/*
 * JAXB maps this standalone class, which has no fields, to the XML type InputMeasurement through
 * field access.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Input measurement.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputMeasurement")
public class InputMeasurement
        implements Serializable {

    /**
     * A fixed stream version, so serialized copies survive recompiling.
     */
    private static final long serialVersionUID = 201404191434L;

}
