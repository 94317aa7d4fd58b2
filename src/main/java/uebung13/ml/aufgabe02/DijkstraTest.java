/*
 * Builds a six-vertex weighted graph through the graph factory of a DijkstraADV instance, runs the
 * shortest-distance search from A and prints every vertex's distance.
 */
package uebung13.ml.aufgabe02;

import uebung13.pythonadapter.DijkstraADV;
import uebung13.ml.aufgabe02.graph.Graph;
import uebung13.ml.aufgabe02.graph.Vertex;

public class DijkstraTest {

	public static void main(String[] args) throws Exception{
		
		Dijkstra<Character> dijkstra = new DijkstraADV(args);
		
		Graph<Character, Integer> graph = dijkstra.getGraph();
		
		Vertex<Character> vA = graph.insertVertex('A');
		Vertex<Character> vB = graph.insertVertex('B');
		Vertex<Character> vC = graph.insertVertex('C');
		Vertex<Character> vD = graph.insertVertex('D');
		Vertex<Character> vE = graph.insertVertex('E');
		Vertex<Character> vF = graph.insertVertex('F');
		
		graph.insertEdge(vA, vB, 8);
		graph.insertEdge(vA, vC, 2);
		graph.insertEdge(vA, vD, 4);
		graph.insertEdge(vB, vC, 7);
		graph.insertEdge(vB, vE, 2);
		graph.insertEdge(vC, vE, 3);
		graph.insertEdge(vC, vF, 9);
		graph.insertEdge(vC, vD, 1);
		graph.insertEdge(vD, vF, 5);
	
		// Relaxing from A, then C, D, E, B, F should give A=0, B=7, C=2, D=3, E=5, F=8. For
		// example, B falls from 8 to 7 through C and E.
		dijkstra.distances(graph, vA);
		
		dijkstra.print();
		
	}

}
