/*
 * Parent-edge map that reports every replacement of a vertex's parent edge to a DijkstraADV
 * instance.
 */
package uebung13.ml.aufgabe02.adv;

import java.util.LinkedHashMap;

import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Vertex;
import uebung13.pythonadapter.DijkstraADV;

public class ParentMap<V extends Comparable<V>, E extends Comparable<E>>  extends LinkedHashMap<Vertex<V>, Edge<Integer>> {

	private static final long serialVersionUID = 1L;
	
	protected DijkstraADV<V> dijkstraADV;
	
	public ParentMap(DijkstraADV<V> dijkstraADV){
		this.dijkstraADV = dijkstraADV;		
	}
	
	
	
	@Override
	public Edge<Integer> put(Vertex<V> vertex, Edge<Integer> newParentEdge){
		Edge<Integer> oldParentEdge = super.put(vertex, newParentEdge);
		// The listener gets the old and new edges, not the vertex. During initialization, Dijkstra
		// stores null, so both can be null.
		dijkstraADV.parentMapPut(oldParentEdge, newParentEdge);
		return oldParentEdge;
	}
}
