/*
 * Stand-in for the visualization library: it draws nothing and only lets the project run.
 */
package ch.hsr.adv.lib.graph.logic;

/**
 * A titled graph to be shown by snapshots.
 */
public class GraphModule {

    private final String title;
    private final Object graph;

    public GraphModule(String title, Object graph) {
        this.title = title;
        this.graph = graph;
    }

    public String getTitle() { return title; }

    public Object getGraph() { return graph; }
}
