/*
 * Package-private base for vertices and edges; comparable elements let sorted lists order them.
 */
package uebung13.ml.aufgabe02.graph;

interface Item<T extends Comparable<T>>{
	
	T getElement();

}
