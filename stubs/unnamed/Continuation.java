/*
 * Stand-in for kotlin.coroutines.Continuation under the name RatingFetchJob declares; it IS a real
 * Continuation (an ou), and of() lets a continuation handed in by kotlinx pass as this name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends ou {
    /** The continuation itself when it already has this name, else one that forwards to it. */
    static Continuation of(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) completion;
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
