/*
 * Restart block of PlayerUiHelpers.SwitchRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps one SwitchRow call's arguments for the composer's reruns; being final, checked and the
 * callback stay as they were when this block was made.
 */
public final class SwitchRowRestarter implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Callback1 onCheckedChange;
    public final int changed;

    public SwitchRowRestarter(String title, String subtitle, boolean checked, Callback1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.SwitchRow(title, subtitle, checked, onCheckedChange, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Untyped entry from Function2: a non-UiComposer composer or non-Number second argument
        // throws ClassCastException, and the int it yields is ignored by the typed invoke, which
        // reuses the captured changed.
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
