/*
 * Tests energy arithmetic and conversion. Summing two energy amounts keeps the unit of the first
 * non-null summand and leaves both inputs unchanged. UnitConverter turns a flow over a duration
 * into energy, or a duration into a time unit.
 */
package energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import energy.optionModel.EnergyAmount;
import energy.optionModel.EnergyUnitFactorPrefixSI;
import energy.optionModel.TimeUnit;

import org.junit.jupiter.api.Test;

class OptionModelControllerTest {

	private static EnergyAmount amount(double value, EnergyUnitFactorPrefixSI prefix, TimeUnit timeUnit) {
		EnergyAmount ea = new EnergyAmount();
		ea.setValue(value);
		ea.setSIPrefix(prefix);
		ea.setTimeUnit(timeUnit);
		return ea;
	}

	@Test
	void sumUpEnergyAmountsInTheUnitsOfTheFirstAndNullSafe() {
		OptionModelController omc = new OptionModelController();
		EnergyAmount kWh = amount(1, EnergyUnitFactorPrefixSI.KILO_K_3, TimeUnit.HOUR_H);
		EnergyAmount wMin = amount(30000, EnergyUnitFactorPrefixSI.NONE_0, TimeUnit.MINUTE_M);
		// 30000 Wmin is 500 Wh, which is 0.5 kWh, so 1 kWh plus 30000 Wmin gives 1.5 kWh. In the
		// other order, 1 kWh is 60000 Wmin, so the sum is 90000 Wmin.
		assertEquals("1.50000 kWh", omc.getDisplayTextForEnergyAmount(omc.sumUpEnergyAmounts(kWh, wMin), 5));
		assertEquals("90000.00000 Wmin", omc.getDisplayTextForEnergyAmount(omc.sumUpEnergyAmounts(wMin, kWh), 5));
		assertEquals(1.0, kWh.getValue(), "the summands stay unchanged");

		// With a null first summand, the result is a new object equal to the second summand, not
		// the second summand itself.
		EnergyAmount copy = omc.sumUpEnergyAmounts(null, kWh);
		assertNotSame(kWh, copy);
		assertEquals("1.00000 kWh", omc.getDisplayTextForEnergyAmount(copy, 5));
		assertEquals("1.00000 kWh", omc.getDisplayTextForEnergyAmount(omc.sumUpEnergyAmounts(kWh, null), 5));
		assertNull(omc.sumUpEnergyAmounts(null, null));
	}

	@Test
	void energyOfAFlowOverADuration() {
		// 1000 W for 3600000 ms, which is one hour, gives 1 kWh, or 60 kW·min. Separately, 150000
		// ms is 2.5 minutes.
		assertEquals(1.0, UnitConverter.convertEnergy(1000, 3600000L, EnergyUnitFactorPrefixSI.KILO_K_3, TimeUnit.HOUR_H), 1e-12);
		assertEquals(60.0, UnitConverter.convertEnergy(1000, 3600000L, EnergyUnitFactorPrefixSI.KILO_K_3, TimeUnit.MINUTE_M), 1e-12);
		assertEquals(2.5, UnitConverter.convertDuration(150000L, TimeUnit.MINUTE_M), 1e-12);
	}
}
