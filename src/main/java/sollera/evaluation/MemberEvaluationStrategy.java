package sollera.evaluation;

import energy.OptionModelController;
import energy.evaluation.AbstractEvaluationStrategy;
import energy.evaluation.TechnicalSystemStateDeltaEvaluation;
import energy.optionModel.TechnicalSystemStateEvaluation;

import sollera.GroupTreeNodeObject;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public abstract class MemberEvaluationStrategy extends AbstractEvaluationStrategy {
	protected AbstractGroupEvaluationStrategy groupEvaluationStrategy;
	protected DefaultMutableTreeNode currentNode;
	protected GroupTreeNodeObject gtno;
	public MemberEvaluationStrategy(OptionModelController optionModelController, AbstractGroupEvaluationStrategy groupEvaluationStrategy, DefaultMutableTreeNode currentTreeNode, GroupTreeNodeObject gtno) {
		super(optionModelController);
		this.groupEvaluationStrategy = groupEvaluationStrategy;
		this.currentNode = currentTreeNode;
		this.gtno = gtno;
	}
	protected boolean isWithinTimeRange(long timeFrom, long timeTo, long timeToCheck) { throw new UnsupportedOperationException("TODO"); }
	@Override
	public void executeEvaluation() { throw new UnsupportedOperationException("TODO"); }
	@Override
	public TechnicalSystemStateDeltaEvaluation meetDecision(Vector<TechnicalSystemStateDeltaEvaluation> deltaEvaluations) { throw new UnsupportedOperationException("TODO"); }
	public abstract void resetSchedule();
	public abstract TechnicalSystemStateEvaluation getScheduleTechnicalSystemStateEvaluation();
	public abstract void setScheduleTechnicalSystemStateEvaluation(TechnicalSystemStateEvaluation tsseSchedule);
	public abstract TechnicalSystemStateEvaluation getInitialTechnicalSystemStateEvaluation();
	public abstract Vector<TechnicalSystemStateEvaluation> getTechnicalSystemStateEvaluationVector(long globalTimeFrom, long globalTimeTo);
}
