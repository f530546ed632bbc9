/*
 * Stand-in for androidx.activity's SystemBarStyle: the scrim colour in light and in dark mode, the
 * night mode it forces (0 undefined: follow the system, 2 yes: always dark), and the check that
 * tells whether the system bars are dark.
 */
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ThemePredicate detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, ThemePredicate detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
