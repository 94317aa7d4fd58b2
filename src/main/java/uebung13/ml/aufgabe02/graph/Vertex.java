/*
 * Vertex handle whose element must be comparable.
 */
package uebung13.ml.aufgabe02.graph;

public interface Vertex<V extends Comparable<V>> extends Item<V>{}
