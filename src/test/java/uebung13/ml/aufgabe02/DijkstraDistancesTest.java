/*
 * Runs the sample program and compares its final printed distances, then builds a small graph
 * directly and checks the distances and parent edges that Dijkstra fills in.
 */
package uebung13.ml.aufgabe02;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Graph;
import uebung13.ml.aufgabe02.graph.Vertex;

class DijkstraDistancesTest {

	@Test
	void sampleProgramPrintsShortestDistances() throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured, and the finally block restores it even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			DijkstraTest.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// Dropping carriage returns makes the expected text match on any platform's line endings.
		String printed = out.toString().replace("\r", "");
		assertTrue(printed.contains("Finished!"));
		assertTrue(printed.endsWith("\nDistances:\nA: 0\nB: 7\nC: 2\nD: 3\nE: 5\nF: 8\n"), printed);
	}
	
	@Test
	void unreachableVertexKeepsMaxValueAndNoParent() throws Exception{
		Dijkstra<Character> dijkstra = new Dijkstra<Character>();
		Graph<Character, Integer> graph = dijkstra.getGraph();
		Vertex<Character> a = graph.insertVertex('A');
		Vertex<Character> b = graph.insertVertex('B');
		Vertex<Character> c = graph.insertVertex('C');
		Vertex<Character> x = graph.insertVertex('X');
		graph.insertEdge(a, b, 5);
		Edge<Integer> ac = graph.insertEdge(a, c, 1);
		Edge<Integer> cb = graph.insertEdge(c, b, 2);
		
		dijkstra.distances(graph, a);
		
		// B costs 1 + 2 = 3 through C, less than the direct 5, so its parent is cb; X has no edge,
		// so it keeps Integer.MAX_VALUE and no parent.
		assertEquals(0, dijkstra.distances.get(a));
		assertEquals(3, dijkstra.distances.get(b));
		assertEquals(1, dijkstra.distances.get(c));
		assertEquals(Integer.MAX_VALUE, dijkstra.distances.get(x));
		assertNull(dijkstra.parents.get(a));
		assertSame(cb, dijkstra.parents.get(b));
		assertSame(ac, dijkstra.parents.get(c));
		assertNull(dijkstra.parents.get(x));
	}
}
