/*
 * Creates one AppServices lazily and hands the same instance to every caller. The null check and
 * creation both run under INSTANCE's lock, so concurrent first calls build only one instance.
 */
package unnamed;

import android.content.Context;

public final class AppContextSingleton {
    public static final AppContextSingleton INSTANCE;

    public AppServices instance;

    static {
        AppContextSingleton appContextSingleton = new AppContextSingleton();
        appContextSingleton.instance = null;
        INSTANCE = appContextSingleton;
    }

    public static AppServices getInstance(Context context) {
        AppServices appServices;
        AppContextSingleton appContextSingleton = INSTANCE;
        synchronized (appContextSingleton) {
            appServices = appContextSingleton.instance;
            if (appServices == null) {
                // The application context is stored when available, so the shared object does not
                // keep the caller's own context. The given context is the fallback when it is
                // null. Later calls ignore their context argument.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                appServices = new AppServices(context, (byte) 1);
                appContextSingleton.instance = appServices;
            }
        }
        return appServices;
    }
}
