/*
 * Stand-in for kotlin.coroutines.Continuation under the invented name the callers use; it IS a
 * real Continuation, and of() lets a continuation handed in by kotlinx pass as this name.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Continuation2<T> extends Continuation<T> {
    /** The continuation itself when it already has this name, else one that forwards to it. */
    @SuppressWarnings("unchecked")
    static <T> Continuation2<T> of(Continuation<? super T> completion) {
        if (completion == null || completion instanceof Continuation2) {
            return (Continuation2<T>) completion;
        }
        return new Continuation2<T>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
