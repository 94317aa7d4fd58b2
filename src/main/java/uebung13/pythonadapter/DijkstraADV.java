/*
 * Runs Dijkstra's algorithm while mirroring its graph, distance map, parent map and priority queue
 * in an ADV graph module, taking a snapshot after each observed change. The factory overrides hand
 * out subclasses that call back into this object: the graph reports inserted vertices, edges and
 * inspected edges, the maps report puts, and the queue reports removeMin and a true isEmpty. Each
 * callback finds the matching ADV vertex or edge through vertexMap or edgeMap, restyles or
 * relabels it and then calls snapshot. The ADV graph and module are static and replaced by every
 * constructor call, so snapshot needs one instance to exist first.
 */
package uebung13.pythonadapter;

import ch.hsr.adv.commons.core.logic.domain.styles.ADVColor;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeStyle;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStrokeThickness;
import ch.hsr.adv.commons.core.logic.domain.styles.ADVStyle;
import ch.hsr.adv.commons.core.logic.util.ADVException;
import ch.hsr.adv.lib.bootstrapper.ADV;
import ch.hsr.adv.lib.core.logic.domain.styles.ADVEnumStyle;
import ch.hsr.adv.lib.graph.logic.GraphModule;
import ch.hsr.adv.lib.graph.logic.domain.styles.presets.ADVDiscoveryEdgeStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import uebung13.ml.aufgabe02.AdaptablePriorityQueue;
import uebung13.ml.aufgabe02.Dijkstra;
import uebung13.ml.aufgabe02.Entry;
import uebung13.ml.aufgabe02.FullPriorityQueueException;
import uebung13.ml.aufgabe02.InvalidEntryException;
import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Vertex;
import uebung13.pythonadapter.model.Graph;

/**
 * Dijkstras algorithm with ADV visualization.
 * 
 * Students must NOT care about this class!
 */
public class DijkstraADV<V extends Comparable<V>> extends Dijkstra<V> {
    
    /**
     * Static so that the static snapshot method can reach the module without an instance.
     */
    private static Graph graphADV;
    private static GraphModule graphModule;

    /**
     * Fixed drawing coordinates keyed by vertex element; only elements present here get an ADV
     * vertex.
     */
    private Map<V, Position> vertexPositionMap;
    /**
     * Translates algorithm vertices to their ADV counterparts; filled by insertVertex.
     */
    private Map<Vertex<V>, uebung13.pythonadapter.model.Vertex<V>> vertexMap;
    /**
     * Translates algorithm edges to their ADV counterparts; filled by insertEdge and used to
     * restyle edges.
     */
    private Map<Edge<Integer>, uebung13.pythonadapter.model.Edge<Integer>> edgeMap;

    /**
     * Style an edge had before it first became a parent edge, captured once and reused to reset
     * replaced parent edges.
     */
    private ADVStyle standardEdgeStyle;    
    /**
     * ADV vertex most recently taken from the queue, kept so its thick border can be reset when
     * the next one arrives.
     */
    private uebung13.pythonadapter.model.Vertex<V> lastIncomingVertexInCloud;


    class Position {
        int x;
        int y;

