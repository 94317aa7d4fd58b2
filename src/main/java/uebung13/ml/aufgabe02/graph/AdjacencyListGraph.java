/*
 * Keeps a graph in sorted lists whose vertex and edge objects are also their own handles. Every
 * public operation first passes its handles through check, which rejects foreign or removed items,
 * then works on the lists through the nodes stored in those handles. Insertion records the node
 * each list returns; removal hands that node back and nulls the handle's node; replace removes and
 * reinserts so each sorted list stays in order after an element changes. Each edge is listed at
 * both of its ends.
 */
package uebung13.ml.aufgabe02.graph;

import java.util.Collections;

/**
 * Adjacency list graph: vertices and edges each in a BackRefList sorted by element, and every
 * vertex with an incidence list sorted by the element of the opposite vertex. Each item keeps the
 * nodes its lists returned, so it is removed in constant time.
 */
public class AdjacencyListGraph<V extends Comparable<V>, E extends Comparable<E>> implements Graph<V, E>{

	protected BackRefList<VertexImpl> vertexList = new BackRefList<VertexImpl>();
	protected BackRefList<EdgeImpl> edgeList = new BackRefList<EdgeImpl>();
	
	public class VertexImpl implements Vertex<V>, BackRefNodeItem<V>{
		V element;
		// null once the vertex is removed
		Node<VertexImpl> node;
		BackRefList<EdgeImpl> incidenceList = new BackRefList<EdgeImpl>();
		
		VertexImpl(V element){
			this.element = element;
		}
		
		public V getElement(){
			return element;
		}
		
		AdjacencyListGraph<V, E> graph(){
			return AdjacencyListGraph.this;
		}
		
		public String toString(){
			return String.valueOf(element);
		}
	}
	
	public class EdgeImpl implements Edge<E>, BackRefNodeItem<E>{
		E element;
		/**
		 * endpoints[0] is u and endpoints[1] is v, in the order given to insertEdge; a self-loop
		 * holds the same vertex twice.
		 */
		VertexImpl[] endpoints;
		// null once the edge is removed
		Node<EdgeImpl> node;
		// incidenceNodes[i] is this edge's node in the incidence list of endpoints[i]
		Node<EdgeImpl>[] incidenceNodes;
		
		@SuppressWarnings("unchecked")
		EdgeImpl(E element, VertexImpl u, VertexImpl v){
			this.element = element;
			// Java cannot create an array of the generic inner type, so a raw array is created and
			// cast.
			endpoints = (VertexImpl[]) new AdjacencyListGraph.VertexImpl[] {u, v};
			incidenceNodes = new Node[2];
		}
		
		public E getElement(){
			return element;
		}
		
		public VertexImpl[] getEndpoints(){
			return endpoints;
		}
		
		AdjacencyListGraph<V, E> graph(){
			return AdjacencyListGraph.this;
		}
		
		public String toString(){
			return "(" + endpoints[0] + "-" + endpoints[1] + ": " + element + ")";
		}
	}
	
	public int numVertices(){
		return vertexList.size();
	}
	
	public int numEdges(){
		return edgeList.size();
	}
	
	public Iterable<Vertex<V>> vertices(){
		// The explicit type argument lets the list of VertexImpl be seen as a read-only list of
		// Vertex<V>.
		return Collections.<Vertex<V>>unmodifiableList(vertexList.getItems());
	}
	
	public Iterable<Edge<E>> edges(){
		return Collections.<Edge<E>>unmodifiableList(edgeList.getItems());
	}
	
	public V replace(Vertex<V> v, V o) throws IllegalArgumentException{
		VertexImpl vi = check(v);
		V old = vi.element;
		// Removed before the element changes and reinserted after, so the node lands where the new
		// element sorts.
		vertexList.remove(vi.node);
		vi.element = o;
		vi.node = vertexList.insert(vi);
		// the neighbours sort their incidence lists by this vertex's element
		for (EdgeImpl ei : vi.incidenceList.getItems()){
			// Only the other end's list is re-sorted; vi's own list is ordered by its neighbours'
			// elements, which have not changed.
			for (int i = 0; i < 2; i++){
				if (ei.endpoints[i] != vi){
					ei.endpoints[i].incidenceList.remove(ei.incidenceNodes[i]);
					ei.incidenceNodes[i] = ei.endpoints[i].incidenceList.insert(ei, ei.endpoints[i]);
				}
			}
		}
		return old;
	}
	
