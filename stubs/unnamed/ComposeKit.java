/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: material3's Switch,
 * verticalScroll / rememberScrollState (the views do not scroll), the lazy list's semantics
 * modifier, and CoroutineContext.plus. PermissionScreen, merged into the same name, is the app's
 * setup guide (SetupGuideScreen); it only hands on.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ComposeKit {
    private ComposeKit() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, ...) as trimmed:
     * defaults bit 2 = modifier, bit 4 = enabled (true).
     */
    public static void switchToggle(boolean checked, Callback1 onCheckedChange, UiModifier modifier,
            boolean enabled, SwitchColorFactory colors, Object composer, int changed, int defaults) {
        boolean on = (defaults & 16) != 0 || enabled;
        ComposeUi.switchToggle(composer, (defaults & 4) != 0 ? null : modifier, checked, on,
                onCheckedChange == null ? null : v -> onCheckedChange.invoke(v));
    }

    /** Modifier.verticalScroll(state); the views do not scroll. */
    public static UiModifier verticalScroll(UiModifier m, Object state) {
        return m;
    }

    /** rememberScrollState(): a remembered position holder (always 0 here). */
    public static Object rememberScrollState(Object composer) {
        se0 c = (se0) composer;
        Object s = c.rememberedValue();
        if (s == EmptyMarker.INSTANCE) {
            s = new IntValue(0);
            c.updateRememberedValue(s);
        }
        return s;
    }

    /** The lazy list's semantics modifier (lazyLayoutSemantics); adds nothing to the views. */
    public static UiModifier lazyListModifier(UiModifier m, Object itemProvider, Object semanticsState,
            Object orientation, boolean userScrollEnabled) {
        return m;
    }

    public static AsyncContext plusContext(CoroutineContext a, CoroutineContext b) {
        return AsyncContext.of(a.plus(b));
    }

    /** The app's setup guide; dismiss closes it. */
    public static void PermissionScreen(Callback0 dismiss, UiComposer composer, int changed) {
        SetupGuideScreen.SetupGuideScreen(dismiss, composer, changed);
    }
}
