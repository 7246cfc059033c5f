/*
 * Checks union and intersection of two string lists that share one item.
 */
package moon.search.query.operator;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OperatorTest {
	private List<String>	sets1= Arrays.asList("a", "b");
	private List<String>	sets2= Arrays.asList("b", "c");

	@Test
	public void unionKeepsBothListsAndIntersectionTheSharedItems() {
		Operator<String> union= new Union<String>();
		Operator<String> intersection= new Intersection<String>();
		// The union keeps order and the duplicate b; the intersection keeps only b.
		assertEquals(Arrays.asList("a", "b", "b", "c"), union.operate(sets1, sets2));
		assertEquals(Arrays.asList("b"), intersection.operate(sets1, sets2));
	}

}
