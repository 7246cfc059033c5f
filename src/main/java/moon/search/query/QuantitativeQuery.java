/*
 * Computes one number for an element, or fails with IllegalQueryException.
 */
package moon.search.query;

public interface QuantitativeQuery {

	public Double run(Object element) throws IllegalQueryException;

}