        Position(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    
    // ---------------------------------------


    public DijkstraADV(String[] args) {
        
        // setup graph module
        graphADV = new Graph();
        String title = "Dijkstra";
        graphModule = new GraphModule(title, graphADV);

        // setup maps
        vertexPositionMap = new LinkedHashMap<>();
        vertexMap = new LinkedHashMap<>();
        edgeMap = new LinkedHashMap<>();

        // launch adv lib
        try {
            // A launch failure is only printed, so construction continues.
            ADV.launch(args);
        } catch (ADVException e1) {
            e1.printStackTrace();
        }

        // init positions
        putInPositionMap((V) (Character) 'A', 150, 0);
        // The casts assume V is Character. The layout puts A on top at (150,0), B, C and D in a
        // row at y=75, and E and F at y=150.
        putInPositionMap((V) (Character) 'B', 0, 75);
        putInPositionMap((V) (Character) 'C', 150, 75);
        putInPositionMap((V) (Character) 'D', 300, 75);
        putInPositionMap((V) (Character) 'E', 75, 150);
        putInPositionMap((V) (Character) 'F', 225, 150);
    }


    @Override
    public uebung13.ml.aufgabe02.graph.Graph<V, Integer> getGraph() {
        // Each call returns a new graph wired to this object, so its insertions appear in the
        // visualization.
        return new AdjacencyListGraphADV<>(this);
    }
    
    
    public void insertVertex(Vertex<V> v) {

        // get position
        V element = v.getElement();
        Position pos = vertexPositionMap.get(element);

        // Elements without a fixed position are skipped, leaving them out of both the ADV graph
        // and vertexMap.
        if (pos != null) {

            // add adv vertex
            uebung13.pythonadapter.model.Vertex<V> vertexADV = new uebung13.pythonadapter.model.Vertex<>(element);
            vertexADV.setFixedPosX(vertexPositionMap.get(element).x);
            vertexADV.setFixedPosY(vertexPositionMap.get(element).y);
            graphADV.addVertex(vertexADV);

            // put into local map
            vertexMap.put(v, vertexADV);
        }
    }
    

    /**
     * Looks up both endpoints in vertexMap, so they must already have been inserted through
     * insertVertex.
     */
    public void insertEdge(Vertex<V> v, Vertex<V> w, Edge<Integer> e) {

        // add adv edge
        uebung13.pythonadapter.model.Edge<Integer> edgeADV =
                new uebung13.pythonadapter.model.Edge<>(vertexMap.get(v), vertexMap.get(w), e.getElement());
        graphADV.addEdge(edgeADV);

        // put into local map
        edgeMap.put(e, edgeADV);
    }

    
    // - override factory methods ----------------------------------------------
    
    @Override
    protected AdaptablePriorityQueue<Integer,Vertex<V>> getAdaptablePriorityQueue (uebung13.ml.aufgabe02.graph.Graph<V, Integer> graph) {

        // Queue capacity equals the vertex count at the moment of the call, so all vertices must
        // be inserted first.
        return new AdaptablePriorityQueueADV<>(graph.numVertices(), this);
    }
    
    
    @Override
    protected Map<Vertex<V>, Integer> getDistanceMap () { return new DistanceMap<>(this); }
    
    
    @Override
    protected Map<Vertex<V>, Edge<Integer>> getParentMap () { return new ParentMap<>(this); }
    
 
    /**
     * Shows the untouched graph before the inherited algorithm starts changing maps and the queue.
     */
    @Override
    public void distances(uebung13.ml.aufgabe02.graph.Graph<V, Integer> graph, Vertex<V> s) 
                    throws FullPriorityQueueException, InvalidEntryException {

        // ADV only
        snapshot("Initial graph.");

        super.distances(graph, s);
    }
    
    
    // - adv interface ------------------------------------------------------

 
    private void putInPositionMap(V k, int x, int y) { vertexPositionMap.put(k, new Position(x, y)); }

    static void snapshot(String message) {
        try {
            ADV.snapshot(graphModule, message);
        } catch (ADVException e1) {
            e1.printStackTrace();
        }
    }
    // - Vizualisation update methods ------------------------------------------------------
    

    public void distanceMapPut(Vertex<V> v, Integer value) {
        uebung13.pythonadapter.model.Vertex<V> vertexADV = vertexMap.get(v);
        String valueStr;

        // set new label of node
        if (value != Integer.MAX_VALUE) {
            // Pads to width two, so 7 becomes " 7"; Integer.MAX_VALUE stands for an unreached
            // vertex and is shown as " #".
            valueStr = String.format("%2d", value);
        } else {
            valueStr = " #";
        }
        // For vertex A with distance 7 this yields "A:  7".
        String newContent = v.getElement() + ": " + valueStr;
        vertexADV.setContent(newContent);

        // show update
        snapshot("Distance changing on " + v + ": " + valueStr);
    }
    
    
    /**
     * The vertex just removed gets a thick border, and the one removed before it drops back to
     * standard thickness, so only the newest cloud member stands out.
     */
    public void removeMinAPQ(Entry<Integer, Vertex<V>> entry) {
        Vertex<V> vertex = entry.getValue();
        uebung13.pythonadapter.model.Vertex<V> vertexADV = vertexMap.get(vertex);

        // update style
        ADVStyle nodeStyle = new ADVEnumStyle(ADVColor.BLUE_LIGHT, ADVColor.RED, ADVStrokeStyle.SOLID,
                                                ADVStrokeThickness.THICK);
        vertexADV.setStyle(nodeStyle);
        
        if (lastIncomingVertexInCloud != null) {  // is second or more incoming vertex?

            // make incoming style of last incoming vertex in cloud default
            nodeStyle = new ADVEnumStyle(ADVColor.BLUE_LIGHT, ADVColor.RED, ADVStrokeStyle.SOLID,
                                                    ADVStrokeThickness.STANDARD);
            lastIncomingVertexInCloud.setStyle(nodeStyle);
        }
        
        // mark as last incoming vertex
        lastIncomingVertexInCloud = vertexADV;

        // show update
        snapshot("APQ.removeMin(): " + vertex);
    }
    
    
    /**
     * Marks the edge orange for one snapshot, then restores its previous style and takes a second
     * snapshot.
     */
    public void oppositeOnEdge(Edge<Integer> edge) {
        uebung13.pythonadapter.model.Edge<Integer> edgeADV = edgeMap.get(edge);
        
        // update style
        ADVStyle edgeStyle = new ADVEnumStyle(ADVColor.BLUE_LIGHT, ADVColor.ORANGE, ADVStrokeStyle.SOLID,
                                                ADVStrokeThickness.STANDARD);
        // Saving the old style keeps a parent-edge style intact after the temporary highlight.
        final ADVStyle oldStyle = edgeADV.getStyle();
        edgeADV.setStyle(edgeStyle);

        // show update
        snapshot("Investigating edge: " + edge);

        // reset style
        edgeADV.setStyle(oldStyle);
        snapshot(""); // unmark investigated edge
    }
    
    
    /**
     * On the first call, the new parent edge's current style is taken as the standard style; this
     * happens before that edge is restyled below.
     */
    public void parentMapPut(Edge<Integer> oldParentEdge, Edge<Integer> newParentEdge) {
        // get standart style if not yet set
        if (standardEdgeStyle == null) {
            uebung13.pythonadapter.model.Edge<Integer> edgeADV = edgeMap.get(newParentEdge);
            if (edgeADV == null) {
                // This early return applies only while no standard style is stored, for example
                // when the first call carries an edge not in edgeMap.
                return; // stop if edge is invalid
            }
            standardEdgeStyle = edgeADV.getStyle();
        }
        
        // update style
        ADVStyle parentEdgeStyle = new ADVDiscoveryEdgeStyle();
        edgeMap.get(newParentEdge).setStyle(parentEdgeStyle);

        // show update
        String message = "New parent-edge: " + newParentEdge;
        
        // should old parent edge should be shown
        if (oldParentEdge != null) {
            // The replaced parent edge goes back to the captured standard style.
            edgeMap.get(oldParentEdge).setStyle(standardEdgeStyle); // reset old parent edge
            message += "\nOld parent-edge: " + oldParentEdge;
        }
        snapshot(message);
    }
    
    
    /**
     * Resets the last cloud vertex to standard thickness and ends with a final snapshot.
     */
    public void apqIsEmpty() {
        if (lastIncomingVertexInCloud != null) {
            ADVStyle nodeStyle = new ADVEnumStyle(ADVColor.BLUE_LIGHT, ADVColor.RED, ADVStrokeStyle.SOLID,
                    ADVStrokeThickness.STANDARD);

            // make last incoming standart style
            lastIncomingVertexInCloud.setStyle(nodeStyle);
        }
        
        snapshot("Finished!");
    }
    
}
