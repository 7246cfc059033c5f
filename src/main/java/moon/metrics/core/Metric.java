/*
 * One function giving a numeric value for any element passed in.
 */
package moon.metrics.core;

public interface Metric {

	public double calculate(Object element);

}
