/*
 * Stand-in for the invented name R8 gave to merged Kotlin helpers: MutableStateFlow(value)
 * (kotlinx.coroutines.flow.StateFlowKt) and kotlin.text's checkRadix; also lifecycle-compose's
 * LifecycleResumeEffect (observe).
 */
package unnamed;

import kotlin.text.CharsKt;

public final class ColorMatrices {
    private ColorMatrices() {
    }

    public static EventChannel mutableState(Object initial) {
        return new EventChannel(initial);
    }

    /** The radix if it is valid for digit parsing, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Also under this name: lifecycle-compose's LifecycleResumeEffect (the callback runs on every resume). */
    public static void observe(Object owner, Object callback, Object composer, int changed) {
        ComposeLambdas.onLifecycleResume(owner, callback, composer, changed);
    }

    /** Also under this name: rememberComposableLambda(key, block). */
    public static ComposeHost lambda(int key, Object body, Object composer) {
        return new ComposeHost(new ComposableLambda(key, body));
    }
}
