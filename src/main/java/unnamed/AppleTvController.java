/*
 * Holds the Apple TV remote together: the saved pairing and address, the live verified connection,
 * Apple TV mode, keys (HID presses), suspend tasks run against the connection, app launches and
 * PIN pairing. Network work runs on scope (IO); the connection is used by one task at a time.
 * Settings live in the "torbeza" preferences: atv_host, atv_port, atv_name, atv_mode and
 * atv_pairing (FourPartBytes.toString: hex parts joined by ':').
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class AppleTvController {
    public static final AppleTvController instance = new AppleTvController();
    /** One task at a time, in the order launched, so quick key presses reach the Apple TV in order. */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO().limitedParallelism(1, null)));
    /** Held by AppleTvConnector for a whole open-an-app attempt, so attempts take turns. */
    public static final SerialLock lock = new SerialLock();

    /** Host of the paired Apple TV, null while none is known. */
    public static final EventChannel hostState = new EventChannel(null);
    /** Whether the remote controls the Apple TV (true) or the TV. */
    public static final EventChannel atvModeState = new EventChannel(Boolean.FALSE);
    public static final EventChannel localModeState = new EventChannel(Boolean.FALSE);
    /** Whether the app switcher is open, so the next Apps press sends Menu to close it. */
    public static final EventChannel keyReturnState = new EventChannel(Boolean.FALSE);
    /** True while the Apple TV shows a PIN and pairing waits for it (finishPairing). */
    public static final EventChannel pairingState = new EventChannel(Boolean.FALSE);
    /** The job that puts keyReturnState back (ResetTask), replaced on every Apps/Close press. */
    public static Job scanState;

    // Text input (RemoteProbeCoroutine job 0): the request number that may still send, the text
    // session id, the connection that session belongs to and the text the Apple TV holds.
    public static int counter;
    public static byte[] buffer;
    public static AppleTvConnection session;
    public static String lastMessage = "";

    static final int UP = 1;
    static final int MENU = 5;
    static final int HOME = 7;
    private static final int TIMEOUT_MILLIS = 3000;

    /** The verified connection keys and tasks use; guarded by the class monitor. */
    private static AppleTvConnection connection;
    /** A pair-setup waiting for its PIN (pairingState true). */
    private static AppleTvConnection pairing;
    private static Job volumeJob;
    /** The application context from the last call that had one, for forget() (Settings' button has none). */
    private static Context appContext;

    private AppleTvController() {
    }

    /** On start: with a saved pairing and Apple TV mode on, restores the mode and reconnects. */
    public static void maybeReconnect(Context context) {
        SharedPreferences preferences = preferences(context);
        FourPartBytes credentials = savedCredentials(preferences);
        String host = preferences.getString("atv_host", null);
        if (credentials == null || host == null) {
            return;
        }
        hostState.update(null, host);
        TvPairing.pairedDeviceName.update(null, preferences.getString("atv_name", "Apple TV"));
        if (preferences.getBoolean("atv_mode", false)) {
            atvModeState.update(null, Boolean.TRUE);
            localModeState.update(null, Boolean.FALSE);
            run(context, null);
        }
    }

    /** Remote to Apple TV mode; without a saved pairing this starts pairing. */
    public static void enableAtvMode(Context context) {
        preferences(context).edit().putBoolean("atv_mode", true).apply();
        atvModeState.update(null, Boolean.TRUE);
        localModeState.update(null, Boolean.FALSE);
        if (savedCredentials(preferences(context)) == null) {
            startPairing(context);
        } else {
            run(context, null);
        }
    }

    /** Remote back to TV mode; the link to the Apple TV is closed, the pairing kept. */
    public static void disableAtvMode(Context context) {
        preferences(context).edit().putBoolean("atv_mode", false).apply();
        atvModeState.update(null, Boolean.FALSE);
        keyReturnState.update(null, Boolean.FALSE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            synchronized (AppleTvController.class) {
                dropConnection();
            }
            return Unit.INSTANCE;
        });
    }

    /** One volume step on the Apple TV (HID volume up 8 / down 9). */
    public static void adjustVolume(Context context, boolean up) {
        int code = up ? 8 : 9;
        volumeJob = run(context, (Function2) (connection, c) -> {
            press((AppleTvConnection) connection, code, 0);
            return Unit.INSTANCE;
        });
    }

    /** Cancels a volume step that has not gone out yet, so the next key is not held behind it. */
    public static void resetVolume() {
        Job job = volumeJob;
        volumeJob = null;
        if (job != null) {
            job.cancel(null);
        }
    }

    /** A remote key by name; KEY_CONTROL holds the TV button, which opens Control Center. */
    public static void handleKey(Context context, String key) {
        switch (key) {
            case "KEY_CONTROL":
                run(context, (Function2) (connection, c) -> {
                    press((AppleTvConnection) connection, HOME, 1000);
                    return Unit.INSTANCE;
                });
                return;
            case "KEY_UP":
                sendKey(context, UP);
                return;
            case "KEY_DOWN":
                sendKey(context, 2);
                return;
            case "KEY_LEFT":
                sendKey(context, 3);
                return;
            case "KEY_RIGHT":
                sendKey(context, 4);
                return;
            case "KEY_RETURN":
                sendKey(context, MENU);
                return;
            case "KEY_ENTER":
                sendKey(context, 6);
                return;
            case "KEY_HOME":
                sendKey(context, HOME);
                return;
            case "KEY_PLAY":
                sendKey(context, 14);
                return;
            default:
                log("no Apple TV key for " + key);
        }
    }

    /** Presses and releases one HID button (1 Up ... 5 Menu, 6 Select, 7 TV/Home ...). */
    public static void sendKey(Context context, int code) {
        run(context, (Function2) (connection, c) -> {
            press((AppleTvConnection) connection, code, 0);
            return Unit.INSTANCE;
        });
    }

    /** Runs a suspend task (AppleTvConnection receiver) against the connection, on scope. */
    public static void sendCommand(Context context, Object task) {
        run(context, (Function2) task);
    }

    /**
     * Opens an app by bundle id on the Apple TV at host:port (suspend; runs on IO). The
     * continuation is typed Object so that Kotlin callers pass their own frame, as
     * AppleTvConnector's state machine does, instead of seeing a suspend function.
     */
    public final Object launchApp(String host, int port, FourPartBytes credentials, String appId, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (s, c) -> {
            synchronized (AppleTvController.class) {
                try {
                    AppleTvConnection link = connection;
                    if (link == null || !link.host.equals(host) || link.port != port) {
                        dropConnection();
                        link = connect(host, port, credentials);
                    }
                    LinkedHashMap request = new LinkedHashMap();
                    request.put("_bundleID", appId);
                    link.invokeCommand("_launchApp", request);
                    hostState.update(null, host);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    // a failed link is not reused: the next use connects afresh
                    dropConnection();
                    throw AppleTvController.<RuntimeException>sneakyThrow(e);
                }
            }
        }, (Continuation) continuation);
    }

    /** Shows a short message to the user (suspend, continuation as in launchApp; on the main thread). */
    public static Object showMessage(Context context, String message, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (s, c) -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }

    public static void log(String message) {
        Log.d("TorbezaAtv", message);
    }

    /**
     * Starts pair setup with the Apple TV at the saved address: the Apple TV then shows a PIN and
     * pairingState turns true until finishPairing gets it.
     */
    public static void startPairing(Context context) {
        SharedPreferences preferences = preferences(context);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            synchronized (AppleTvController.class) {
                closePairing();
                String host = preferences.getString("atv_host", null);
                int port = preferences.getInt("atv_port", 0);
                // None known yet: the LAN search finds the Apple TV that answers (LanPortScanner, no credentials)
                if (host == null) {
                    toast(context, "Looking for the Apple TV…");
                    kotlin.Pair found = search(context);
                    if (found == null) {
                        toast(context, "No Apple TV was found on this Wi-Fi");
                        return Unit.INSTANCE;
                    }
                    host = (String) found.getFirst();
                    port = (Integer) found.getSecond();
                    preferences.edit().putString("atv_host", host).putInt("atv_port", port).apply();
                }
                AppleTvConnection link = new AppleTvConnection(port, TIMEOUT_MILLIS, host);
                try {
                    link.connect();
                    link.fetchPairingParams();
                    pairing = link;
                    pairingState.update(null, Boolean.TRUE);
                    toast(context, "Enter the PIN shown on the Apple TV");
                } catch (Throwable e) {
                    link.close();
                    log("pairing failed: " + e);
                    toast(context, e instanceof AppleTvException ? e.getMessage() : "The Apple TV did not answer");
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** The LAN search without credentials: the first Apple TV that answers (host, port), or null. */
    private static kotlin.Pair search(Context context) {
        try {
            return (kotlin.Pair) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) (scanScope, scan) ->
                    new LanPortScanner((CoroutineScope) scanScope, null).findDevice(context, (Continuation) scan));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Apple TV bundle ids of the apps Settings → Remote keys offers (IndexedContent.APPS). */
    static final java.util.Map<String, String> APP_IDS = java.util.Map.of("YouTube", "com.google.ios.youtube",
            "Netflix", "com.netflix.Netflix", "Prime Video", "com.amazon.aiv.AIVApp", "Disney+", "com.disney.disneyplus",
            "Plex", "com.plexapp.plex", "Spotify", "com.spotify.client");

    /**
     * An app key on the remote: opens the app on the paired Apple TV (AppleTvConnector); the first
     * time, with no pairing saved, it starts pairing instead (the guide: "Tap an app key ... to pair").
     */
    public static void openApp(Context context, String appName) {
        SharedPreferences preferences = preferences(context);
        FourPartBytes credentials = savedCredentials(preferences);
        if (credentials == null) {
            startPairing(context);
            return;
        }
        // On IO, so that the LAN search's probes run side by side
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new AppleTvConnector(preferences, appContext, credentials, APP_IDS.get(appName), appName, null));
    }

    /** Completes a started pairing with the PIN and saves the pairing. */
    public static void finishPairing(Context context, String pin) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            synchronized (AppleTvController.class) {
                AppleTvConnection link = pairing;
                if (link == null) {
                    return Unit.INSTANCE;
                }
                try {
                    FourPartBytes credentials = link.pairSetup(pin);
                    SharedPreferences.Editor editor = preferences(context).edit().putString("atv_pairing", credentials.toString());
                    if (link.deviceName != null) {
                        editor.putString("atv_name", link.deviceName);
                    }
                    editor.apply();
                    hostState.update(null, link.host);
                    TvPairing.pairedDeviceName.update(null, link.deviceName != null ? link.deviceName : "Apple TV");
                    toast(context, "Paired with " + (link.deviceName != null ? link.deviceName : "the Apple TV"));
                } catch (Throwable e) {
                    log("pairing failed: " + e);
                    toast(context, e instanceof AppleTvException ? e.getMessage() : "The Apple TV did not answer");
                } finally {
                    closePairing();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Settings → "Forget this Apple TV": removes the saved atv_* settings, so the next start no
     * longer reconnects, back to TV mode, and closes any link or pairing.
     */
    public static void forget() {
        Context context = appContext;
        if (context != null) {
            preferences(context).edit().remove("atv_host").remove("atv_port").remove("atv_name")
                    .remove("atv_mode").remove("atv_pairing").apply();
        }
        hostState.update(null, null);
        atvModeState.update(null, Boolean.FALSE);
        keyReturnState.update(null, Boolean.FALSE);
        TvPairing.pairedDeviceName.update(null, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            synchronized (AppleTvController.class) {
                dropConnection();
                closePairing();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Launches task(connection) on scope with the verified connection, connecting first when
     * needed; a null task only connects. Failures drop the connection; those of a task are shown.
     */
    private static Job run(Context context, Function2 task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> {
            synchronized (AppleTvController.class) {
                try {
                    AppleTvConnection link = connection;
                    if (link == null) {
                        SharedPreferences preferences = preferences(context);
                        FourPartBytes credentials = savedCredentials(preferences);
                        String host = preferences.getString("atv_host", null);
                        if (credentials == null || host == null) {
                            throw new AppleTvException("No Apple TV is paired");
                        }
                        link = connect(host, preferences.getInt("atv_port", 0), credentials);
                        hostState.update(null, host);
                    }
                    return task == null ? Unit.INSTANCE : task.invoke(link, continuation);
                } catch (Throwable e) {
                    dropConnection();
                    log("failed: " + e);
                    // a plain (re)connect stays quiet; a key or task the user asked for reports
                    if (task != null) {
                        toast(context, e instanceof AppleTvException ? e.getMessage() : "The Apple TV did not answer");
                    }
                    return Unit.INSTANCE;
                }
            }
        });
    }

    /** Connects and runs pair-verify; the result becomes the shared connection. */
    private static AppleTvConnection connect(String host, int port, FourPartBytes credentials) throws Exception {
        AppleTvConnection link = new AppleTvConnection(port, TIMEOUT_MILLIS, host);
        try {
            link.connect();
            link.verifyPairing(credentials);
        } catch (Throwable e) {
            link.close();
            throw e;
        }
        connection = link;
        return link;
    }

    private static void dropConnection() {
        AppleTvConnection link = connection;
        connection = null;
        if (link != null) {
            link.close();
        }
    }

    private static void closePairing() {
        AppleTvConnection link = pairing;
        pairing = null;
        pairingState.update(null, Boolean.FALSE);
        if (link != null) {
            link.close();
        }
    }

    /** One HID button press: down, held for holdMillis, up. */
    static void press(AppleTvConnection link, int code, long holdMillis) {
        LinkedHashMap down = new LinkedHashMap();
        down.put("_hBtS", 1);
        down.put("_hidC", code);
        link.invokeCommand("_hidC", down);
        if (holdMillis > 0) {
            try {
                Thread.sleep(holdMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        LinkedHashMap up = new LinkedHashMap();
        up.put("_hBtS", 2);
        up.put("_hidC", code);
        link.invokeCommand("_hidC", up);
    }

    /** The saved pairing, or null when there is none or it does not read back. */
    static FourPartBytes savedCredentials(SharedPreferences preferences) {
        String saved = preferences.getString("atv_pairing", null);
        String[] parts = saved == null ? new String[0] : saved.split(":", -1);
        if (parts.length != 4) {
            return null;
        }
        try {
            return new FourPartBytes(fromHex(parts[0]), new String(fromHex(parts[1]), Charsets.UTF_8), fromHex(parts[2]), fromHex(parts[3]));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex");
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }

    /** Rethrows a throwable unchanged, so AppleTvException reaches AppleTvConnector as itself. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static SharedPreferences preferences(Context context) {
        appContext = context.getApplicationContext();
        return context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
    }

    private static void toast(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
