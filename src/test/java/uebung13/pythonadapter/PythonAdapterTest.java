/*
 * Runs the adapter on its own thread, sends it messages one connection at a time on the loopback
 * port, and expects run to end with an error at the unknown operation. The captured standard
 * output is then searched for text the snapshots must contain.
 */
package uebung13.pythonadapter;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class PythonAdapterTest {

    /**
     * Sends one message and waits until the adapter closes the connection; a connection that
     * reached a listening socket about to close is reset, and the message is sent again.
     */
    private static void send(String message) throws Exception {
        for (int tries = 0; ; tries++) {
            // Each message gets its own connection.
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 9422)) {
                socket.getOutputStream().write(message.getBytes(StandardCharsets.US_ASCII));
                // Closing the output side ends the message for the reader.
                socket.shutdownOutput();
                // Blocks until the adapter answers or closes the connection.
                socket.getInputStream().read();
                return;
            } catch (IOException e) {
                // 500 retries at least 10 ms apart also cover the time before the adapter first
                // listens, when connecting fails.
                if (tries == 500)
                    throw e;
                Thread.sleep(10);
            }
        }
    }

    @Test
    void replaysEachMessageAsASnapshotUntilAnUnknownOperation() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        ExecutionException ended;
        try {
            PythonAdapter<Character> adapter = new PythonAdapter<>(new String[0]);
            // The FutureTask makes an exception thrown by run come out of get, wrapped in an
            // ExecutionException.
            FutureTask<Void> task = new FutureTask<>(() -> { adapter.run(); return null; });
            new Thread(task).start();
            String[] messages = { "insertVertex,A", "insertVertex,B", "insertEdge,A,B,8,e1", "distances",
                    "distanceMap.put,A,0", "distanceMap.put,B,9223372036854775807", "APQ.insert,0,A,1",
                    "APQ.removeMin", "parentMap.put,B,e1", "bogus" };
            for (String message : messages)
                send(message);
            // The 10-second limit makes a hanging adapter fail the test instead of blocking it.
            ended = assertThrows(ExecutionException.class, () -> task.get(10, TimeUnit.SECONDS));
        } finally {
            // Standard output is restored even if sending or waiting fails.
            System.setOut(stdout);
        }
        assertEquals("Unexpected Operation: bogus", ended.getCause().getMessage());

        String printed = out.toString();
        assertTrue(printed.contains("Initial graph."), printed);
        assertTrue(printed.contains("Distance changing on B:  #"), printed);
        assertTrue(printed.contains("APQ.removeMin(): A"), printed);
        assertTrue(printed.contains("New parent-edge: (A-B: 8)"), printed);
        assertTrue(printed.contains("A:  0"), printed);
    }
}
