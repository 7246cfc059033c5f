/*
 * Keeps each element of the first list that the second also contains, by equals, keeping
 * first-list order and duplicates.
 */
package moon.search.query.operator;

import java.util.ArrayList;
import java.util.List;

public class Intersection<E> implements Operator<E> {

	@Override
	public List<E> operate(List<E> sets1, List<E> sets2) {
		List<E> sets = new ArrayList<E>();
		for (E node : sets1) {
			if (sets2.contains(node)) {
				sets.add(node);
			}
		}
		return sets;
	}

}
