/*
 * Stand-in for androidx.activity's enableEdgeToEdge(statusBarStyle, navigationBarStyle): the
 * content draws behind the system bars, each bar gets its style's scrim, and the bar icons are
 * light or dark to match (platform API, minSdk 30).
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBars {
    private SystemBars() {
    }

    public static void apply(Activity activity, BarStyle statusBar, BarStyle navigationBar) {
        Window window = activity.getWindow();
        Resources resources = activity.getResources();
        boolean statusDark = statusBar.isDark(resources);
        boolean navigationDark = navigationBar.isDark(resources);
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBar.scrim(statusDark));
        window.setNavigationBarColor(navigationBar.scrim(navigationDark));
        window.setStatusBarContrastEnforced(false);
        // Only a style that follows the system lets the platform add its own contrast scrim.
        window.setNavigationBarContrastEnforced(navigationBar.nightMode == 0);
        // The decor view must exist before the window hands out its insets controller.
        window.getDecorView();
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            int appearance = (statusDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    | (navigationDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            controller.setSystemBarsAppearance(appearance, lightBars);
        }
    }
}
