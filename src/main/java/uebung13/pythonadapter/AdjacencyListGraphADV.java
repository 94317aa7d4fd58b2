/*
 * Wraps the adjacency-list graph so that vertex insertion, edge insertion and opposite lookups run
 * in the parent class first and are then reported to the shared DijkstraADV, which mirrors them in
 * its visualization.
 */
package uebung13.pythonadapter;

import uebung13.ml.aufgabe02.graph.AdjacencyListGraph;
import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Vertex;

/**
 * ADV Implementation of an adjacency list Graph.
 * 
 * Students must NOT care about this class!
 */
public class AdjacencyListGraphADV<V extends Comparable<V>, E extends Comparable<E>> extends AdjacencyListGraph<V, E> {

    protected DijkstraADV<V> dijkstraADV;

    AdjacencyListGraphADV(DijkstraADV<V> dijkstraADV) {
        super();
        this.dijkstraADV = dijkstraADV;
    }

    @Override
    public Vertex<V> insertVertex(V element) {
        Vertex<V> v = super.insertVertex(element);

        // ADV only
        dijkstraADV.insertVertex(v);

        return v;
    }

    @Override
    public Edge<E> insertEdge(Vertex<V> v, Vertex<V> w, E element) throws IllegalArgumentException {
        // The parent call comes first, so an insertion it rejects throws before anything is
        // reported; the raw Edge cast lets the edge reach DijkstraADV's Edge<Integer> callback.
        Edge<E> e = super.insertEdge(v, w, element);

        // ADV only
        dijkstraADV.insertEdge(v, w, (Edge) e);

        return e;
    }

    @Override
    public Vertex<V> opposite(Vertex<V> v, Edge<E> e) throws IllegalArgumentException {
        // Only the edge is reported, for highlighting while it is inspected.
        Vertex<V> w = super.opposite(v, e);

        // ADV only
        dijkstraADV.oppositeOnEdge((Edge) e);

        return w;
    }
}
