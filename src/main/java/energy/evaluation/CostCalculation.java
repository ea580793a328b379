package energy.evaluation;

public interface CostCalculation {
	public double getCostsPerCostUnit(long globalTime);
}
