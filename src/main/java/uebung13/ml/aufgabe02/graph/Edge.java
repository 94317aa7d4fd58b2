/*
 * Edge whose comparable element is its weight or label.
 */
package uebung13.ml.aufgabe02.graph;

public interface Edge<E extends Comparable<E>> extends Item<E>{}
