/*
 * Stands in for androidx.activity's ComponentActivity, the base of the app's activities: a plain
 * android.app.Activity with a lifecycle (lifecycle, with the lifecycleScope reference), back
 * handling for BackHandler and activity-result / permission launchers.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Mirrors ComponentActivity's lifecycle by passing each Activity callback to LifecycleHolder, and
 * disposes every held Recomposer on destroy before ON_DESTROY is sent.
 */
public class ApplicationHost extends Activity {
    public final LifecycleHolder lifecycle = new LifecycleHolder();
    final ArrayList<Recomposer> compositions = new ArrayList<>();
    /** Back callbacks (BackHandler); the last added handles a back press. */
    final ArrayList<Runnable> backCallbacks = new ArrayList<>();
    final HashMap<Integer, Object> pending = new HashMap<>();
    int nextRequest = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycle.handle(LifecycleHolder.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(LifecycleHolder.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(LifecycleHolder.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(LifecycleHolder.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(LifecycleHolder.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (Recomposer r : compositions) {
            r.dispose();
        }
        compositions.clear();
        lifecycle.handle(LifecycleHolder.ON_DESTROY);
        super.onDestroy();
    }

    public void addBackCallback(Runnable callback) {
        backCallbacks.add(callback);
    }

    public void removeBackCallback(Runnable callback) {
        backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        if (!backCallbacks.isEmpty()) {
            backCallbacks.get(backCallbacks.size() - 1).run();
        } else {
            super.onBackPressed();
        }
    }

    /** Starts intent for a result; callback gets (resultCode, data). */
    public void launchForResult(Intent intent, BiConsumer<Integer, Intent> callback) {
        // Request codes here count up from 1 and are shared by result and permission requests,
        // unlike ComponentActivity's ActivityResultRegistry, which picks random codes.
        int code = nextRequest++;
        pending.put(code, callback);
        startActivityForResult(intent, code);
    }

    /** Requests runtime permissions; callback gets the grant results in order. */
    public void requestPermissionsFor(String[] permissions, Consumer<int[]> callback) {
        int code = nextRequest++;
        pending.put(code, callback);
        requestPermissions(permissions, code);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object cb = pending.remove(requestCode);
        if (cb instanceof BiConsumer) {
            ((BiConsumer<Integer, Intent>) cb).accept(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object cb = pending.remove(requestCode);
        if (cb instanceof Consumer) {
            ((Consumer<int[]>) cb).accept(grantResults);
        }
    }
}
