/*
 * Abstract quantitative query that stores an optional inner query and an optional criterion for
 * subclasses, which supply run.
 */
package moon.search.query;

import moon.search.criterion.Criterion;

public abstract class StatisticalQuery implements QuantitativeQuery {
	private QuantitativeQuery	quantitativeQuery;
	private Criterion		criterion;

	public StatisticalQuery() {
	}

	public StatisticalQuery(Criterion criterion) {
		this.criterion= criterion;
	}

	public StatisticalQuery(QuantitativeQuery quantitativeQuery) {
		this.quantitativeQuery= quantitativeQuery;
	}

	public StatisticalQuery(QuantitativeQuery quantitativeQuery, Criterion criterion) {
		this.quantitativeQuery= quantitativeQuery;
		this.criterion= criterion;
	}

	public QuantitativeQuery getQuantitativeQuery() {
		return quantitativeQuery;
	}

	public Criterion getCriterion() {
		return criterion;
	}

	/**
	 * The no-argument and query-only constructors leave the criterion null, which this reports as
	 * false.
	 */
	public boolean hasCriterion() {
		return criterion != null;
	}

}
