package energy.optionModel;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of a system variable backed by a static model.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemVariableDefinitionStaticModel")
public class SystemVariableDefinitionStaticModel extends SystemVariableDefinition
        implements Serializable {

    private static final long serialVersionUID = 201404191434L;

}
