/*
 * Records each vertex's parent edge like a normal insertion-ordered map and reports every put,
 * with the replaced edge, to DijkstraADV for restyling.
 */
package uebung13.pythonadapter;

import java.util.LinkedHashMap;

import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Vertex;

/**
 * Map to observe parent map with ADV.
 * 
 * Students must NOT care about this class!
 */
public class ParentMap<V extends Comparable<V>, E extends Comparable<E>>
        extends LinkedHashMap<Vertex<V>,  Edge<Integer>>{

    private static final long serialVersionUID = 1L;

    // ---------------------------------------

    protected DijkstraADV<V> dijkstraADV;

    public ParentMap(DijkstraADV<V> dijkstraADV) {
        super();
        this.dijkstraADV = dijkstraADV;
    }

    @Override
    public Edge<Integer> put(Vertex<V> vertex, Edge<Integer> newParentEdge) {

        // -- ADV
        Edge<Integer> oldParentEdge = super.put(vertex, newParentEdge);
        // Passes the value super.put returned as the old parent edge, so the visualization can
        // reset it; it is null when the vertex had no parent yet.
        dijkstraADV.parentMapPut(oldParentEdge, newParentEdge);
        // ---------------------------------

        return oldParentEdge;
    }
}
