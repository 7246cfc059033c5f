/*
 * Applies the quantitative query to a whole list, optionally first narrowed to the elements
 * fulfilling the criterion, and scales its result by a percentage.
 */
package moon.search.query.statistic;

import java.util.ArrayList;
import java.util.List;

import moon.search.criterion.Criterion;
import moon.search.criterion.IllegalCriterionException;
import moon.search.query.IllegalQueryException;
import moon.search.query.QuantitativeQuery;
import moon.search.query.StatisticalQuery;

public class PercentageQuery extends StatisticalQuery {
	/**
	 * Given in percent, so 25 means a quarter of the result.
	 */
	private double percentage;

	public PercentageQuery(Criterion criterion, double percentage) {
		super(criterion);
		this.percentage= percentage;
	}

	public PercentageQuery(QuantitativeQuery quantitativeQuery, double percentage) {
		super(quantitativeQuery);
		this.percentage= percentage;
	}

	public PercentageQuery(QuantitativeQuery quantitativeQuery, Criterion criterion, double percentage) {
		super(quantitativeQuery, criterion);
		this.percentage= percentage;
	}

	@Override
	public Double run(Object elements) throws IllegalQueryException {
		if (hasCriterion()) {
			List<Object> fulfilling= new ArrayList<Object>();
			try {
				for (Object elmt : (List<?>) elements) {
					if (getCriterion().isFulfilled(elmt)) {
						fulfilling.add(elmt);
					}
				}
			} catch (IllegalCriterionException ice) {
				throw new IllegalQueryException(ice);
			}
			// The filtered list replaces the argument, so the quantitative query sees only
			// matching elements.
			elements= fulfilling;
		}
		// Example: a quantitative result of 80 with percentage 25 gives 80 * 0.25 = 20.
		return getQuantitativeQuery().run(elements) * (percentage / 100);
	}

}
