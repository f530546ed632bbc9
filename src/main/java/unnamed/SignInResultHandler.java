/*
 * Runs one of three callbacks chosen by kind, each acting on the held Context. Kind 0 turns a
 * returned activity outcome into a sign-in state stored in SignInStore.state. On success it also
 * launches background work with the access token. Kind 1 initialises the context and returns an
 * EffectResult. Any other kind opens the notification listener settings screen. Every branch
 * except kind 1 returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class SignInResultHandler implements UnaryFunction {
    public final byte kind;
    public final Context context;

    public SignInResultHandler(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;

        switch (kind) {
            case 0:
                ActivityOutcome activityResult = (ActivityOutcome) obj;
                int resultCode = activityResult.resultCode;
                Intent data = activityResult.data;
                StateCell state = SignInStore.state;
                Context applicationContext = context.getApplicationContext();
                // Only result code -1 with non-null data counts as a finished sign-in. A cancel or
                // missing data falls through to the error with setup hints.
                if (resultCode == -1 && data != null) {
                    Object outcome;
                    // Any Throwable from building the client or reading the intent is captured as
                    // a ResultFailure. A failed read therefore becomes a null token and the
                    // "didn't grant access" error, not an exception.
                    try {
                        Object lock = AuthClient.clientLock;
                        Utils.requireNonNull(applicationContext);
                        AuthOptions options = new AuthOptions();
                        new AuthClient(applicationContext, options);
                        outcome = AuthClient.resultFromIntent(data).accessToken;
                    } catch (Throwable e) {
                        outcome = new ResultFailure(e);
                    }
                    String accessToken = (String) (outcome instanceof ResultFailure ? null : outcome);
                    if (accessToken == null) {
                        state.updateState(null, new SignInError("Google didn't grant access."));
                    } else {
                        state.updateState(null, SignInGranted.INSTANCE);
                        // Access granted: continue in the background with the token.
                        CoroutineLauncherKt.launch(SignInStore.scope, null, new SuspendBlock(applicationContext, accessToken, null, (byte) 2), 3);
                    }
                } else {
                    state.updateState(null, new SignInError("Google sign-in didn't finish. If you just set Torbeza up in Google Cloud, wait 5\u201310 minutes and try again; otherwise check the Android client there uses package app.torbeza and SHA-1 YOUR_SHA1_FINGERPRINT."));
                }
                break;
            case 1:
                ContextInitializer.init(context);
                return new EffectResult((byte) 3);
            // The cast still throws for a null or non-Boolean argument, but the value itself is
            // ignored: the settings screen opens either way.
            default:
                ((Boolean) obj).booleanValue();
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
        }

        return unit;
    }
}
