package uebung13.pythonadapter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The visualization's own model of the graph, handed to the GraphModule.
 * 
 * Students must NOT care about this class!
 */
public class Graph {

    private List<Vertex<?>> vertices = new ArrayList<>();
    private List<Edge<?>> edges = new ArrayList<>();

    public void addVertex(Vertex<?> vertex) { vertices.add(vertex); }

    public void addEdge(Edge<?> edge) { edges.add(edge); }

    @Override
    public String toString() {
        // Both lists keep insertion order and accept duplicates. The text is two indented lines.
        return "  vertices: " + vertices + "\n  edges: " + edges;
    }
}
