/*
 * Stands in for Jetpack Compose's effects: LaunchedEffect, DisposableEffect, SideEffect and
 * rememberCoroutineScope (createCompositionCoroutineScope). Each keeps a RememberObserver in a
 * slot, so a key change or leaving the composition cancels or disposes it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    /** LaunchedEffect(key1, key2) { block }: block restarts when a key changes. */
    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        se0 c = (se0) composer;
        boolean changed = c.changed(key1) | c.changed(key2);
        Object r = c.rememberedValue();
        if (changed || r == EmptyMarker.INSTANCE) {
            c.updateRememberedValue(new EffectRunner(c.applyCoroutineContext(), block));
        }
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object key, Object block, Object composer) {
        se0 c = (se0) composer;
        boolean changed = c.changed(key);
        Object r = c.rememberedValue();
        if (changed || r == EmptyMarker.INSTANCE) {
            c.updateRememberedValue(new EffectRunner(c.applyCoroutineContext(), block));
        }
    }

    /**
     * DisposableEffect(key) { effect }: effect gets a DisposableScope and returns what onDispose
     * made (or any Runnable / Function0); it is disposed when the key changes or the group leaves.
     */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        se0 c = (se0) composer;
        boolean changed = c.changed(key);
        Object r = c.rememberedValue();
        if (changed || r == EmptyMarker.INSTANCE) {
            c.updateRememberedValue(new DisposableRunner(effect));
        }
    }

    /** SideEffect { block }: runs after the composition is applied. */
    public static void sideEffect(Object block, Object composer) {
        ((se0) composer).recordSideEffect(block);
    }

    /** rememberCoroutineScope's scope: cancelled when its slot leaves the composition. */
    public static CompositionScope createCompositionScope(Object composer) {
        return new CompositionScope(((se0) composer).applyCoroutineContext());
    }

    /** Modifier.aspectRatio(ratio); the views keep their own sizes. */
    public static UiModifier aspectRatio(UiModifier m, float ratio) {
        return m;
    }

    /** The lazy list's average visible item size along its axis (0 with none visible). */
    public static int averageItemSize(LazyLayoutInfo info) {
        if (info.visibleItems.isEmpty()) {
            return 0;
        }
        long total = 0;
        for (Object item : info.visibleItems) {
            total += ((LazyItemInfo) item).size;
        }
        return (int) (total / info.visibleItems.size());
    }

    /** Compose text's CodepointHelpers: whitespace, including the no-break space. */
    public static boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 0xa0;
    }

    public static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    public static boolean isSymbol(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.MATH_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.MODIFIER_SYMBOL:
            case Character.OTHER_SYMBOL:
                return true;
            default:
                return false;
        }
    }

    /** The receiver of a DisposableEffect block. */
    public static final class DisposableScope {
        public static final DisposableScope INSTANCE = new DisposableScope();

        /** onDispose { ... }: the effect's result, called when the effect is disposed. */
        public Runnable onDispose(Object block) {
            return () -> ComposeCalls.call(block);
        }
    }

    static final class DisposableRunner implements RememberObserver {
        final Object effect;
        Object result;

        DisposableRunner(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = ComposeCalls.call(effect, DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof Runnable) {
                ((Runnable) r).run();
            } else if (r instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) r).invoke();
            } else if (r != null) {
                try {
                    r.getClass().getMethod("dispose").invoke(r);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot dispose " + r, e);
                }
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A CoroutineScope owned by the composition (its own child job). */
    public static final class CompositionScope implements CoroutineScope, AsyncScope, RememberObserver {
        final CoroutineContext context;

        CompositionScope(CoroutineContext parent) {
            context = parent.plus(JobKt.Job(JobKt.getJob(parent)));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
