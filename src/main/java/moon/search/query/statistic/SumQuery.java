/*
 * Adds up the quantitative query's value for each element of a list, or only for elements
 * fulfilling the criterion when one is set.
 */
package moon.search.query.statistic;

import java.util.List;

import moon.search.criterion.Criterion;
import moon.search.criterion.IllegalCriterionException;
import moon.search.query.IllegalQueryException;
import moon.search.query.QuantitativeQuery;
import moon.search.query.StatisticalQuery;

public class SumQuery extends StatisticalQuery {

	public SumQuery() {
	}

	public SumQuery(Criterion criterion) {
		super(criterion);
	}

	public SumQuery(QuantitativeQuery quantitativeQuery) {
		super(quantitativeQuery);
	}

	public SumQuery(QuantitativeQuery quantitativeQuery, Criterion criterion) {
		super(quantitativeQuery, criterion);
	}

	@Override
	public Double run(Object elements) throws IllegalQueryException {
		try {
			List<?> elmts= (List<?>) elements;
			double sum= 0;
			// Elements failing the criterion add nothing; criterion errors are rethrown as
			// IllegalQueryException.
			if (hasCriterion()) {
				for (Object elmt : elmts) {
					if (getCriterion().isFulfilled(elmt)) {
						sum+= getQuantitativeQuery().run(elmt);
					}
				}
				return sum;
			} else {
				// Example: values 1.5 and 2.5 give 4.0; an empty list gives 0.0.
				for (Object element : elmts) {
					sum+= getQuantitativeQuery().run(element);
				}
				return sum;
			}
		} catch (IllegalCriterionException ice) {
			throw new IllegalQueryException(ice);
		}
	}

}
