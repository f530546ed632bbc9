/*
 * Creates an hs2 provider from an Android Context and v3 parameters.
 */
package unnamed;

import android.content.Context;

public interface ProviderFactory {
    hs2 createProvider(Context context, v3 params);
}
