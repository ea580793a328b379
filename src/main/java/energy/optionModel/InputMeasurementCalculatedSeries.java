/*
 * JAXB maps this class, which stands apart from InputMeasurement and has no fields, to the XML
 * type InputMeasurementCalculatedSeries.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Input measurement calculated as a series.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputMeasurementCalculatedSeries")
public class InputMeasurementCalculatedSeries
        implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 201404191434L;

}
