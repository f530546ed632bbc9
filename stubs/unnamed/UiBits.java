/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: Modifier.clip (the views are not
 * clipped), CornerSize(percent) and activity-compose's BackHandler (through
 * ApplicationHost.addBackCallback). settingsScreen, merged into the same name, is the app's
 * settings screen (SettingsScreen); it only hands on.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class UiBits {
    private UiBits() {
    }

    /** Modifier.clip(shape); the stand-in views are not clipped to the shape. */
    public static UiModifier clip(UiModifier m, Object shape) {
        return m;
    }

    /** CornerSize(percent). */
    public static CornerSizeSpec percentCorner(int percent) {
        return new CornerShapes.Percent(percent);
    }

    /**
     * BackHandler(onBack): while this call stays in the composition, a back press of the hosting
     * activity runs the latest onBack. The boolean is the placeholder R8 left for the defaulted
     * enabled (= true) when it dropped the default mask.
     */
    public static void backHandler(boolean unusedEnabled, Callback0 onBack, UiComposer composer, int changed) {
        se0 c = composer;
        c.startReplaceGroup(-361453782);
        ApplicationHost host = hostOf((Context) c.consume(AndroidLocals.LOCAL_CONTEXT));
        Object remembered = c.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new BackRegistration(host);
            c.updateRememberedValue(remembered);
        }
        ((BackRegistration) remembered).onBack = onBack;
        c.endGroup(false);
    }

    /** The app's settings screen: openGuide shows the setup guide, close leaves settings. */
    public static void settingsScreen(Callback0 openGuide, Callback0 close, UiComposer composer, int changed) {
        SettingsScreen.SettingsScreen(openGuide, close, composer, changed);
    }

    private static ApplicationHost hostOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof ApplicationHost)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof ApplicationHost ? (ApplicationHost) context : null;
    }

    /** A remembered back callback: registered with the activity while it stays remembered. */
    static final class BackRegistration implements RememberObserver, Runnable {
        private final ApplicationHost host;
        Callback0 onBack;

        BackRegistration(ApplicationHost host) {
            this.host = host;
        }

        @Override
        public void run() {
            if (onBack != null) {
                onBack.invoke();
            }
        }

        @Override
        public void onRemembered() {
            if (host != null) {
                host.addBackCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            if (host != null) {
                host.removeBackCallback(this);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
