/*
 * Records distances like a normal insertion-ordered map and reports every put to DijkstraADV,
 * which relabels the vertex and takes a snapshot.
 */
package uebung13.pythonadapter;

import java.util.LinkedHashMap;

import uebung13.ml.aufgabe02.graph.Vertex;

/**
 * Map to observe distance map with ADV.
 * 
 * Students must NOT care about this class!
 */
public class DistanceMap<V extends Comparable<V>, E extends Comparable<E>>
        extends LinkedHashMap<Vertex<V>, Integer> {
    
    private static final long serialVersionUID = 1L;
    
    // ---------------------------------------

    protected DijkstraADV<V> dijkstraADV;
    
    public DistanceMap(DijkstraADV<V> dijkstraADV) {
        super();
        this.dijkstraADV = dijkstraADV;
    }

    @Override
    public Integer put(Vertex<V> vertex, Integer distance) {
        
        // -- ADV
        Integer oldDistance = super.put(vertex, distance);
        // The map is updated first, so the visualization sees the stored value; the previous
        // distance is still returned as Map.put requires.
        dijkstraADV.distanceMapPut(vertex, distance);
        // ---------------------------------

        return oldDistance;
    }
}
