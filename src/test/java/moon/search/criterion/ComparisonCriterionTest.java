/*
 * Checks all five comparisons of the values 1, 2 and 3 against a fixed 2.
 */
package moon.search.criterion;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import moon.search.criterion.ComparisonCriterion.Comparison;
import moon.search.query.FixedValueQuery;
import moon.search.query.MetricQuery;

public class ComparisonCriterionTest {

	@Test
	public void comparesLeftWithRight() throws Exception {
		// Fifteen slots hold five comparisons times three values, filled in enum order.
		boolean[] fulfilled= new boolean[15];
		int i= 0;
		for (Comparison comparison : Comparison.values()) {
			ComparisonCriterion criterion= new ComparisonCriterion(comparison);
			criterion.setLeftQuery(new MetricQuery(element -> (Double) element));
			criterion.setRightQuery(new FixedValueQuery(2));
			for (double element= 1; element <= 3; element++) {
				fulfilled[i++]= criterion.isFulfilled(element);
			}
		}
		// Per group of 1, 2, 3: LESS true, false, false; LESS_EQUAL true, true, false; EQUAL
		// false, true, false; GREATER_EQUAL false, true, true; GREATER false, false, true.
		assertArrayEquals(new boolean[] { true, false, false, true, true, false, false, true, false, false, true, true,
				false, false, true }, fulfilled);
	}

}
