/*
 * Static helpers over JGraphT directed graphs with DefaultEdge edges: successor lists, strongly
 * connected components, cycles, topological order and an acyclic copy. The acyclic copy walks
 * depth-first from one start vertex, with the recursion sharing a visited list, a color map and a
 * kept-edge list, then builds a fresh graph holding every original vertex but only the kept edges.
 */
package moon.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgraph.graph.DefaultEdge;
import org.jgrapht.alg.StrongConnectivityInspector;
import org.jgrapht.graph.DirectedSubgraph;
import org.jgrapht.graph.SimpleDirectedGraph;
import org.jgrapht.traverse.TopologicalOrderIterator;

public class GraphUtil {

    /**
     * Collects the target of each outgoing edge, so a vertex with no outgoing edges yields an
     * empty list.
     */
    public static <T> List<T> getOutgoingVertex(T vertex, SimpleDirectedGraph<T, DefaultEdge> graph){
        List<T> vertexList = new ArrayList<>();
        Set<DefaultEdge> edges = graph.outgoingEdgesOf(vertex);
        for (DefaultEdge edge : edges){
            vertexList.add(graph.getEdgeTarget(edge));
        }
        return vertexList;
    }

    public static <T> List<DirectedSubgraph<T,DefaultEdge>> getCycles(SimpleDirectedGraph<T,DefaultEdge> graph){
        List<DirectedSubgraph<T,DefaultEdge>> cycles = new ArrayList<>();
        List<DirectedSubgraph<T,DefaultEdge>> subgraphs = getStronglyConnectedSubgraphs(graph);
        for (DirectedSubgraph<T,DefaultEdge> subgraph : subgraphs){
            // A one-vertex component is skipped because a simple directed graph allows no
            // self-loops, so only components of two or more vertices contain a cycle.
            if (subgraph.vertexSet().size() > 1){
                cycles.add(subgraph);
            }
        }
        return cycles;
    }

    public static <T> List<T> getTopologicalOrder(SimpleDirectedGraph graph){
        List<T> orderList = new ArrayList<>();
        // The iterator yields every edge's source before its target.
        TopologicalOrderIterator<T, DefaultEdge> iterator = new TopologicalOrderIterator<>(graph);
        while (iterator.hasNext()){
            orderList.add(iterator.next());
        }
        return orderList;
    }

    public static <T> List<DirectedSubgraph<T,DefaultEdge>> getStronglyConnectedSubgraphs(SimpleDirectedGraph<T, DefaultEdge> graph){
        StrongConnectivityInspector<T, DefaultEdge> inspector = new StrongConnectivityInspector<>(graph);
        return inspector.stronglyConnectedSubgraphs();
    }

    // 去除有向图中的环，返回一个有向无环的新图
    public static <T> SimpleDirectedGraph<T, DefaultEdge> removeCyclesWithDFS(SimpleDirectedGraph<T, DefaultEdge> graph, T startVertex) {
        List<T> visitedVertices = new ArrayList<>();  // 存储已经访问过的顶点
        List<DefaultEdge> keptEdges = new ArrayList<>();  // 存储保留的边（不产生环的边）
        Map<T, Color> vertexColors = new HashMap<>();  // 存储每个顶点的颜色（WHITE、GRAY、BLACK）

        // 初始化顶点颜色为白色
        for (T vertex : graph.vertexSet()) {
            vertexColors.put(vertex, Color.WHITE);
        }

        // Marking the start visited first keeps an edge back to it from starting a second walk.
        visitedVertices.add(startVertex);
        visitDFS(startVertex, graph, visitedVertices, vertexColors, keptEdges);

        // 创建一个新图
        SimpleDirectedGraph<T, DefaultEdge> newGraph = new SimpleDirectedGraph<>(DefaultEdge.class);
        for(T vertex : graph.vertexSet()){
            newGraph.addVertex(vertex);
        }

        // 添加边
        for(DefaultEdge edge : keptEdges){
            // Endpoints are read from the original graph because the kept edge objects belong to
            // it; the new graph creates its own edges.
            newGraph.addEdge(graph.getEdgeSource(edge), graph.getEdgeTarget(edge));
        }

        return newGraph;
    }



    private static <T> void visitDFS(T currentVertex, SimpleDirectedGraph<T, DefaultEdge> graph, List<T> visitedVertices, Map<T, Color> vertexColors, List<DefaultEdge> keptEdges) {
        vertexColors.put(currentVertex, Color.GRAY);

        // 获取出边
        Set<DefaultEdge> outEdges = graph.outgoingEdgesOf(currentVertex);
        for (DefaultEdge edge : outEdges) {
            T nextVertex = graph.getEdgeTarget(edge);
            // A GRAY target is still on the recursion stack, so this edge closes a cycle and is
            // dropped. For A→B→C→A from A, C→A is dropped, leaving A→B→C.
            if (vertexColors.get(nextVertex) != Color.GRAY) {  // 如果下一个顶点不是灰色，说明没有形成环
                keptEdges.add(edge);
            }
            if (!visitedVertices.contains(nextVertex)) {  // 如果下一个顶点没有被访问过
                visitedVertices.add(nextVertex);  // 将下一个顶点添加到已访问顶点集合中
                visitDFS(nextVertex, graph, visitedVertices, vertexColors, keptEdges);  // 递归访问下一个顶点
            }
        }

        // Edges reaching a BLACK vertex later cannot close a cycle and are kept.
        vertexColors.put(currentVertex, Color.BLACK);
    }

    // 顶点颜色
    enum Color {
        WHITE, GRAY, BLACK
    }
}
