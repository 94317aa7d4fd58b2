/*
 * Stand-in for the visualization library: it draws nothing and only lets the project run.
 */
package ch.hsr.adv.lib.bootstrapper;

import ch.hsr.adv.commons.core.logic.util.ADVException;
import ch.hsr.adv.lib.graph.logic.GraphModule;

/**
 * Entry point of the visualization: here each snapshot is printed as text to standard output.
 */
public class ADV {

    private static int snapshotCount;

    /**
     * Takes the arguments of the program; there is no window to start.
     */
    public static void launch(String[] args) throws ADVException { }

    public static void snapshot(GraphModule module, String message) throws ADVException {
        snapshotCount++;
        System.out.println("Snapshot " + snapshotCount + " [" + module.getTitle() + "]: " + message);
        System.out.println(module.getGraph());
    }
}
