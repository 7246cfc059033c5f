/*
 * Quantitative query that delegates to a Metric, boxing the double it computes for the element.
 */
package moon.search.query;

import moon.metrics.core.Metric;

public class MetricQuery implements QuantitativeQuery {
	private Metric metric;

	public MetricQuery(Metric metric) {
		this.metric= metric;
	}

	@Override
	public Double run(Object element) {
		return metric.calculate(element);
	}

}
