package energy.optionModel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * energy.optionModel package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ScheduleList_QNAME = new QName("http://www.dawis.wiwi.uni-due.de/EnergyOptionModel",
            "ScheduleList");
    private final static QName _TechnicalSystem_QNAME = new QName("http://www.dawis.wiwi.uni-due.de/EnergyOptionModel",
            "TechnicalSystem");
    private final static QName _TechnicalSystemGroup_QNAME = new QName("http://www.dawis.wiwi.uni-due.de/EnergyOptionModel",
            "TechnicalSystemGroup");

    /**
     * Create an instance of {@link EnergyAmount }
     *
     */
    public EnergyAmount createEnergyAmount() {
        // JAXB finds the bindable classes of this package through the create methods of this
        // registry. Removing a method can drop its class from a context built on the package,
        // unless another class refers to it.
        return new EnergyAmount();
    }

    /**
     * Create an instance of {@link ControlledSystem }
     *
     */
    public ControlledSystem createControlledSystem() {
        return new ControlledSystem();
    }

    /**
     * Create an instance of {@link SystemVariableDefinitionStaticModel }
     *
     */
    public SystemVariableDefinitionStaticModel createSystemVariableDefinitionStaticModel() {
        return new SystemVariableDefinitionStaticModel();
    }

    /**
     * Create an instance of {@link EvaluationClass }
     *
     */
    public EvaluationClass createEvaluationClass() {
        return new EvaluationClass();
    }

    /**
     * Create an instance of {@link TechnicalSystemState.StorageLoads }
     *
     */
    public TechnicalSystemState.StorageLoads createTechnicalSystemStateStorageLoads() {
        // Nested classes are created through the outer class name, so a rename of the outer class
        // must be carried into these method names and types.
        return new TechnicalSystemState.StorageLoads();
    }

    /**
     * Create an instance of {@link CostModel }
     *
     */
    public CostModel createCostModel() {
        return new CostModel();
    }

    /**
     * Create an instance of {@link InputMeasurementCalculatedByState }
     *
     */
    public InputMeasurementCalculatedByState createInputMeasurementCalculatedByState() {
        return new InputMeasurementCalculatedByState();
    }

    /**
     * Create an instance of {@link Duration }
     *
     */
    public Duration createDuration() {
        return new Duration();
    }

    /**
     * Create an instance of {@link CostFunction }
     *
     */
    public CostFunction createCostFunction() {
        return new CostFunction();
    }

    /**
     * Create an instance of {@link TechnicalInterfaceConfiguration }
     *
     */
    public TechnicalInterfaceConfiguration createTechnicalInterfaceConfiguration() {
        return new TechnicalInterfaceConfiguration();
    }

    /**
     * Create an instance of {@link FixedDouble }
     *
     */
    public FixedDouble createFixedDouble() {
        return new FixedDouble();
    }

    /**
     * Create an instance of {@link SystemVariableDefinitionOntology }
     *
     */
    public SystemVariableDefinitionOntology createSystemVariableDefinitionOntology() {
        return new SystemVariableDefinitionOntology();
    }

    /**
     * Create an instance of {@link EnergyFlowGradient }
     *
     */
    public EnergyFlowGradient createEnergyFlowGradient() {
        return new EnergyFlowGradient();
    }

    /**
     * Create an instance of {@link InputMeasurementCalculatedSeries }
     *
     */
    public InputMeasurementCalculatedSeries createInputMeasurementCalculatedSeries() {
        return new InputMeasurementCalculatedSeries();
    }

    /**
     * Create an instance of {@link GroupMember }
     *
     */
    public GroupMember createGroupMember() {
        return new GroupMember();
    }

    /**
     * Create an instance of {@link UsePattern }
     *
     */
    public UsePattern createUsePattern() {
        return new UsePattern();
    }

    /**
     * Create an instance of {@link FixedBoolean }
     *
     */
    public FixedBoolean createFixedBoolean() {
        return new FixedBoolean();
    }

    /**
     * Create an instance of {@link EnergyFlowMeasured }
     *
     */
    public EnergyFlowMeasured createEnergyFlowMeasured() {
        return new EnergyFlowMeasured();
    }

    /**
     * Create an instance of {@link StorageInterface }
     *
     */
    public StorageInterface createStorageInterface() {
        return new StorageInterface();
    }

    /**
     * Create an instance of {@link EnergyFlowDynamic }
     *
     */
    public EnergyFlowDynamic createEnergyFlowDynamic() {
        return new EnergyFlowDynamic();
    }

    /**
     * Create an instance of {@link EnergyFlow }
     *
     */
    public EnergyFlow createEnergyFlow() {
        return new EnergyFlow();
    }

    /**
     * Create an instance of {@link TechnicalSystemStateTime }
     *
     */
    public TechnicalSystemStateTime createTechnicalSystemStateTime() {
        return new TechnicalSystemStateTime();
    }

    /**
     * Create an instance of {@link SystemVariableDefinitionBoolean }
     *
     */
    public SystemVariableDefinitionBoolean createSystemVariableDefinitionBoolean() {
        return new SystemVariableDefinitionBoolean();
    }

    /**
     * Create an instance of {@link RangeDouble }
     *
     */
    public RangeDouble createRangeDouble() {
        return new RangeDouble();
    }

    /**
     * Create an instance of {@link ScheduleList }
     *
     */
    public ScheduleList createScheduleList() {
        // This returns a bare object that has no element name attached. Use the overload taking a
        // value to wrap it as the ScheduleList element when marshalling it at top level.
        return new ScheduleList();
    }

    /**
     * Create an instance of {@link StateTransition }
     *
     */
    public StateTransition createStateTransition() {
        return new StateTransition();
    }

    /**
     * Create an instance of {@link DurationCalculated }
     *
     */
    public DurationCalculated createDurationCalculated() {
        return new DurationCalculated();
    }

    /**
     * Create an instance of {@link InputMeasurementByTime }
     *
     */
    public InputMeasurementByTime createInputMeasurementByTime() {
        return new InputMeasurementByTime();
    }

    /**
     * Create an instance of {@link Schedule }
     *
     */
    public Schedule createSchedule() {
        return new Schedule();
    }

    /**
     * Create an instance of {@link EvaluationSettings }
     *
     */
    public EvaluationSettings createEvaluationSettings() {
        return new EvaluationSettings();
    }

    /**
     * Create an instance of {@link RangeInteger }
     *
     */
    public RangeInteger createRangeInteger() {
        return new RangeInteger();
    }

    /**
     * Create an instance of {@link EnergyFlowInWattCalculated }
     *
     */
    public EnergyFlowInWattCalculated createEnergyFlowInWattCalculated() {
        return new EnergyFlowInWattCalculated();
    }

    /**
     * Create an instance of {@link UsePattern.TechnicalSystemStateUsage }
     *
     */
    public UsePattern.TechnicalSystemStateUsage createUsePatternTechnicalSystemStateUsage() {
        return new UsePattern.TechnicalSystemStateUsage();
    }

    /**
     * Create an instance of {@link FixedInteger }
     *
     */
    public FixedInteger createFixedInteger() {
        return new FixedInteger();
    }

    /**
     * Create an instance of {@link EnergyFlowGradientCalculated }
     *
     */
    public EnergyFlowGradientCalculated createEnergyFlowGradientCalculated() {
        return new EnergyFlowGradientCalculated();
    }

    /**
     * Create an instance of {@link StorageCapacity }
     *
     */
    public StorageCapacity createStorageCapacity() {
        return new StorageCapacity();
    }

    /**
     * Create an instance of {@link TechnicalSystemState }
     *
     */
    public TechnicalSystemState createTechnicalSystemState() {
        return new TechnicalSystemState();
    }

    /**
     * Create an instance of {@link CostModel.CostFunctions }
     *
     */
    public CostModel.CostFunctions createCostModelCostFunctions() {
        // This is a nested type of CostModel, not a separate top-level element.
        return new CostModel.CostFunctions();
    }

    /**
     * Create an instance of {@link State }
     *
     */
    public State createState() {
        return new State();
    }

    /**
     * Create an instance of {@link UsePatterns }
     *
     */
    public UsePatterns createUsePatterns() {
        return new UsePatterns();
    }

    /**
     * Create an instance of {@link TechnicalSystem }
     *
     */
    public TechnicalSystem createTechnicalSystem() {
        // Like createScheduleList, this gives only the content object. Wrap it with the
        // JAXBElement overload to write it as the TechnicalSystem element.
        return new TechnicalSystem();
    }

    /**
     * Create an instance of {@link SystemVariableDefinitionInteger }
     *
     */
    public SystemVariableDefinitionInteger createSystemVariableDefinitionInteger() {
        return new SystemVariableDefinitionInteger();
    }

    /**
     * Create an instance of {@link TechnicalInterface }
     *
     */
    public TechnicalInterface createTechnicalInterface() {
        return new TechnicalInterface();
    }

    /**
     * Create an instance of {@link KnowledgePart.CartesianKnowledge }
     *
     */
    public KnowledgePart.CartesianKnowledge createKnowledgePartCartesianKnowledge() {
        return new KnowledgePart.CartesianKnowledge();
    }

    /**
     * Create an instance of {@link TechnicalSystemStateEvaluation }
     *
     */
    public TechnicalSystemStateEvaluation createTechnicalSystemStateEvaluation() {
        return new TechnicalSystemStateEvaluation();
    }

    /**
     * Create an instance of {@link RangeBoolean }
     *
     */
    public RangeBoolean createRangeBoolean() {
        return new RangeBoolean();
    }

    /**
     * Create an instance of {@link SystemVariableDefinitionDouble }
     *
     */
    public SystemVariableDefinitionDouble createSystemVariableDefinitionDouble() {
        return new SystemVariableDefinitionDouble();
    }

    /**
     * Create an instance of {@link KnowledgePart }
     *
     */
    public KnowledgePart createKnowledgePart() {
        return new KnowledgePart();
    }

    /**
     * Create an instance of {@link TechnicalSystemGroup }
     *
     */
    public TechnicalSystemGroup createTechnicalSystemGroup() {
        // This gives only the content object; the JAXBElement overload adds the
        // TechnicalSystemGroup element name.
        return new TechnicalSystemGroup();
    }

    /**
     * Create an instance of {@link InputMeasurement }
     *
     */
    public InputMeasurement createInputMeasurement() {
        return new InputMeasurement();
    }

    /**
     * Create an instance of {@link EnergyFlowInWatt }
     *
     */
    public EnergyFlowInWatt createEnergyFlowInWatt() {
        return new EnergyFlowInWatt();
    }

    /**
     * Create an instance of {@link CostsByTime }
     *
     */
    public CostsByTime createCostsByTime() {
        return new CostsByTime();
    }

    /**
     * Create an instance of {@link CostFunctionCalculated }
     *
     */
    public CostFunctionCalculated createCostFunctionCalculated() {
        return new CostFunctionCalculated();
    }

    /**
     * Create an instance of {@link TechnicalSystemState.UsageOfInterfaces }
     *
     */
    public TechnicalSystemState.UsageOfInterfaces createTechnicalSystemStateUsageOfInterfaces() {
        return new TechnicalSystemState.UsageOfInterfaces();
    }

    /**
     * Create an instance of {@link EnergyMeasurement }
     *
     */
    public EnergyMeasurement createEnergyMeasurement() {
        return new EnergyMeasurement();
    }

    /**
     * Create an instance of {@link KnowledgeBase }
     *
     */
    public KnowledgeBase createKnowledgeBase() {
        return new KnowledgeBase();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScheduleList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.dawis.wiwi.uni-due.de/EnergyOptionModel", name = "ScheduleList")
    public JAXBElement<ScheduleList> createScheduleList(ScheduleList value) {
        // A null scope declares a global element, valid as a document root. The value itself is
        // not copied, so later changes to it show in the marshalled output.
        return new JAXBElement<ScheduleList>(_ScheduleList_QNAME, ScheduleList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TechnicalSystem }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.dawis.wiwi.uni-due.de/EnergyOptionModel", name = "TechnicalSystem")
    public JAXBElement<TechnicalSystem> createTechnicalSystem(TechnicalSystem value) {
        // The declared type TechnicalSystem.class fixes which class the unmarshaller builds for
        // this element name.
        return new JAXBElement<TechnicalSystem>(_TechnicalSystem_QNAME, TechnicalSystem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TechnicalSystemGroup }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.dawis.wiwi.uni-due.de/EnergyOptionModel", name = "TechnicalSystemGroup")
    public JAXBElement<TechnicalSystemGroup> createTechnicalSystemGroup(TechnicalSystemGroup value) {
        // The third global element follows the same pattern as the two above. A new root element
        // needs its own QName constant, annotation and method.
        return new JAXBElement<TechnicalSystemGroup>(_TechnicalSystemGroup_QNAME, TechnicalSystemGroup.class, null, value);
    }

}
