/*
 * Yes-or-no test of a single element, which may fail with IllegalCriterionException.
 */
package moon.search.criterion;

public interface Criterion {

	public boolean isFulfilled(Object element) throws IllegalCriterionException;

}
