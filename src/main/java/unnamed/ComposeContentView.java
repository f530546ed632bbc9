/*
 * Compose host view that keeps its content lambda in observable state. setContent stores the
 * lambda and, if the view is attached or already has a compose context, calls e() to start
 * composition. a renders whatever lambda is current each time it composes.
 */
package unnamed;

import android.content.Context;

public final class ComposeContentView extends u {
    public final cl1 content = t22.i(null);
    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
    }

    // Renders the content passed to setContent, if any.
    @Override
    public final void a(int i, se0 composer) {
        composer.X(420213850);
        // Bit 4 or 2 records whether this instance changed; composer.O then decides whether to run
        // the group or skip it through R.
        int flags = (composer.h(this) ? 4 : 2) | i;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            yd0 value = (yd0) this.content.getValue();
            if (value == null) {
                composer.W(-1238823553);
            } else {
                composer.W(98585282);
                value.f(composer, 0);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        // Registers s as the restart block so the group can run again with the same i.
        ft1 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new s(this, i, (byte)5);
        }
    }

    public CharSequence getAccessibilityClassName() {
        return "androidx.compose.ui.platform.ComposeView";
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(yd0 value) {
        // Set before the content is stored so a later attach reports that a composition should be
        // created.
        this.shouldCreateComposition = true;
        this.content.setValue(value);
        if (isAttachedToWindow() || getComposeViewContext$androidx_compose_ui_ui() != null) {
            e();
        }
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }
}
