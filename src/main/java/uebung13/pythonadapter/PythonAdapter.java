/*
 * Lets a Python client drive the Java data structures behind the Dijkstra visualization, one text
 * command per connection. Each command is split on commas, its Python-side names for vertices,
 * edges and queue entries are translated through three lookup maps, and the matching operation
 * runs on the graph, distance map, parent map or priority queue of a DijkstraADV. Those objects
 * report each change to DijkstraADV, which redraws. Commands must come in order: vertices before
 * edges that use them, all vertices before "distances", and "distances" before any APQ command,
 * since that is where the queue is created.
 */
package uebung13.pythonadapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import uebung13.ml.aufgabe02.Entry;
import uebung13.ml.aufgabe02.graph.Edge;
import uebung13.ml.aufgabe02.graph.Graph;
import uebung13.ml.aufgabe02.graph.Vertex;

/**
 * This is an adapter for Dijkstras algorithm to communicate with Python.
 * 
 * With this tool implementing the algorithm in Python is similar to the Java way.
 * Every message is explicitly shown in this file.
 * Students must NOT care about this class!
 *
 */
public class PythonAdapter<V extends Comparable<V>> {
    
    /**
     * The server socket binds to the loopback address only.
     */
    private static int PORT = 9422;
    /**
     * Longest message in bytes taken from one read; anything beyond this is lost when the
     * connection closes.
     */
    private static int BUFFER_LENGTH = 100;

    // original classes
    private DijkstraADV<Character> dijkstra_adv;
    /**
     * Created by DijkstraADV.getGraph, so insertions through it are visualized.
     */
    private Graph<Character, Integer>       graph;               // current observed graph
    /**
     * Comes from getDistanceMap, so puts through it trigger distance snapshots.
     */
    private Map<Vertex<Character>, Integer> dijkstraDistanceMap; // Distance map of dijkstra algorithm
    
    // data-structures to translate 1:1 - incoming -> known elements
    private Map<Character,Vertex<Character>> adapterVertexMap;               // graph vertices
    /**
     * Keyed by the edge name sent from Python as the fifth field of insertEdge.
     */
    private Map<String, Edge>                adapterEdgeMap;                 // graph edges
    /**
     * Keyed by the locator number sent with APQ.insert, so later replaceKey commands can find the
     * entry.
     */
    private Map<Integer, Entry<Integer, Vertex<Character>>> adapterLocatorMap;// entires of apq
    
    private Vertex<Character> firstVertex;

    /**
     * Setup the Adapter.
     * @param args The detailed Adapter-Parameters see Topics of ADV Framework.
     */
    PythonAdapter(String[] args) {
 
        // java implementation of dijkstra
        dijkstra_adv = new DijkstraADV<>(args);
        
        // setup original classes
        graph = dijkstra_adv.getGraph();
        // Sets the graph on the algorithm object so that "distances" can size the queue from it.
        dijkstra_adv.theGraph = graph;
        dijkstraDistanceMap = dijkstra_adv.getDistanceMap();

        // setup translate - java elements <-> python elements
        adapterVertexMap = new LinkedHashMap<Character, Vertex<Character>>();
        adapterEdgeMap = new LinkedHashMap<String, Edge>();
        adapterLocatorMap = new LinkedHashMap<Integer, Entry<Integer, Vertex<Character>>>();
    }
    
    /**
     * Creates the Adapter and starts communicating with Python
     * @param args The detailed Adapter-Parameters see Topics of ADV Framework.
     * @throws Exception 
     */
    public static void main(String[] args) throws Exception {
        PythonAdapter<Character> adapter = new PythonAdapter<>(args);
        adapter.init();
        adapter.run();
    }
    
    /**
     * Init Algorithm, created Graph should be inserted on ADV Graph Module.
     */
    void init() { }
    