	public E replace(Edge<E> e, E o) throws IllegalArgumentException{
		EdgeImpl ei = check(e);
		E old = ei.element;
		// Only edgeList needs reinsertion, because incidence lists sort by vertex elements.
		edgeList.remove(ei.node);
		ei.element = o;
		ei.node = edgeList.insert(ei);
		return old;
	}
	
	public Iterable<Edge<E>> incidentEdges(Vertex<V> v) throws IllegalArgumentException{
		return Collections.<Edge<E>>unmodifiableList(check(v).incidenceList.getItems());
	}
	
	public Vertex<V>[] endVertices(Edge<E> e) throws IllegalArgumentException{
		// A copy, so writing into the returned array cannot change the edge's ends.
		return check(e).endpoints.clone();
	}
	
	public Vertex<V> opposite(Vertex<V> v, Edge<E> e) throws IllegalArgumentException{
		VertexImpl vi = check(v);
		EdgeImpl ei = check(e);
		// For a self-loop this first test matches and vi itself comes back.
		if (ei.endpoints[0] == vi)
			return ei.endpoints[1];
		if (ei.endpoints[1] == vi)
			return ei.endpoints[0];
		throw new IllegalArgumentException(v + " is not an end of " + e);
	}
	
	public boolean areAdjacent(Vertex<V> u, Vertex<V> v) throws IllegalArgumentException{
		VertexImpl ui = check(u);
		VertexImpl vi = check(v);
		// The cost grows with u's degree; a self-loop on u makes areAdjacent(u, u) true.
		for (EdgeImpl ei : ui.incidenceList.getItems())
			if (opposite(ui, ei) == vi)
				return true;
		return false;
	}
	
	public Vertex<V> insertVertex(V vertex){
		VertexImpl vi = new VertexImpl(vertex);
		vi.node = vertexList.insert(vi);
		return vi;
	}
	
	public Edge<E> insertEdge(Vertex<V> u, Vertex<V> v, E e) throws IllegalArgumentException{
		// Both vertices are checked before anything is inserted, so a bad vertex leaves the graph
		// unchanged.
		EdgeImpl ei = new EdgeImpl(e, check(u), check(v));
		ei.node = edgeList.insert(ei);
		for (int i = 0; i < 2; i++)
			ei.incidenceNodes[i] = ei.endpoints[i].incidenceList.insert(ei, ei.endpoints[i]);
		return ei;
	}
	
	public V removeVertex(Vertex<V> vertex) throws IllegalArgumentException{
		VertexImpl vi = check(vertex);
		// removeEdge nulls the edge's node and check would then throw, so the test below skips a
		// self-loop's second entry.
		for (EdgeImpl ei : vi.incidenceList.getItems())
			if (ei.node != null) // a self-loop stands twice in the list
				removeEdge(ei);
		vertexList.remove(vi.node);
		vi.node = null;
		return vi.element;
	}
	
	public E removeEdge(Edge<E> e) throws IllegalArgumentException{
		EdgeImpl ei = check(e);
		edgeList.remove(ei.node);
		// From here on, check rejects this edge.
		ei.node = null;
		for (int i = 0; i < 2; i++)
			ei.endpoints[i].incidenceList.remove(ei.incidenceNodes[i]);
		return ei.element;
	}
	
	@SuppressWarnings("unchecked")
	protected VertexImpl check(Vertex<V> v) throws IllegalArgumentException{
		if (!(v instanceof AdjacencyListGraph.VertexImpl))
			throw new IllegalArgumentException("Not a vertex of this graph: " + v);
		VertexImpl vi = (VertexImpl) v;
		// instanceof cannot tell two graphs apart because the type arguments are erased; graph()
		// compares the owning instance, and a null node marks a removed vertex.
		if (vi.graph() != this || vi.node == null)
			throw new IllegalArgumentException("Not a vertex of this graph: " + v);
		return vi;
	}
	
	@SuppressWarnings("unchecked")
	protected EdgeImpl check(Edge<E> e) throws IllegalArgumentException{
		if (!(e instanceof AdjacencyListGraph.EdgeImpl))
			throw new IllegalArgumentException("Not an edge of this graph: " + e);
		EdgeImpl ei = (EdgeImpl) e;
		if (ei.graph() != this || ei.node == null)
			throw new IllegalArgumentException("Not an edge of this graph: " + e);
		return ei;
	}
}
