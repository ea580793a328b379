package energy.evaluation;

/**
 * The type a calculated cost function names: a class with a public no-argument constructor
 * implementing it gives, for a carrier and connectivity, the price per energy unit of the cost
 * model at a point in time, or, as state cost function, the costs per cost model time unit of a
 * state's duration.
 */
public interface CostCalculation {

	/**
	 * Returns the costs per cost unit at the given time.
	 * @param globalTime the time in ms since epoch
	 * @return the costs per cost unit
	 */
	public double getCostsPerCostUnit(long globalTime);
}
