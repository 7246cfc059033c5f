/*
 * Averages the quantitative query's value over the list's elements, or over only those fulfilling
 * the criterion when one is set.
 */
package moon.search.query.statistic;

import java.util.List;

import moon.search.criterion.IllegalCriterionException;
import moon.search.query.IllegalQueryException;
import moon.search.query.QuantitativeQuery;
import moon.search.query.StatisticalQuery;

public class MeanQuery extends StatisticalQuery {

	public MeanQuery(QuantitativeQuery quantitativeQuery) {
		super(quantitativeQuery);
	}

	@Override
	public Double run(Object elements) throws IllegalQueryException {
		try {
			List<?> elmts= (List<?>) elements;
			double sum= 0;
			int count= 0;
			if (hasCriterion()) {
				for (Object elmt : elmts) {
					if (getCriterion().isFulfilled(elmt)) {
						sum+= getQuantitativeQuery().run(elmt);
						count++;
					}
				}
			} else {
				for (Object element : elmts) {
					sum+= getQuantitativeQuery().run(element);
				}
				count= elmts.size();
			}
			// Example: values 2 and 4 give 6 / 2 = 3.0; with no counted elements this is 0/0,
			// which is NaN in double arithmetic.
			return sum / count;
		} catch (IllegalCriterionException ice) {
			throw new IllegalQueryException(ice);
		}
	}

}
