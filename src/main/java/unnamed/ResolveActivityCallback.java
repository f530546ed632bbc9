/*
 * Holds the arguments for one call to the shared resolve handler and makes that call when invoked,
 * passing the flag boxed and the timeout wrapped in a LongHolder. The argument to invoke must be a
 * CloseableHandle, and it is closed after the handler call; the function always yields Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveActivityCallback implements UnaryFunction {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final String packageName;
    public final long timeout;

    public ResolveActivityCallback(Context context, ResolveInfo resolveInfo, boolean enabled, String packageName, long timeout) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.packageName = packageName;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj) {
        CloseableHandle handle = (CloseableHandle) obj;
        ServiceLocator.resolveHandler.handle(this.context, this.resolveInfo, Boolean.valueOf(this.enabled), this.packageName, new LongHolder(this.timeout));
        handle.close();
        return Unit.INSTANCE;
    }
}
