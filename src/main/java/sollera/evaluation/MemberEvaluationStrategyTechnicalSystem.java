package sollera.evaluation;

import energy.OptionModelController;
import energy.optionModel.TechnicalSystemStateEvaluation;

import sollera.GroupTreeNodeObject;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class MemberEvaluationStrategyTechnicalSystem extends MemberEvaluationStrategy {
	public MemberEvaluationStrategyTechnicalSystem(OptionModelController optionModelController, AbstractGroupEvaluationStrategy groupEvaluationStrategy, DefaultMutableTreeNode currentTreeNode, GroupTreeNodeObject gtno) {
		super(optionModelController, groupEvaluationStrategy, currentTreeNode, gtno);
	}
	public void resetSchedule() { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemStateEvaluation getScheduleTechnicalSystemStateEvaluation() { throw new UnsupportedOperationException("TODO"); }
	public void setScheduleTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation tsseSchedule) { throw new UnsupportedOperationException("TODO"); }
	public TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation() { throw new UnsupportedOperationException("TODO"); }
	public Vector<TechnicalSystemStateEvaluation> getTechnicalSystemStateEvaluationVector(long globalTimeFrom, long globalTimeTo) { throw new UnsupportedOperationException("TODO"); }
}
