/*
 * Unlike RangeInteger and RangeDouble, this VariableState subclass holds no bounds, and JAXB binds
 * it to the XML type RangeBoolean by field access.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Boolean variable that may take either value.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RangeBoolean")
public class RangeBoolean extends VariableState
        implements Serializable {

    /**
     * A fixed stream version, so serialized copies survive recompiling.
     */
    private static final long serialVersionUID = 201404191434L;

}
