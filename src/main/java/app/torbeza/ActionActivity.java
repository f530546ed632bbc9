/*
 * Entry point for shortcut actions. It initializes the player and starts the playback service
 * first. The OPEN action forwards to the main screen and closes this activity. Any other action,
 * including a null one, runs in a coroutine on a scope tied to this activity's lifecycle. That
 * scope is created lazily and published with a compare-and-set, so every caller shares one
 * instance.
 */
package app.torbeza;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.torbeza.playback.TorbezaService;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityScope;
import unnamed.ApplicationHost;
import unnamed.CieConstants;
import unnamed.CoroutineLauncherKt;
import unnamed.JobFactory;
import unnamed.LifecycleHolder;
import unnamed.MainDispatcherHolder;
import unnamed.Objects2;
import unnamed.RefHolder;
import unnamed.ScopeRegistration;
import unnamed.SonosPlayer;
import unnamed.ActionCoroutine;

public final class ActionActivity extends ApplicationHost {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SonosPlayer.init(this);
        startService(new Intent(this, TorbezaService.class));
        Intent intent = getIntent();
        String action;
        if (intent != null)
            action = intent.getAction();
        else
            action = null;
        // A missing intent or a missing action fails this test and takes the coroutine path with a
        // null action.
        if (Objects2.areEqual(action, "app.torbeza.action.OPEN")) {
            startActivity((new Intent(this, MainActivity.class)).addFlags(0x10000000));
            // Finishing right after the launch keeps this pass-through activity off the back
            // stack.
            finish();
        } else {
            LifecycleHolder lifecycle = this.lifecycle;
            RefHolder scopeRef = lifecycle.scopeRef;
            ActivityScope scope;
            // Create the activity's coroutine scope once; a concurrent winner's scope is reused.
            outer:
            while (true) {
                scope = (ActivityScope) ((AtomicReference) scopeRef.reference).get();
                if (scope != null) {
                    break;
                }
                scope = new ActivityScope(lifecycle,
                        CieConstants.plus(JobFactory.create(), MainDispatcherHolder.dispatcher.immediate));
                AtomicReference reference = (AtomicReference) scopeRef.reference;
                do {
                    // Only the thread whose compare-and-set succeeds launches the registration
                    // coroutine. A losing thread rereads the reference, finds it set, and returns
                    // to the outer loop to take the winning scope.
                    if (reference.compareAndSet(null, scope)) {
                        CoroutineLauncherKt.launch(scope, MainDispatcherHolder.dispatcher.immediate,
                                new ScopeRegistration(scope, null, (byte) 1), 2);
                        break outer;
                    }
                } while (reference.get() == null);
            }
            // The action and this activity go to the block, and onCreate returns without waiting
            // for it.
            CoroutineLauncherKt.launch(scope, null, new ActionCoroutine(this, action, null, (byte) 2), 3);
            return;
        }
    }

    public final void showToast(String s) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    public final static int NO_FLAGS = 0;
}
