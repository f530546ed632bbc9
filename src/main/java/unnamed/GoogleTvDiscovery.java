/*
 * Finds a Google TV on the LAN: the first host of <prefix>.1-254 that accepts a connection on the
 * remote port 6466. Also holds the bounded port sweep the LG finder shares.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Pair;

public final class GoogleTvDiscovery {
    private GoogleTvDiscovery() {
    }

    /** (address, name) of the first Google TV found, or null. */
    public static Pair<String, String> discover(String prefix) {
        String ip = firstOpen(prefix, new int[]{6466});
        return ip == null ? null : new Pair<>(ip, "Google TV");
    }

    /** Whether host accepts a TCP connection on port within timeoutMillis. */
    public static boolean isOpen(String host, int port, int timeoutMillis) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The lowest host of <prefix>.1-254 open on any of ports (300 ms each, 32 probes at a time), or null. */
    public static String firstOpen(String prefix, int[] ports) {
        ExecutorService pool = Executors.newFixedThreadPool(32);
        try {
            List<Future<String>> probes = new ArrayList<>();
            for (int host = 1; host <= 254; host++) {
                String ip = prefix + "." + host;
                probes.add(pool.submit(() -> {
                    for (int port : ports) {
                        if (isOpen(ip, port, 300)) {
                            return ip;
                        }
                    }
                    return null;
                }));
            }
            for (Future<String> probe : probes) {
                String ip = probe.get();
                if (ip != null) {
                    return ip;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            pool.shutdownNow();
        }
    }
}
