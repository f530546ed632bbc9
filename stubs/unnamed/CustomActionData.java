/* Stand-in for PlaybackStateCompat.CustomAction: action id, label, icon and extras. */
package unnamed;

import android.os.Bundle;

public class CustomActionData {
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    /**
     * Accepts any values, unlike CustomAction.Builder, which throws on an empty action or name or
     * a zero icon.
     */
    public CustomActionData(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }
}
