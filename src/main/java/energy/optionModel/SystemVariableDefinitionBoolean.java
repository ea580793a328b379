/*
 * Marks a system variable definition as boolean-valued; it adds no fields and only gives the
 * subtype its own XML type name.
 */
package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of a boolean system variable.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemVariableDefinitionBoolean")
public class SystemVariableDefinitionBoolean extends SystemVariableDefinition
        implements Serializable {

    /**
     * Changing this id stops instances serialized with the old value from being deserialized.
     */
    private static final long serialVersionUID = 201404191434L;

}
