/*
 * LG power key under the name KeyActionTask launches: the power form of TvRemoteCoroutine
 * (label 2: probe :3001/:3000, then turn off over SSAP or Wake-on-LAN), which does the work.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LgPowerTask implements Function2<Object, Object, Object> {
    private final TvRemoteCoroutine task;

    public LgPowerTask(Continuation completion, Context context, String host) {
        this.task = new TvRemoteCoroutine(null, context, host);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return task.invoke(scope, completion);
    }
}
