/*
 * Tests searches that follow getter paths over a small tree of weighted items. It covers filtering
 * by weight, failing on an unknown getter, and filtering over a list of starts.
 */
package moon.search.query.repository;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import moon.metrics.core.Metric;
import moon.search.criterion.Criterion;
import moon.search.criterion.ComparisonCriterion;
import moon.search.criterion.ComparisonCriterion.Comparison;
import moon.search.query.IllegalQueryException;

public class RepositoryTest {

	public static class Item {
		private double	weight;
		private Item	part;
		private Item[]	items;

		public Item(double weight, Item part, Item... items) {
			this.weight= weight;
			this.part= part;
			this.items= items;
		}

		public Item getPart() {
			return part;
		}

		/**
		 * Wraps the varargs array on each call; an item built with no children gives an empty
		 * list.
		 */
		public List<Item> getItems() {
			return Arrays.asList(items);
		}
	}

	private Metric	weight= element -> ((Item) element).weight;
	private Item	light= new Item(1, null);
	private Item	heavy= new Item(5, null);
	private Item	medium= new Item(3, null);
	/**
	 * Root's four children carry parts light, none, heavy and medium; these fields must precede
	 * root since initialisers run in textual order.
	 */
	private Item	root= new Item(0, null, new Item(0, light), new Item(0, null), new Item(0, heavy), new Item(0, medium));

	@Test
	public void keepsTheElementsAtTheEndOfThePathWhoseMetricCompares() throws Exception {
		String[] path= { "getItems", "getPart" };
		ElementWithMetric<Item> query= new ElementWithMetric<Item>(path, weight, new ComparisonCriterion(Comparison.GREATER_EQUAL), 3);
		// getItems then getPart reaches light (1), heavy (5) and medium (3), skipping the missing
		// part, and weight at least 3 keeps heavy and medium.
		assertEquals(Arrays.asList(heavy, medium), query.run(root));
	}

	@Test(expected= IllegalQueryException.class)
	public void unknownRelationEndsTheQuery() throws Exception {
		String[] path= { "getItems", "getOwner" };
		new ElementWithMetric<Item>(path, weight, new ComparisonCriterion(Comparison.LESS), 3).run(root);
	}

	@Test
	public void forEachKeepsTheRelatedElementsOfEveryStartThatFulfilTheCriterion() throws Exception {
		Criterion atLeastThree= element -> ((Item) element).weight >= 3;
		List<Item> starts= Arrays.asList(new Item(0, null, heavy, light), new Item(0, null, medium));
		// The starts' children are heavy, light and medium; weight at least 3 keeps heavy then
		// medium.
		assertEquals(Arrays.asList(heavy, medium), new ForEach<Item>().run(starts, new String[] { "getItems" }, atLeastThree));
	}

}
