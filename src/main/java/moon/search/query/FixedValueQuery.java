/*
 * Quantitative query that returns the same constructor-given value whatever element it receives.
 */
package moon.search.query;

public class FixedValueQuery implements QuantitativeQuery {
	private double value;

	public FixedValueQuery(double value) {
		this.value= value;
	}

	@Override
	public Double run(Object element) {
		return value;
	}

}
