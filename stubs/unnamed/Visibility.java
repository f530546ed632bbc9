/*
 * Stands in for Jetpack Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content)
 * under the name SoundSettingsScreen calls; hands on to vo0.b (no animation in the stand-in).
 */
package unnamed;

public final class Visibility {
    private Visibility() {
    }

    public static void Visibility(boolean visible, Object modifier, Object enter, Object exit, String label,
            Object content, Object composer, int changed, int defaults) {
        vo0.b(visible, (ya1) modifier, (f60) enter, (f60) exit, label, content, (se0) composer, changed, defaults);
    }
}
