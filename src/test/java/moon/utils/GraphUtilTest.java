/*
 * Before each test, builds the cycle a to b to c to a plus an edge from c to d. On that graph it
 * checks outgoing vertices, strongly connected components, cycles, cycle removal and topological
 * order.
 */
package moon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.jgraph.graph.DefaultEdge;
import org.jgrapht.graph.DirectedSubgraph;
import org.jgrapht.graph.SimpleDirectedGraph;
import org.junit.Before;
import org.junit.Test;

public class GraphUtilTest {
	private SimpleDirectedGraph<String, DefaultEdge> graph= new SimpleDirectedGraph<String, DefaultEdge>(DefaultEdge.class);

	@Before
	public void buildCycleWithOneVertexOutside() {
		for (String vertex : Arrays.asList("a", "b", "c", "d")) {
			graph.addVertex(vertex);
		}
		graph.addEdge("a", "b");
		graph.addEdge("b", "c");
		graph.addEdge("c", "a");
		graph.addEdge("c", "d");
	}

	@Test
	public void findsOutgoingVerticesComponentsAndCycles() {
		// c points to a and d, compared as sets so order does not count; the components are {a, b,
		// c} and {d}.
		assertEquals(new HashSet<String>(Arrays.asList("a", "d")), new HashSet<String>(GraphUtil.getOutgoingVertex("c", graph)));
		assertEquals(2, GraphUtil.getStronglyConnectedSubgraphs(graph).size());
		List<DirectedSubgraph<String, DefaultEdge>> cycles= GraphUtil.getCycles(graph);
		assertEquals(1, cycles.size());
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), cycles.get(0).vertexSet());
	}

	@Test
	public void removingCyclesKeepsEveryVertexInTopologicalOrder() {
		SimpleDirectedGraph<String, DefaultEdge> acyclic= GraphUtil.removeCyclesWithDFS(graph, "a");
		assertEquals(graph.vertexSet(), acyclic.vertexSet());
		assertTrue(GraphUtil.getCycles(acyclic).isEmpty());
		// That order means no kept edge points back to an earlier vertex, so the cycle-closing
		// edge from c to a cannot remain.
		assertEquals(Arrays.asList("a", "b", "c", "d"), GraphUtil.getTopologicalOrder(acyclic));
	}

}
