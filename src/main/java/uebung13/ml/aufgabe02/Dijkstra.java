/*
 * Computes the shortest distance from one start vertex to every vertex of a graph with integer
 * edge weights. The queue's keys can be lowered after insertion. distances gives each vertex a
 * starting value and a queue entry, then keeps removing the closest vertex and relaxing its
 * incident edges. print reads theGraph, so it must run after distances.
 */
package uebung13.ml.aufgabe02;

import java.util.LinkedHashMap;
import java.util.Map;

import uebung13.ml.aufgabe02.graph.AdjacencyListGraph;
import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Graph;
import uebung13.ml.aufgabe02.graph.Vertex;

public class Dijkstra<V extends Comparable<V>>{

	
	/**
	 * These initializers run during construction and call overridable factories, so an override
	 * executes before the subclass's own fields are set.
	 */
	public Map<Vertex<V>, Integer> distances = getDistanceMap();
	/**
	 * Maps each vertex to its queue entry, the handle replaceKey needs to lower that vertex's key.
	 */
	private Map<Vertex<V>, Entry<Integer, Vertex<V>>> locators = getLocatorMap();
	public Map<Vertex<V>, Edge<Integer>> parents = getParentMap();
	
	public AdaptablePriorityQueue<Integer, Vertex<V>> apq;
	public Graph<V,Integer> theGraph;

	public void distances(Graph<V, Integer> graph, Vertex<V> s) throws FullPriorityQueueException, InvalidEntryException{
		theGraph = graph;
		apq = getAdaptablePriorityQueue(graph);
		
		for(Vertex<V> v : graph.vertices()){
			// The start vertex is matched by reference, not by equals.
			if (v == s)
				distances.put(v, 0);
			else
				distances.put(v,  Integer.MAX_VALUE);
			Entry<Integer,Vertex<V>> l = apq.insert(distances.get(v), v);
			locators.put(v, l);
			parents.put(v, null);
		}
		
		while(!apq.isEmpty()){
			Entry<Integer, Vertex<V>> t = apq.removeMin();
			Vertex<V> u = t.getValue();
			
			// unreachable vertex: adding a weight to "infinity" would overflow
			if (distances.get(u) == Integer.MAX_VALUE)
				continue;
			
			for (Edge<Integer> e : graph.incidentEdges(u)){
				Vertex<V> z = graph.opposite(u, e);
				int r = distances.get(u) +  e.getElement();
				// Example: distance(u)=2 and weight 1 give r=3. If z holds 4, it becomes 3, its
				// parent edge becomes e and its queue key drops to 3.
				if (r < distances.get(z)){
					distances.put(z, r);
					parents.put(z, e);
					apq.replaceKey(locators.get(z), r);
				}
			}
		}
	}
	
	public Graph<V,Integer> getGraph(){
		// Returns a fresh empty graph on each call; theGraph is set only by distances.
		return new AdjacencyListGraph<V,Integer>();
	}
	
	protected AdaptablePriorityQueue<Integer,Vertex<V>> getAdaptablePriorityQueue(Graph<V, Integer> graph){
		return new AdaptablePriorityQueue<Integer,Vertex<V>>(graph.numVertices());
	}
	
	protected Map<Vertex<V>, Integer> getDistanceMap(){
		return new LinkedHashMap<Vertex<V>, Integer>();
	}
	
	protected Map<Vertex<V>, Entry<Integer, Vertex<V>>> getLocatorMap(){
		return new LinkedHashMap<Vertex<V>, Entry<Integer, Vertex<V>>>();
	}
	
	protected Map<Vertex<V>, Edge<Integer>> getParentMap (){
		return new LinkedHashMap<Vertex<V>, Edge<Integer>>();
	}
	
	public void print(){
		System.out.println("\nDistances:");
		for (Vertex<V> v : theGraph.vertices())
			System.out.println(v+": "+distances.get(v));
	}

	
}
