/*
 * The TV sweep's check for one host and port (RemoteProbeCoroutine job 5): does a TCP connect
 * finish within 400 ms, like the sweep's fixed-port probes. Nothing is written.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class HostProbe {
    private HostProbe() {
    }

    public static boolean accepts(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 400);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
