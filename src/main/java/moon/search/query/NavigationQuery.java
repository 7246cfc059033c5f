/*
 * Walks a chain of public no-argument getter names by reflection from a start object. It then
 * keeps the reached objects that fulfil a criterion.
 */
package moon.search.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import moon.search.criterion.Criterion;

public class NavigationQuery<E> {
	private String[]	navigationPath;
	private Criterion	criterion;

	protected NavigationQuery() {
	}

	public NavigationQuery(String[] navigationPath, Criterion criterion) {
		this.navigationPath= navigationPath;
		this.criterion= criterion;
	}

	@SuppressWarnings("unchecked")
	public List<E> run(Object start) throws IllegalQueryException {
		try {
			List<Object> reached= new ArrayList<Object>();
			reached.add(start);
			// Each step replaces the reached list with all getter results in order, flattening
			// collections, dropping nulls and keeping duplicates; an empty path leaves only the
			// start.
			for (String name : navigationPath) {
				List<Object> next= new ArrayList<Object>();
				for (Object elmt : reached) {
					Object related= elmt.getClass().getMethod(name).invoke(elmt);
					if (related instanceof Collection) {
						next.addAll((Collection<?>) related);
					} else if (related != null) {
						next.add(related);
					}
				}
				reached= next;
			}
			List<E> result= new ArrayList<E>();
			for (Object elmt : reached) {
				if (criterion.isFulfilled(elmt)) {
					result.add((E) elmt);
				}
			}
			return result;
		} catch (Exception e) {
			throw new IllegalQueryException(e);
		}
	}

}
