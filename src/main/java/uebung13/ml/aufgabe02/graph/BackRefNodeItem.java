package uebung13.ml.aufgabe02.graph;

/**
 * Item of a BackRefList. getElement returns a raw Comparable so that the list can compare the
 * elements of any two of its items.
 */
public interface BackRefNodeItem<E extends Comparable<E>>{
	
	/**
	 * Items of one list must have elements comparable with each other.
	 */
	@SuppressWarnings("rawtypes")
	Comparable getElement();

}
