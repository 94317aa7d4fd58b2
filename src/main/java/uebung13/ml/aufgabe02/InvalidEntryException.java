/*
 * Checked exception carrying a message, declared by Dijkstra.distances.
 */
package uebung13.ml.aufgabe02;

public class InvalidEntryException extends Exception {
	private static final long serialVersionUID = 1L;
	public InvalidEntryException(String msg){
	super(msg);
	}
}
