package uebung13.ml.aufgabe02.graph;

import java.util.Map;

/**
 * Node of a BackRefList; the list reads and links its fields directly.
 */
public class Node<T>{
	
	T item;
	Node<T> prev;
	Node<T> next;
	
	public Node(T item, Node<T> prev, Node<T> next){
		this.item = item;
		this.prev = prev;
		this.next = next;
	}
	
	public void setNext(Node<T> next){
		this.next = next;
	}
	
	public void setPrev(Node<T> prev){
		this.prev = prev;
	}
	
	public T getItem(){
		return item;
	}
	
	/**
	 * Prints this node, its neighbours and its item on one line; nodes are named by short ids
	 * kept in objIdMap.
	 */
	public void printDiagnostic(String prefix, Map<Integer, String> objIdMap){
		System.out.println(prefix + name(this, objIdMap) + " prev=" + name(prev, objIdMap)
				+ " next=" + name(next, objIdMap) + " item=" + item);
	}
	
	private static String name(Object o, Map<Integer, String> objIdMap){
		if (o == null)
			return "null";
		// Distinct objects can share an identity hash and then get the same name. Names run N0,
		// N1, … in the order first seen, across calls sharing the map.
		Integer id = System.identityHashCode(o);
		if (!objIdMap.containsKey(id))
			objIdMap.put(id, "N" + objIdMap.size());
		return objIdMap.get(id);
	}
}
