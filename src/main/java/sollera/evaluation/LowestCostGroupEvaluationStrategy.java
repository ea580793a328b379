package sollera.evaluation;

import energy.OptionModelController;
import energy.evaluation.TechnicalSystemStateDeltaEvaluation;
import energy.optionModel.Schedule;
import energy.optionModel.ScheduleList;
import energy.optionModel.TechnicalInterface;

import sollera.GroupTreeNodeObject;
import sollera.calculation.EnergyFlowsMeasuredGroup;
import sollera.calculation.EnergyFlowsMeasuredGroupMember;

import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class LowestCostGroupEvaluationStrategy extends AbstractGroupEvaluationStrategy {
	public LowestCostGroupEvaluationStrategy(OptionModelController optionModelController) { super(optionModelController); }
	public TechnicalSystemStateDeltaEvaluation meetDecision(Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations) { throw new UnsupportedOperationException("TODO"); }
	public EnergyFlowsMeasuredGroupMember doNetworkCalculation(DefaultMutableTreeNode systemGroup, List<TechnicalInterface> technicalInterfacesForEvaluation, EnergyFlowsMeasuredGroup eflow) { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemStateDeltaEvaluation meetDecisionForTechnicalSystem(DefaultMutableTreeNode systemGroup, GroupTreeNodeObject gtno, Vector<TechnicalSystemStateDeltaEvaluation> tsseDeltaEvaluations) { throw new UnsupportedOperationException("TODO"); }
	public Schedule meetDecisionForScheduleList(DefaultMutableTreeNode systemGroup, GroupTreeNodeObject gtno, ScheduleList scheduleList) { throw new UnsupportedOperationException("TODO"); }
}
