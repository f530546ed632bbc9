/*
 * Runs one of six blocking jobs picked by stateLabel: typing text into an AppleTvConnection,
 * checking whether a host accepts a TCP connection on fixed ports, downloading and downscaling an
 * image through a shared cache, or asking HostProbe about a host. f never runs the current
 * instance; it asks o for a fresh copy that carries msg, port and stateLabel and binds f's first
 * argument as target, then calls q on that copy. The typing job keeps its session id, owning
 * connection and last sent text in static fields of AppleTvController. Each call therefore works
 * out its difference from what the previous call stored, and calls have to take their turn.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteProbeCoroutine extends cc2 implements yd0 {

    /**
     * Picks the job q runs: 0 types text, 1, 2 and 4 probe fixed ports, 3 loads an image, and any
     * other value (5 from the first constructor) asks HostProbe. o copies it into every instance
     * it creates.
     */
    public final byte stateLabel;

    /**
     * Its meaning follows stateLabel. In job 0 it must equal AppleTvController.counter for
     * anything to be sent. In jobs 1, 2 and 4 it is appended as the last part of the host name. In
     * job 3 it is the width the downscaled image may not fall below. Job 5 hands it to HostProbe
     * and returns it.
     */
    public final int port;
    /**
     * The text to type in job 0, the host prefix in jobs 1, 2 and 4, the image URL and cache key
     * in job 3, and the host passed to HostProbe in job 5.
     */
    public final String msg;
    /**
     * The receiver bound by o: an AppleTvConnection in job 0 and a vv scope otherwise. Job 5 keeps
     * the scope given to its constructor, because o does not rebind it.
     */
    public Object target;

    /**
     * Builds job 5 only, storing the scope at once because o's default branch copies this.target
     * instead of taking its argument.
     */
    public RemoteProbeCoroutine(int port, String msg, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.stateLabel = (byte) 5;
        this.port = port;
        this.msg = msg;
        this.target = scope;
    }

    /**
     * Builds job 0; target is left unset until o assigns it.
     */
    public RemoteProbeCoroutine(int port, String msg, Continuation continuation) {
        super(2, continuation);
        this.stateLabel = (byte) 0;
        this.port = port;
        this.msg = msg;
    }

    /**
     * Builds jobs 1 to 4; msg and port come in the opposite order from the other constructors.
     */
    public RemoteProbeCoroutine(String msg, int port, Continuation continuation, byte stateLabel) {
        super(2, continuation);
        this.stateLabel = stateLabel;
        this.msg = msg;
        this.port = port;
    }

    /**
     * p1 is the receiver and p2 the continuation. Every branch runs q on a new instance from o, so
     * this instance's target is never read here. Job 0 drops q's result and returns unit; the
     * others return q's result, which is a host, an image, an Integer or null.
     */
    @Override
    public final Object f(Object p1, Object p2) {
        Unit unit = jm2.a;
        switch (this.stateLabel) {
            case 0:
                ((RemoteProbeCoroutine) o((Continuation) p2,
                        (AppleTvConnection) p1)).q(unit);
                return unit;
            case 1:
                return ((RemoteProbeCoroutine) o((Continuation) p2,
                        (CoroutineScope) p1)).q(unit);
            case 2:
                return ((RemoteProbeCoroutine) o((Continuation) p2,
                        (CoroutineScope) p1)).q(unit);
            case 3:
                return ((RemoteProbeCoroutine) o((Continuation) p2,
                        (CoroutineScope) p1)).q(unit);
            case 4:
                return ((RemoteProbeCoroutine) o((Continuation) p2,
                        (CoroutineScope) p1)).q(unit);
            default:
                return ((RemoteProbeCoroutine) o((Continuation) p2,
                        (CoroutineScope) p1)).q(unit);
        }
    }

    /**
     * Copies msg, port and stateLabel into a new instance and sets its target to obj. The default
     * branch ignores obj and reuses this instance's target.
     */
    @Override
    public final ou o(Continuation continuation, Object obj) {
        String str = this.msg;
        int i = this.port;
        switch (this.stateLabel) {
            case 0: {
                RemoteProbeCoroutine coro = new RemoteProbeCoroutine(i, str, continuation);
                coro.target = obj;
                return coro;
            }
            case 1: {
                RemoteProbeCoroutine coro = new RemoteProbeCoroutine(str, i, continuation, (byte) 1);
                coro.target = obj;
                return coro;
            }
            case 2: {
                RemoteProbeCoroutine coro = new RemoteProbeCoroutine(str, i, continuation, (byte) 2);
                coro.target = obj;
                return coro;
            }
            case 3: {
                RemoteProbeCoroutine coro = new RemoteProbeCoroutine(str, i, continuation, (byte) 3);
                coro.target = obj;
                return coro;
            }
            case 4: {
                RemoteProbeCoroutine coro = new RemoteProbeCoroutine(str, i, continuation, (byte) 4);
                coro.target = obj;
                return coro;
            }
            default: {
                RemoteProbeCoroutine coro = new RemoteProbeCoroutine(i, str,
                        (CoroutineScope) this.target, continuation);
                return coro;
            }
        }
    }

    /**
     * Every branch first passes newResult to pi.F and then does its work synchronously on the
     * calling thread, blocking on network I/O.
     */
    @Override
    public final Object q(Object newResult) {
        Unit unit = jm2.a;
        switch (this.stateLabel) {
            case 0: {
                Map emptyParams = MapsKt.emptyMap();
                AppleTvConnection appleTvConnection = (AppleTvConnection) this.target;
                pi.F(newResult);
                // A request whose port no longer equals the shared counter sends nothing and still
                // returns unit.
                int current = AppleTvController.counter;
                try {
                    if (this.port == current) {
                        String str = this.msg;
                        byte[] sessionId = AppleTvController.buffer;
                        // A new text session is opened when no id is cached or the cached one
                        // belongs to another connection. Failures of _tiStop are swallowed, so
                        // only _tiStart decides whether the session opens.
                        if (sessionId == null || AppleTvController.session != appleTvConnection) {
                            try {
                                appleTvConnection.invokeCommand("_tiStop", emptyParams);
                            } catch (Throwable ignored) {
                            }
                            Object payload = appleTvConnection.invokeCommand("_tiStart", emptyParams).get("_tiD");
                            byte[] payloadBytes = payload instanceof byte[] ? (byte[]) payload : null;
                            // If there is no byte[] under _tiD, or no session UUID can be pulled
                            // from it, the user-facing error is thrown and the catch below clears
                            // the cached session.
                            if (payloadBytes == null || (sessionId = KeyedArchiver.extractSessionUuid(payloadBytes)) == null) {
                                throw new AppleTvException("Select a text box on the Apple TV first");
                            }
                            AppleTvController.buffer = sessionId;
                            AppleTvController.session = appleTvConnection;
                            // Clearing lastMessage means the first difference after a new session
                            // has nothing to delete and can insert the whole text.
                            AppleTvController.lastMessage = "";
                            appleTvConnection.sendCommand(p21.e0(new nk1[]{new nk1("_tiV", new Integer(1)), new nk1("_tiD", KeyedArchiver.buildTextAssertArchive(sessionId))}));
                        }
                        // Only the difference to the last sent text is transmitted
                        String previous = AppleTvController.lastMessage;
                        // Counts leading characters that l71.u accepts as matching. Example:
                        // previous "hello" and str "help" give length 4; h, e and l match and
                        // index 3 differs, so common is 3.
                        int length = Math.min(str.length(), previous.length());
                        int common = 0;
                        while (true) {
                            if (common >= length || !l71.u(str.charAt(common), previous.charAt(common), false)) {
                                break;
                            }
                            common++;
                        }
                        // The shared prefix drops back by one when qa2.v holds for either string
                        // at common - 1, and stays at common otherwise. In the example, with qa2.v
                        // false for both, prefixEnd is 3.
                        int prefixEnd = common - 1;
                        if (!qa2.v(str, prefixEnd) && !qa2.v(previous, prefixEnd)) {
                            prefixEnd = common;
                        }
                        // prefixLength equals prefixEnd, and every old character past it is
                        // deleted. Example: 5 - 3 gives 2 deletions, then the suffix "p" is
                        // inserted, turning "hello" into "help".
                        int prefixLength = str.subSequence(0, prefixEnd).toString().length();
                        int deleteCount = AppleTvController.lastMessage.length() - prefixLength;
                        if (deleteCount > 0) {
                            appleTvConnection.sendCommand(p21.e0(new nk1[]{new nk1("_tiV", new Integer(1)), new nk1("_tiD", KeyedArchiver.buildDeletionArchive(deleteCount, sessionId))}));
                        }
                        String substring = str.substring(prefixLength);
                        if (substring.length() > 0) {
                            appleTvConnection.sendCommand(p21.e0(new nk1[]{new nk1("_tiV", new Integer(1)), new nk1("_tiD", KeyedArchiver.buildInsertionArchive(sessionId, substring))}));
                        }
                        // Stored only after all sends succeed; the next request works out its
                        // difference against this text.
                        AppleTvController.lastMessage = str;
                    }
                    return unit;
                } catch (Exception exception) {
                    AppleTvController.buffer = null;
                    AppleTvController.session = null;
                    throw sneakyThrow(exception);
                }
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                pi.F(newResult);
                // Appends port as the final dotted part, so msg "a.b.c" with port 7 gives host
                // "a.b.c.7".
                String host = this.msg + "." + this.port;
                Object result;
                try {
                    Socket socket = new Socket();
                    try {
                        // Success means a TCP connect to 6466 finished within 400 ms. The socket
                        // is closed at once and nothing is written to it.
                        socket.connect(new InetSocketAddress(host, 6466), 400);
                    } catch (Throwable th) {
                        u5.r(socket, th);
                        throw th;
                    }
                    socket.close();
                    result = host;
                } catch (Throwable th) {
                    // Any failure, such as an unresolved host, a refused connection or a timeout,
                    // is stored as an xv1, so the job returns null rather than throwing.
                    result = new xv1(th);
                }
                if (!(result instanceof xv1)) {
                    return result;
                }
                return null;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                pi.F(newResult);
                String host = this.msg + "." + this.port;
                // Ports are tried in list order. The first one that accepts within 400 ms ends the
                // job with the host, and null means none accepted.
                List ports = ix.H(new Integer[]{new Integer(3001), new Integer(3000)});
                if (!ports.isEmpty()) {
                    Iterator iterator = ports.iterator();
                    while (iterator.hasNext()) {
                        int candidatePort = ((Number) iterator.next()).intValue();
                        Object result;
                        try {
                            Socket socket = new Socket();
                            try {
                                socket.connect(new InetSocketAddress(host, candidatePort), 400);
                            } catch (Throwable th) {
                                u5.r(socket, th);
                                throw th;
                            }
                            socket.close();
                            result = unit;
                        } catch (Throwable th) {
                            result = new xv1(th);
                        }
                        if (!(result instanceof xv1)) {
                            return host;
                        }
                    }
                }
                return null;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                pi.F(newResult);
                // Looks the image up by URL; a hit returns without touching the network.
                Object cached = (e7) ImageCache.images.get(this.msg);
                if (cached == null) {
                    Object loaded;
                    try {
                        URLConnection openConnection = new URL(this.msg).openConnection();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        // The 4 s connect and 6 s read timeouts cap how long the download can
                        // block.
                        httpURLConnection.setConnectTimeout(4000);
                        httpURLConnection.setReadTimeout(6000);
                        InputStream inputStream = httpURLConnection.getInputStream();
                        byte[] byteArray;
                        try {
                            // Reads the whole body in 8192-byte chunks until read returns -1; the
                            // buffer starts at 8192 bytes or available(), whichever is larger.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                            byte[] chunk = new byte[8192];
                            for (int read = inputStream.read(chunk); read >= 0; read = inputStream.read(chunk)) {
                                byteArrayOutputStream.write(chunk, 0, read);
                            }
                            byteArray = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th) {
                            u5.r(inputStream, th);
                            throw th;
                        }
                        u5.r(inputStream, null);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass decodes only the bounds, filling outWidth without
                        // allocating pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                        int sampleSize = 1;
                        // Doubles the power-of-two sample size while halving once more still
                        // leaves at least port pixels. Example: outWidth 1000 and port 200: 500 ≥
                        // 200 gives 2, 250 ≥ 200 gives 4, 125 < 200 stops, so the image decodes
                        // about 250 wide.
                        while (options.outWidth / (sampleSize * 2) >= this.port) {
                            sampleSize *= 2;
                        }
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = sampleSize;
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options2);
                        // A null decode yields null, which is not cached.
                        if (decodeByteArray != null) {
                            loaded = new e7(decodeByteArray);
                        } else {
                            loaded = null;
                        }
                    } catch (Throwable th) {
                        // Any failure, including a URL whose connection is not an
                        // HttpURLConnection, yields null and nothing is cached, so a later call
                        // retries the download.
                        loaded = new xv1(th);
                    }
                    e7 image = (e7) (loaded instanceof xv1 ? null : loaded);
                    if (image != null) {
                        ImageCache.images.put(this.msg, image);
                    }
                    cached = image;
                }
                return cached;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                pi.F(newResult);
                String host = this.msg + "." + this.port;
                Object result;
                try {
                    Socket socket = new Socket();
                    try {
                        // Same probe as job 1, but on port 8001.
                        socket.connect(new InetSocketAddress(host, 8001), 400);
                    } catch (Throwable th) {
                        u5.r(socket, th);
                        throw th;
                    }
                    socket.close();
                    result = host;
                } catch (Throwable th) {
                    result = new xv1(th);
                }
                if (!(result instanceof xv1)) {
                    return result;
                }
                return null;
            }
            default:
                pi.F(newResult);
                // Returns port boxed when HostProbe.accepts agrees, and null otherwise.
                if (HostProbe.accepts(this.msg, this.port)) {
                    return new Integer(this.port);
                }
                return null;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
