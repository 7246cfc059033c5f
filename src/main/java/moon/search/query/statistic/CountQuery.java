/*
 * Counts the elements of a list, either all of them or only those fulfilling the criterion, and
 * returns the count as a Double.
 */
package moon.search.query.statistic;

import java.util.List;

import moon.search.criterion.Criterion;
import moon.search.criterion.IllegalCriterionException;
import moon.search.query.IllegalQueryException;
import moon.search.query.QuantitativeQuery;
import moon.search.query.StatisticalQuery;

public class CountQuery extends StatisticalQuery {

	public CountQuery() {
		
	}

	public CountQuery(Criterion criterion) {
		super(criterion);
	}

	public CountQuery(QuantitativeQuery quantitativeQuery) {
		super(quantitativeQuery);
	}

	public CountQuery(QuantitativeQuery quantitativeQuery, Criterion criterion) {
		super(quantitativeQuery, criterion);
	}

	@Override
	public Double run(Object elements) throws IllegalQueryException {
		try {
			// A non-list argument fails here with a ClassCastException, which is not wrapped.
			List<?> elmts= (List<?>) elements;
			// Example: three elements of which two fulfil the criterion give 2.0; without a
			// criterion the result is the size, 3.0.
			if (hasCriterion()) {
				double count= 0;
				for (Object elmt : elmts) {
					if (getCriterion().isFulfilled(elmt)) {
						count++;
					}
				}
				return count;
			} else {
				return (double) elmts.size();
			}
		} catch (IllegalCriterionException ice) {
			throw new IllegalQueryException(ice);
		}
	}

}
