/*
 * Key-value pair handed out by the priority queue and kept as a locator.
 */
package uebung13.ml.aufgabe02;

public interface Entry<K,V>{
	K getKey();
	V getValue();
}
