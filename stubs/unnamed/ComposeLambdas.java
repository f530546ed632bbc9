/*
 * Stands in for Jetpack Compose's rememberComposableLambda, rememberSaveable (kept across
 * recompositions only, not saved in the instance state) and lifecycle-compose's
 * LifecycleResumeEffect (calls the callback on every ON_RESUME of the hosting activity).
 */
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    /** rememberComposableLambda: a remembered ComposableLambda, renewed when its body changes. */
    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        se0 c = (se0) composer;
        Object r = c.rememberedValue();
        if (r == EmptyMarker.INSTANCE || ((ComposableLambda) r).body != block) {
            r = new ComposableLambda(key, block);
            c.updateRememberedValue(r);
        }
        return (ComposableLambda) r;
    }

    /** rememberSaveable(inputs) { init() }: recomputed when an input changes. */
    public static Object rememberSaveable(Object[] inputs, Object init, Object composer, int changed) {
        se0 c = (se0) composer;
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= c.changed(input);
        }
        Object r = c.rememberedValue();
        if (invalid || r == EmptyMarker.INSTANCE) {
            r = ComposeCalls.call(init);
            c.updateRememberedValue(r);
        }
        return r;
    }

    /**
     * LifecycleResumeEffect: callback(scope) runs on each ON_RESUME of the hosting ApplicationHost
     * (and at once when it is already resumed); owner null means the host activity.
     */
    public static void onLifecycleResume(Object owner, Object callback, Object composer, int changed) {
        se0 c = (se0) composer;
        Object r = c.rememberedValue();
        if (r == EmptyMarker.INSTANCE || ((ResumeObserver) r).callback != callback) {
            Object host = owner != null ? owner : c.consume(AndroidLocals.LOCAL_LIFECYCLE_OWNER);
            r = new ResumeObserver(host instanceof ApplicationHost ? ((ApplicationHost) host).lifecycle : null, callback);
            c.updateRememberedValue(r);
        }
    }

    static final class ResumeObserver implements RememberObserver, java.util.function.IntConsumer {
        final LifecycleHolder lifecycle;
        final Object callback;

        ResumeObserver(LifecycleHolder lifecycle, Object callback) {
            this.lifecycle = lifecycle;
            this.callback = callback;
        }

        @Override
        public void accept(int event) {
            if (event == LifecycleHolder.ON_RESUME) {
                ComposeCalls.call(callback, ComposeFunctions.DisposableScope.INSTANCE);
            }
        }

        @Override
        public void onRemembered() {
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onForgotten() {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
