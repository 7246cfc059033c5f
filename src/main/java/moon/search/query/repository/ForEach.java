package moon.search.query.repository;

import java.util.ArrayList;
import java.util.List;

import moon.search.criterion.Criterion;

public class ForEach<E> {
	
	public <K> List<E> run(List<E> elements, String[] relationsNames, Criterion criterion) throws Exception {
		List<E> result= new ArrayList<E>();
		for (E elmt : elements) {
			
		}
		return result;
	}

}
