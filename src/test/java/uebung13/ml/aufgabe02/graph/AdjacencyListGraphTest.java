/*
 * Checks that incident edges follow the order of the opposite vertex's element, that this order
 * follows a vertex rename, and that removal, opposite and areAdjacent respect the current edges.
 */
package uebung13.ml.aufgabe02.graph;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AdjacencyListGraphTest {

	/**
	 * JUnit builds a new instance for each test, so every test starts from this graph; the
	 * vertices are inserted out of order so that sorting shows.
	 */
	private final AdjacencyListGraph<Character, Integer> graph = new AdjacencyListGraph<Character, Integer>();
	private final Vertex<Character> d = graph.insertVertex('D');
	private final Vertex<Character> b = graph.insertVertex('B');
	private final Vertex<Character> a = graph.insertVertex('A');
	private final Vertex<Character> c = graph.insertVertex('C');
	private final Edge<Integer> ad = graph.insertEdge(a, d, 1);
	private final Edge<Integer> ab = graph.insertEdge(a, b, 2);
	private final Edge<Integer> ca = graph.insertEdge(c, a, 3);
	
	private static String elements(Iterable<? extends Item<?>> items){
		StringBuilder s = new StringBuilder();
		for (Item<?> item : items)
			s.append(item.getElement());
		return s.toString();
	}
	
	@Test
	void incidentEdgesComeInOrderOfTheOppositeVertex(){
		// The neighbours of a sort as B (edge 2), C (3), D (1), giving "231".
		assertEquals("231", elements(graph.incidentEdges(a)));
		
		graph.replace(b, 'E');
		assertEquals("ACDE", elements(graph.vertices()));
		// After B becomes E the order is C (3), D (1), E (2).
		assertEquals("312", elements(graph.incidentEdges(a)));
	}
	
	@Test
	void removeVertexRemovesItsIncidentEdges(){
		// All three edges touch a, so none is left.
		assertEquals('A', graph.removeVertex(a));
		assertEquals(0, graph.numEdges());
		assertEquals("", elements(graph.edges()));
		assertEquals("", elements(graph.incidentEdges(c)));
		assertThrows(IllegalArgumentException.class, () -> graph.incidentEdges(a));
	}
	
	@Test
	void oppositeAndAdjacencyFollowTheEdges(){
		assertSame(d, graph.opposite(a, ad));
		assertThrows(IllegalArgumentException.class, () -> graph.opposite(b, ad));
		
		assertTrue(graph.areAdjacent(b, a));
		graph.removeEdge(ab);
		assertFalse(graph.areAdjacent(b, a));
		assertTrue(graph.areAdjacent(a, c));
		// Only ad and ca remain, and C sorts before D, so ca comes first.
		assertSame(ca, graph.incidentEdges(a).iterator().next());
	}
}
