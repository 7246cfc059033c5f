/*
 * Criterion that runs a left and a right quantitative query on the same element and tests their
 * two results with one of five comparisons.
 */
package moon.search.criterion;

import moon.search.query.IllegalQueryException;
import moon.search.query.QuantitativeQuery;

public class ComparisonCriterion implements Criterion {
	private Comparison		comparison;
	private QuantitativeQuery	leftQuery;
	private QuantitativeQuery	rightQuery;

	public enum Comparison {
		LESS, LESS_EQUAL, EQUAL, GREATER_EQUAL, GREATER
	}

	/**
	 * Only the comparison is set here; both queries must be set before isFulfilled runs.
	 */
	public ComparisonCriterion(Comparison comparison) {
		this.comparison= comparison;
	}

	public void setLeftQuery(QuantitativeQuery leftQuery) {
		this.leftQuery= leftQuery;
	}

	public void setRightQuery(QuantitativeQuery rightQuery) {
		this.rightQuery= rightQuery;
	}

	@Override
	public boolean isFulfilled(Object element) throws IllegalCriterionException {
		try {
			// Double.compare is negative, zero or positive as left is below, equal to or above
			// right; left 3 against right 2 is positive, fulfilling GREATER and GREATER_EQUAL.
			int compared= Double.compare(leftQuery.run(element), rightQuery.run(element));
			switch (comparison) {
			case LESS:
				return compared < 0;
			case LESS_EQUAL:
				return compared <= 0;
			case EQUAL:
				return compared == 0;
			case GREATER_EQUAL:
				return compared >= 0;
			default:
				return compared > 0;
			}
		} catch (IllegalQueryException iqe) {
			throw new IllegalCriterionException(iqe);
		}
	}

}
