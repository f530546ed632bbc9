/*
 * Builds a modifier by chaining a SourceFunction onto the incoming modifier, where the function is
 * made from the palette color read through LocalKeys.palette, the stored source and the enabled
 * flag.
 */
package unnamed;

public final class ThemedColorComposable implements ContentFunction {
    public final Source source;
    public final boolean enabled;

    public ThemedColorComposable(Source filter, boolean enabled) {
        this.source = filter;
        this.enabled = enabled;
    }

    @Override
    public final Object compose(Object modifierArg, Object composer, Object changedArg) {
        Step s;
        ya1 modifier = (ya1) modifierArg;
        se0 composer2 = (se0) composer;
        ((Integer) changedArg).intValue();
        composer2.W(-196777734);
        long color = ((PaletteCache) composer2.j(LocalKeys.palette)).color;
        boolean colorChanged = composer2.e(color);
        boolean sourceChanged = composer2.f(this.source);
        boolean enabledChanged = composer2.g(this.enabled);
        Object remembered = composer2.L();
        // A new SourceFunction is created and passed to f0 only when any of the e, f or g checks
        // on color, source and enabled returns true, or when L returned RememberSentinel.EMPTY;
        // otherwise the instance from L is reused as is.
        if (colorChanged || sourceChanged || enabledChanged || remembered == RememberSentinel.EMPTY) {
            remembered = new SourceFunction(color, this.source, this.enabled);
            composer2.f0(remembered);
        }
        s = (Step) remembered;
        ya1 composedModifier = Modifiers.then(modifier, s);
        composer2.p(false);
        return composedModifier;
    }
}