    /**
     * Runs the Adapter, waits for python commands and procceses them.
     * @throws Exception 
     */
    void run() throws Exception {
        // Loops until an unknown command throws or a socket error ends the process.
        while (true) {
            String message = readNextMessage();
            System.out.println("Message: " + message);
            
            // translate message in corresponding java operation call
            String[] messageParts = message.split(",");
            final String operation = messageParts[0];
            
            switch (operation) {
                case "insertVertex":
                    // Only the first character of the field is used as the vertex element.
                    final char element = messageParts[1].charAt(0);
                    Vertex<Character> vertex = graph.insertVertex(element);
                    adapterVertexMap.put(element, vertex);
                    
                    if (firstVertex == null)
                        firstVertex = vertex;
                    break;            
                case "insertEdge":
                    final char v = messageParts[1].charAt(0);
                    final char w = messageParts[2].charAt(0);
                    final int weight = Integer.valueOf(messageParts[3]);
                    
                    final Vertex<Character> vVertex = adapterVertexMap.get(v);
                    final Vertex<Character> wVertex = adapterVertexMap.get(w);
                    
                    Edge<Integer> edge = graph.insertEdge(vVertex, wVertex, weight);
                    // The edge printout below is console tracing only.
                    adapterEdgeMap.put(messageParts[4], edge);
                    System.out.println(adapterEdgeMap);
                    break;
                case "opposite":
                    final Vertex<Character> vertex1 = adapterVertexMap.get(messageParts[1].charAt(0));
                    final Edge<Integer> edge1 = adapterEdgeMap.get(messageParts[2]);
                    // The result is discarded; the call exists so the edge is highlighted.
                    graph.opposite(vertex1, edge1);
                    break;
                case "distances":
                    DijkstraADV.snapshot("Initial graph.");
                    // Creates the queue with capacity equal to the current vertex count; the
                    // inherited distances method is not run, since Python drives each step.
                    dijkstra_adv.apq = dijkstra_adv.getAdaptablePriorityQueue(dijkstra_adv.theGraph);
                    break;
                
                // reduced set of supported python operations here
                case "distanceMap.put":
                    final char v1 = messageParts[1].charAt(0);
                    final long longDistance = Long.valueOf(messageParts[2]);
                    int distance = -1;
                    // Python's largest value is taken as infinity and mapped to Integer.MAX_VALUE;
                    // other values are narrowed by the cast, so 12 stays 12.
                    if (longDistance == Long.MAX_VALUE) {
                        distance = Integer.MAX_VALUE;
                    } else {
                        distance = (int) longDistance;
                    }
                    dijkstraDistanceMap.put(adapterVertexMap.get(v1) , distance);
                    break;
                
                case "APQ.insert":
                    final long longKey = Long.valueOf(messageParts[1]);
                    int key = -1;
                    if (longKey == Long.MAX_VALUE) {
                        key = Integer.MAX_VALUE;
                    } else {
                        key = (int) longKey;
                    }
                    final char destVertex = messageParts[2].charAt(0);
                    // Python's locator number is remembered so later commands can refer to the
                    // same queue entry.
                    final int locatorNr = Integer.valueOf(messageParts[3]);

                    Entry<Integer, Vertex<Character>> entry =
                            dijkstra_adv.apq.insert(key, adapterVertexMap.get(destVertex));
                    adapterLocatorMap.put(locatorNr, entry);
                    break;
                case "APQ.replaceKey":
                    final int locatorNr1 = Integer.valueOf(messageParts[1]);
                    // Parsed straight as an int, without the infinity mapping used by APQ.insert.
                    final int newKey    = Integer.valueOf(messageParts[2]);
                    dijkstra_adv.apq.replaceKey(adapterLocatorMap.get(locatorNr1), newKey);
                    break;
                    
                case "APQ.removeMin":
                    // Goes through AdaptablePriorityQueueADV, which reports the removed vertex.
                    dijkstra_adv.apq.removeMin();
                    break;
                case "APQ.isEmpty":
                    // Calls the visualization hook directly without querying the queue.
                    dijkstra_adv.apqIsEmpty();
                    break;
                    
                case "parentMap.put":
                    final Vertex<Character>  vertex2 = adapterVertexMap.get(messageParts[1].charAt(0));
                    final String edgeName = messageParts[2];
                    // The literal "None" from Python means no parent edge and is stored as null.
                    if (edgeName.equals("None")) {
                        dijkstra_adv.parents.put(vertex2, null);
                    } else {
                        dijkstra_adv.parents.put(vertex2, adapterEdgeMap.get(edgeName));
                    }
                    break;
                default:
                    System.err.println("ERROR: bad message: >" + message + "<");
                    // Throwing ends run, and with it main.
                    throw new Exception("Unexpected Operation: " + operation);
            }
        }
    }
    
    /**
     * Reads the next message of python.
     * @return The read message.
     */
    String readNextMessage() {
        // A new server socket is opened for each message, one connection is accepted, one read is
        // made, and both sockets are closed.
        System.out.println("Listening on Port: " + PORT);
        String message = null;
        try {
            ServerSocket listenSocket = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
            Socket clientSocket = listenSocket.accept();
            System.out.println("Accepted: " + clientSocket);

            InputStream inputStream = clientSocket.getInputStream();
            byte[] buffer = new byte[BUFFER_LENGTH];
            int len = -1;

            try {
                System.out.println("Waiting for next message ...");
                len = inputStream.read(buffer);
            } catch (IOException e) {
                System.err.println("PythonAdapterDFS.readNextMessage()" + e);
                // A failed read ends the process with status 2.
                System.exit(2);
            }

            char[] charBuffer = new char[len];
            for (int i = 0; i < len; i++) {
                // Each byte maps to exactly one char, so only single-byte text such as ASCII comes
                // through unchanged.
                charBuffer[i] = (char) buffer[i];
            }
            message = String.valueOf(charBuffer);
            System.out.println("message : >" + message + "<");

            clientSocket.close();
            listenSocket.close();

            return message;
        } catch (IOException e) {
            System.err.println("PythonAdapterDFS.readNextMessage(): " + e);
            // A failure to open or accept a socket ends the process with status 1.
            System.exit(1);
  
        }
        return message;
    }
}
