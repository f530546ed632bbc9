/*
 * Stand-in for kotlin.coroutines.CoroutineContext under the invented name the callers declare;
 * of(context) wraps a real context, and every call hands on to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface AsyncContext extends CoroutineContext {
    static AsyncContext of(CoroutineContext context) {
        return context instanceof AsyncContext ? (AsyncContext) context : new Wrapped(context);
    }

    /** get(key): the element under key, or null. */
    default <E extends Element> E lookup(Key<E> key) {
        return get(key);
    }

    /** A real context under this name. */
    final class Wrapped implements AsyncContext {
        final CoroutineContext context;

        Wrapped(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
