/*
 * Declares an XML-bound use patterns type that holds no data of its own.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Use patterns.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsePatterns")
public class UsePatterns
        implements Serializable {

    /**
     * Changing this id stops serialized instances from being read back.
     */
    private static final long serialVersionUID = 201404191434L;

}
