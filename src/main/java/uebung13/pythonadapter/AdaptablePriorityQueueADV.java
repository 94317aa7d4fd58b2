package uebung13.pythonadapter;

import uebung13.ml.aufgabe02.AdaptablePriorityQueue;
import uebung13.ml.aufgabe02.Entry;

/**
 * ADV version of the AdaptablePriorityQueue that reports removeMin and isEmpty for visualization.
 * 
 * Students must NOT care about this class!
 */
public class AdaptablePriorityQueueADV<K extends Comparable<? super K>, V> extends AdaptablePriorityQueue<K, V> {

    protected DijkstraADV dijkstraADV;

    public AdaptablePriorityQueueADV(int maxSize, DijkstraADV dijkstraADV) {
        super(maxSize);
        this.dijkstraADV = dijkstraADV;
    }

    @Override
    public Entry<K, V> removeMin() {
        // The visual hook runs after the real removal so it sees the entry actually taken; an
        // exception from the base queue skips the hook.
        Entry<K, V> entry = super.removeMin();

        // -- ADV only
        dijkstraADV.removeMinAPQ(entry);

        return entry;
    }

    @Override
    public boolean isEmpty() {
        boolean isEmpty = super.isEmpty();

        // -- ADV only
        if (isEmpty)
            dijkstraADV.apqIsEmpty();

        return isEmpty;
    }
}
