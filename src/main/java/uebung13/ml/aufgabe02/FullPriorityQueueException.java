/*
 * Checked exception with no message, declared by Dijkstra.distances.
 */
package uebung13.ml.aufgabe02;

public class FullPriorityQueueException extends Exception{

	  private static final long serialVersionUID = 1L;
	
}
