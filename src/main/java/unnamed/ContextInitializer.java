/*
 * Set-up step that a DisposableEffect keyed on the Context runs (SignInResultHandler kind 1).
 * Nothing in the app's code shows what it prepares, so it keeps only the application context.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializer {
    /** The application context init was given; null before init. */
    public static Context appContext;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
