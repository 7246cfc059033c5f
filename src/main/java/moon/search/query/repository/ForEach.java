/*
 * Runs the same navigation and criterion from each element in turn, concatenating every result
 * into one list.
 */
package moon.search.query.repository;

import java.util.ArrayList;
import java.util.List;

import moon.search.criterion.Criterion;
import moon.search.query.NavigationQuery;

public class ForEach<E> {
	
	public List<E> run(List<E> elements, String[] relationsNames, Criterion criterion) throws Exception {
		List<E> result= new ArrayList<E>();
		for (E elmt : elements) {
			// A fresh query runs per start element; duplicates reached from different starts are
			// kept.
			result.addAll(new NavigationQuery<E>(relationsNames, criterion).run(elmt));
		}
		return result;
	}

}
