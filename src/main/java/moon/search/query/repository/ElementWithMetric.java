/*
 * Selects elements reached along a navigation path whose metric value compares, under the given
 * criterion, with a fixed number. Each run wires a metric query and a constant query into the
 * criterion as its two operands, then delegates the navigation to a plain NavigationQuery built
 * from the path and that criterion.
 */
package moon.search.query.repository;

import java.util.List;

import moon.metrics.core.Metric;
import moon.search.criterion.ComparisonCriterion;
import moon.search.query.FixedValueQuery;
import moon.search.query.IllegalQueryException;
import moon.search.query.MetricQuery;
import moon.search.query.NavigationQuery;

public class ElementWithMetric<E> extends NavigationQuery<E> {
	private Metric			metric;
	private ComparisonCriterion	criterion;
	private String[]		navigationPath;
	private double			value;

	public ElementWithMetric(String[] navigationPath, Metric metric, ComparisonCriterion criterion, double value) {
		this.metric= metric;
		this.criterion= criterion;
		this.navigationPath= navigationPath;
		this.value= value;
	}

	@Override
	public List<E> run(Object start) throws IllegalQueryException {
		try {
			MetricQuery leftQuery= new MetricQuery(metric);
			FixedValueQuery rightQuery= new FixedValueQuery(value);
			// This changes the stored criterion object itself, so its operands are replaced on
			// every run.
			criterion.setLeftQuery(leftQuery);
			criterion.setRightQuery(rightQuery);

			NavigationQuery<E> query= new NavigationQuery<E>(navigationPath, criterion);
			return query.run(start);
		} catch (Exception e) {
			throw new IllegalQueryException(e);
		}
	}
}
