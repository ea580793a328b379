/*
 * Checks which class names the class-name validation accepts for a cost calculation. A null result
 * means no error.
 */
package energy.classSelection;

import static org.junit.jupiter.api.Assertions.*;

import energy.evaluation.CostCalculation;

import org.junit.jupiter.api.Test;

class ClassSelectionDialogTest {

	/**
	 * A concrete implementation reachable by its binary name, which the validation accepts.
	 */
	public static class FixedPrice implements CostCalculation {
		@Override
		public double getCostsPerCostUnit(long globalTime) {
			return 0.3;
		}
	}

	@Test
	void onlyLoadableCostCalculationClassesPass() {
		assertNull(ClassSelectionDialog.getClassError(FixedPrice.class.getName(), CostCalculation.class, false));
		assertNotNull(ClassSelectionDialog.getClassError("no.such.PriceClass", CostCalculation.class, false));
		assertNotNull(ClassSelectionDialog.getClassError(String.class.getName(), CostCalculation.class, false));
		// The interface itself is rejected, even though it is of the required type.
		assertNotNull(ClassSelectionDialog.getClassError(CostCalculation.class.getName(), CostCalculation.class, false));
		assertNotNull(ClassSelectionDialog.getClassError("", CostCalculation.class, false));
		// An empty name is an error unless the last flag allows it.
		assertNull(ClassSelectionDialog.getClassError("", CostCalculation.class, true));
	}
}
