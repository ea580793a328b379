/*
 * JAXB maps this class, which has no fields, to the XML type KnowledgePart, and it nests a static
 * class with an anonymous XML type.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Knowledge part.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KnowledgePart")
public class KnowledgePart
        implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 201404191434L;

    /**
     * Cartesian knowledge.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CartesianKnowledge
            implements Serializable {

        /**
         * The nested class needs its own version, because it is serialized as a class separate
         * from KnowledgePart.
         */
        private static final long serialVersionUID = 201404191434L;

    }

}
