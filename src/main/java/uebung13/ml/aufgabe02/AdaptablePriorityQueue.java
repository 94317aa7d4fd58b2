package uebung13.ml.aufgabe02;

/**
 * Min-priority queue of fixed capacity, kept as an array-based heap. Every entry knows its index
 * in the heap, so replaceKey moves it without a search.
 */
public class AdaptablePriorityQueue<K extends Comparable<? super K>, V>{

	/**
	 * Entry handed out by insert; it is the locator that replaceKey takes. index is -1 once the
	 * entry has been removed.
	 */
	protected class Locator implements Entry<K,V>{
		K key;
		V value;
		int index;
		
		Locator(K key, V value, int index){
			this.key = key;
			this.value = value;
			this.index = index;
		}
		
		public K getKey(){
			return key;
		}
		
		public V getValue(){
			return value;
		}
		
		AdaptablePriorityQueue<K,V> queue(){
			return AdaptablePriorityQueue.this;
		}
	}
	
	protected Locator[] heap;
	protected int size;
	
	@SuppressWarnings("unchecked")
	public AdaptablePriorityQueue(int maxSize){
		// Arrays of a generic inner class cannot be created directly, so a raw array is cast. Its
		// length is the fixed capacity that insert checks.
		heap = (Locator[]) new AdaptablePriorityQueue.Locator[maxSize];
	}
	
	public Entry<K,V> insert(K key, V value) throws FullPriorityQueueException{
		if (size == heap.length)
			throw new FullPriorityQueueException();
		Locator l = new Locator(key, value, size);
		heap[size++] = l;
		upHeap(l.index);
		return l;
	}
	
	/**
	 * Returns null on an empty queue.
	 */
	public Entry<K,V> removeMin(){
		if (size == 0)
			return null;
		Locator min = heap[0];
		Locator last = heap[--size];
		heap[size] = null;
		// With one entry left, last is min itself. Placing it would put the removed entry back
		// into slot 0.
		if (last != min){
			place(last, 0);
			downHeap(0);
		}
		min.index = -1;
		return min;
	}
	
	public boolean isEmpty(){
		return size == 0;
	}
	
	public K replaceKey(Entry<K,V> entry, K key) throws InvalidEntryException{
		if (!(entry instanceof AdaptablePriorityQueue.Locator) || ((AdaptablePriorityQueue<?,?>.Locator) entry).queue() != this)
			throw new InvalidEntryException("Entry not made by this queue: " + entry);
		@SuppressWarnings("unchecked")
		Locator l = (Locator) entry;
		if (l.index < 0)
			throw new InvalidEntryException("Entry already removed: " + entry);
		K oldKey = l.key;
		l.key = key;
		// Only one of the two moves the entry. upHeap updates l.index through place, so downHeap
		// starts from the entry's new slot.
		upHeap(l.index);
		downHeap(l.index);
		return oldKey;
	}
	
	protected void upHeap(int i){
		Locator l = heap[i];
		// The parent of i is (i - 1) / 2, e.g. 5 gives 2. Parents shift down into the hole, and l
		// is placed once at the end.
		while (i > 0 && l.key.compareTo(heap[(i - 1) / 2].key) < 0){
			place(heap[(i - 1) / 2], i);
			i = (i - 1) / 2;
		}
		place(l, i);
	}
	
	protected void downHeap(int i){
		Locator l = heap[i];
		for (int child = 2 * i + 1; child < size; child = 2 * i + 1){
			// Takes the smaller child; on equal keys the left one.
			if (child + 1 < size && heap[child + 1].key.compareTo(heap[child].key) < 0)
				child++;
			// Equal keys stop the descent, so entries with the same key are not swapped.
			if (heap[child].key.compareTo(l.key) >= 0)
				break;
			place(heap[child], i);
			i = child;
		}
		place(l, i);
	}
	
	protected void place(Locator l, int i){
		heap[i] = l;
		l.index = i;
	}
}
