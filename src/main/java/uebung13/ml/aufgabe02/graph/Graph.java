/*
 * Graph with comparable vertex elements and edge elements, reached through Vertex and Edge
 * handles. Dijkstra uses vertex count, vertex iteration, incident edges and opposite.
 */
package uebung13.ml.aufgabe02.graph;

public interface Graph<V extends Comparable<V>,E extends Comparable<E>>{

	int numVertices();
	
	int numEdges();
	
	Iterable<Vertex<V>> vertices();
	
	Iterable<Edge<E>> edges();
	
	V replace(Vertex<V> v, V o) throws IllegalArgumentException; 
	
	E replace(Edge<E> v, E o) throws IllegalArgumentException;
	
	Iterable<Edge<E>> incidentEdges(Vertex<V> v) throws IllegalArgumentException;
	
	/**
	 * Returns the two endpoints of the edge as an array.
	 */
	Vertex<V>[] endVertices(Edge<E> e) throws IllegalArgumentException;
	
	/**
	 * Returns the endpoint of e that is not v.
	 */
	Vertex<V> opposite(Vertex<V> v, Edge<E> e) throws IllegalArgumentException;
	
	boolean areAdjacent(Vertex<V> u, Vertex<V> v) throws IllegalArgumentException;
	
	Vertex<V> insertVertex(V vertex);
	
	Edge<E> insertEdge(Vertex<V> u, Vertex<V> v, E e) throws IllegalArgumentException;
	
	V removeVertex(Vertex<V> vertex) throws IllegalArgumentException;
	
	E removeEdge(Edge<E> e) throws IllegalArgumentException;
	
}
