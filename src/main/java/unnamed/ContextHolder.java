/*
 * Implements ContextProvider by keeping the given Context in a public final field.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the Context passed to the constructor.
 */
public final class ContextHolder implements ContextProvider {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
