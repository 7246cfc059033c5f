/*
 * Checks count, sum, mean and percentage queries over the values 1 to 4, with and without a
 * criterion keeping values above 2.
 */
package moon.search.query.statistic;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import moon.search.criterion.Criterion;
import moon.search.criterion.IllegalCriterionException;
import moon.search.query.IllegalQueryException;
import moon.search.query.MetricQuery;
import moon.search.query.QuantitativeQuery;

public class StatisticalQueryTest {
	private List<Double>		elements= Arrays.asList(1.0, 2.0, 3.0, 4.0);
	private QuantitativeQuery	value= new MetricQuery(element -> (Double) element);
	private Criterion		greaterThanTwo= element -> (Double) element > 2;

	@Test
	public void countsAllOrTheElementsThatFulfilTheCriterion() throws Exception {
		assertEquals(4, new CountQuery().run(elements), 0);
		// Only 3 and 4 pass greaterThanTwo, so the count is 2; the zero delta demands exact
		// equality.
		assertEquals(2, new CountQuery(greaterThanTwo).run(elements), 0);
	}

	@Test
	public void sumsAndPercentagesKeepOnlyTheElementsThatFulfilTheCriterion() throws Exception {
		assertEquals(7, new SumQuery(value, greaterThanTwo).run(elements), 0);
		// 3 plus 4 gives 7, and 50 percent of that sum is 3.5.
		assertEquals(3.5, new PercentageQuery(new SumQuery(value), greaterThanTwo, 50).run(elements), 0);
	}

	@Test
	public void sumsMeansAndPercentages() throws Exception {
		assertEquals(10, new SumQuery(value).run(elements), 0);
		assertEquals(2.5, new MeanQuery(value).run(elements), 0);
		// Sum 10 over four values gives mean 2.5; half the sum is 5 and half the count of 2 is 1.
		assertEquals(5, new PercentageQuery(new SumQuery(value), 50).run(elements), 0);
		assertEquals(1, new PercentageQuery(new CountQuery(greaterThanTwo), 50).run(elements), 0);
	}

	@Test(expected= IllegalQueryException.class)
	public void criterionFailureEndsTheQuery() throws Exception {
		Criterion failing= element -> {
			// A criterion that throws for any element must surface as IllegalQueryException.
			throw new IllegalCriterionException(null);
		};
		new CountQuery(failing).run(elements);
	}

}
