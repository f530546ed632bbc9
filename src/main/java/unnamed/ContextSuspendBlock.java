/*
 * Suspend lambda (receiver CoroutineScope) that PlexServerUtils.searchForServers launches on its IO
 * scope: finds a Plex server on this network. The saved host is tried first, then every address of
 * the subnet on Plex's port, each probed through checkConnection on /identity. The subnet is a
 * setting (prefs "plex", "subnet", e.g. "127.0.0"), else the phone's own IPv4 /24. The first server
 * found becomes selectedServer and is saved as "host"; searchInProgress is cleared either way.
 * The byte is R8's kind marker; kind 5 is the only one used.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContextSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    static final int PLEX_PORT = 32400;
    /** Probes run in parallel, each bounded by checkConnection's 900 ms timeouts. */
    static final int PARALLEL_PROBES = 32;

    private final Context context;
    public final byte kind;

    public ContextSuspendBlock(Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContextSuspendBlock(context, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ContextSuspendBlock) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs on PlexServerUtils.scope (the IO dispatcher), so the blocking probes are fine here.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("plex", Context.MODE_PRIVATE);
        String found = null;
        try {
            found = search(prefs);
        } catch (InterruptedException | ExecutionException e) {
            // A probe can't throw (checkConnection turns every error into 0); an interrupt ends the search.
            found = null;
        } finally {
            if (found != null) {
                prefs.edit().putString("host", found).apply();
                PlexServerUtils.selectedServer.setValue(found);
            }
            PlexServerUtils.lastResult.setValue(found);
            PlexServerUtils.searchInProgress.setValue(false);
        }
        return Unit.INSTANCE;
    }

    /** The first "address:port" whose /identity names a Plex server, or null. */
    private String search(SharedPreferences prefs) throws InterruptedException, ExecutionException {
        String saved = prefs.getString("host", null);
        if (saved != null && isPlex(saved)) {
            return saved;
        }
        String subnet = prefs.getString("subnet", null);
        if (subnet == null) {
            subnet = ownSubnet();
        }
        if (subnet == null) {
            return null;
        }
        ExecutorService pool = Executors.newFixedThreadPool(PARALLEL_PROBES);
        try {
            List<Future<Boolean>> probes = new ArrayList<>();
            List<String> hosts = new ArrayList<>();
            for (int i = 1; i <= 254; i++) {
                String host = subnet + "." + i + ":" + PLEX_PORT;
                hosts.add(host);
                probes.add(pool.submit(() -> isPlex(host)));
            }
            // Lowest address first, as the sweep lists them.
            for (int i = 0; i < probes.size(); i++) {
                if (probes.get(i).get()) {
                    return hosts.get(i);
                }
            }
            return null;
        } finally {
            pool.shutdownNow();
        }
    }

    /** A /identity answer with a machineIdentifier; no token needed (flag 2), short timeout. */
    private static boolean isPlex(String host) {
        return PlexServerUtils.checkConnection(2, "http://" + host + "/identity", "") == 200;
    }

    /** The first three parts of the phone's IPv4 address on its active network, or null. */
    private String ownSubnet() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        LinkProperties link = cm != null ? cm.getLinkProperties(cm.getActiveNetwork()) : null;
        if (link == null) {
            return null;
        }
        for (LinkAddress address : link.getLinkAddresses()) {
            if (address.getAddress() instanceof Inet4Address && !address.getAddress().isLoopbackAddress()) {
                String ip = address.getAddress().getHostAddress();
                return ip.substring(0, ip.lastIndexOf('.'));
            }
        }
        return null;
    }
}
