/*
 * Contract for combining two result lists into one new list.
 */
package moon.search.query.operator;

import java.util.List;

public interface Operator<E> {
	
	public List<E> operate(List<E> sets1, List<E> sets2);

}
