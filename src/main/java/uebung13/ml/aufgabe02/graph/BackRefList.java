/*
 * Keeps items in ascending order of their elements in a doubly linked list between header and
 * trailer sentinels. Each insert returns the new node, which works as a handle for constant-time
 * remove. The second insert orders edges by the element of the endpoint opposite a given vertex,
 * and it casts the item, so that list must hold only edges.
 */
package uebung13.ml.aufgabe02.graph;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BackRefList<T extends BackRefNodeItem<?>> {
	protected Node<T> header = new Node<T>(null, null, null);
	/**
	 * The trailer points back to the header, and the constructor links the header forward, giving
	 * an empty list of two sentinels.
	 */
	protected Node<T> trailer = new Node<T>(null, header, null);
	protected int size;
	
	public BackRefList(){
		header.setNext(trailer);
	}
	
	public int size(){
		return size;
	}
	
	public Node<T> insert(T item){
		Node<T> cursor;
		// Linear scan. Insertion stops before the first item whose element is greater or equal, so
		// a new item precedes any equal ones. Example: inserting 5 into 2,5,9 places it before the
		// existing 5.
		for (cursor = header.next; cursor != trailer; cursor = cursor.next){
			if (item.getElement().compareTo(cursor.item.getElement()) <= 0)
				 break;
		}
		return insertBefore(cursor, item);
	}
	
	@SuppressWarnings("unchecked")
	public Node<T> insert(AdjacencyListGraph.EdgeImpl ei, AdjacencyListGraph.VertexImpl vi){
		Comparable edgeOppositeElement;
		// Endpoints are compared by reference to find the far end of the edge.
		if (ei.getEndpoints()[0] == vi)
			edgeOppositeElement = ei.getEndpoints()[1].getElement();
		else
			edgeOppositeElement = ei.getEndpoints()[0].getElement();
		
		Node<T> cursor;
		for (cursor = header.next; cursor != trailer; cursor = cursor.next){
			AdjacencyListGraph.EdgeImpl cursorEdge = (AdjacencyListGraph.EdgeImpl) cursor.item;
			Comparable cursorElement;
			if (cursorEdge.getEndpoints()[0] == vi)
				cursorElement = cursorEdge.getEndpoints()[1].getElement();
			else
				cursorElement = cursorEdge.getEndpoints()[0].getElement();
			if (edgeOppositeElement.compareTo(cursorElement) <= 0)
				 break;
		}
		
		return insertBefore(cursor, (T) ei);
	}
	
	protected Node<T> insertBefore(Node<T> node, T item){
		Node<T> prev = node.prev;
		Node<T> newNode = new Node<T>(item, prev, node);
		node.prev = newNode;
		prev.next = newNode;
		size++;
		
		return newNode;
	}
	
	
	/**
	 * The node must still be in this list. Its links are cleared afterwards, so removing it a
	 * second time fails on the null prev.
	 */
	public T remove(Node<T> incNode){
		incNode.prev.next = incNode.next;
		incNode.next.prev = incNode.prev;
		incNode.setNext(null);
		incNode.setPrev(null);
		size--;
		return incNode.getItem();
	}
	
	/**
	 * Copies the items in list order, so later changes to the list do not affect the returned
	 * list.
	 */
	protected List<T> getItems(){
		List<T> list = new LinkedList<T>();
		for (Node<T> cursor = header.next; cursor != trailer; cursor = cursor.next)
			list.add(cursor.item);
		return list;
	}
	
	protected void printDiagnostic(String prefix, Map<Integer, String> objIdMap){
		header.printDiagnostic(prefix, objIdMap);
		for (Node<T> cursor = header.next; cursor != trailer; cursor = cursor.next)
			cursor.printDiagnostic(prefix, objIdMap);
		trailer.printDiagnostic(prefix, objIdMap);
	}
	
	
	
}
