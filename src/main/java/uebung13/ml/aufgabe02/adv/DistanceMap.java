/*
 * Distance map that reports each store to a DijkstraADV instance, so every distance change is
 * passed on as it happens.
 */
package uebung13.ml.aufgabe02.adv;

import java.util.LinkedHashMap;

import uebung13.ml.aufgabe02.graph.Vertex;
import uebung13.pythonadapter.DijkstraADV;

public class DistanceMap<V extends Comparable<V>, E extends Comparable<E>>  extends LinkedHashMap<Vertex<V>, Integer> {

	private static final long serialVersionUID = 1L;
	
	protected DijkstraADV<V> dijkstraADV;
	
	public DistanceMap(DijkstraADV<V> dijkstraADV){
		this.dijkstraADV = dijkstraADV;		
	}
	
	
	
	@Override
	public Integer put(Vertex<V> vertex, Integer distance){
		// Stores first, so the map already holds the new value when the listener runs. The
		// previous value is still returned.
		Integer oldDistance = super.put(vertex, distance);
		dijkstraADV.distanceMapPut(vertex, distance);
		return oldDistance;
	}
}
