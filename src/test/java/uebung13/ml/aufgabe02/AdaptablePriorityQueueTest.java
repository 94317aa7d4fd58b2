/*
 * Drives the queue only through its public calls: removal order after keys are raised and lowered,
 * null from an empty queue, the exception when capacity is reached, and replaceKey refusing an
 * entry already removed.
 */
package uebung13.ml.aufgabe02;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AdaptablePriorityQueueTest {

	@Test
	void removesInKeyOrderAndFollowsReplacedKeys() throws Exception{
		AdaptablePriorityQueue<Integer, String> apq = new AdaptablePriorityQueue<Integer, String>(6);
		int[] keys = {5, 3, 8, 9};
		Entry<Integer, String> seven = apq.insert(7, "seven");
		Entry<Integer, String> two = apq.insert(2, "two");
		for (int k : keys)
			apq.insert(k, "" + k);
		// Raising 2 to 10 sends that entry to the end and lowering 7 to 0 brings it to the front;
		// each call returns the old key.
		assertEquals(2, apq.replaceKey(two, 10));
		assertEquals(7, apq.replaceKey(seven, 0));
		
		StringBuilder order = new StringBuilder();
		while (!apq.isEmpty())
			order.append(apq.removeMin().getValue()).append(' ');
		assertEquals("seven 3 5 8 9 two ", order.toString());
		assertNull(apq.removeMin());
	}
	
	@Test
	void rejectsInsertWhenFullAndReplaceKeyOnRemovedEntry() throws Exception{
		AdaptablePriorityQueue<Integer, String> apq = new AdaptablePriorityQueue<Integer, String>(2);
		Entry<Integer, String> a = apq.insert(1, "a");
		apq.insert(2, "b");
		assertThrows(FullPriorityQueueException.class, () -> apq.insert(3, "c"));
		
		assertSame(a, apq.removeMin());
		// removeMin set a's index to -1, which replaceKey refuses.
		assertThrows(InvalidEntryException.class, () -> apq.replaceKey(a, 0));
	}
}
