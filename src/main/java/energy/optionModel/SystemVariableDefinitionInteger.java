/*
 * Marks a system variable definition as integer-valued; it adds no fields and only gives the
 * subtype its own XML type name.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of an integer system variable.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemVariableDefinitionInteger")
public class SystemVariableDefinitionInteger extends SystemVariableDefinition
        implements Serializable {

    /**
     * Changing this id stops instances serialized with the old value from being deserialized.
     */
    private static final long serialVersionUID = 201404191434L;

}
