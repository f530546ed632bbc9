/*
 * The choices for one TV-remote app key in Settings → Remote keys (kind 2): a chip per app, the
 * key's current app filled; a tap assigns that app to the key, saved in prefs "torbeza" as
 * remote_key_<index>. selection holds the three keys' apps (a List of labels, see load).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class IndexedContent implements ContentFunction {
    /** The apps a key can open, by the label shown and saved. */
    public static final String[] APPS = {"YouTube", "Netflix", "Prime Video", "Disney+", "Plex", "Spotify"};
    /** Each key's app until the user picks another. */
    private static final String[] DEFAULTS = {"YouTube", "Netflix", "Plex"};

    public final byte kind;
    public final int index;
    public final Context context;
    public final MutableHolder selection;

    public IndexedContent(byte kind, int index, Context context, MutableHolder selection) {
        this.kind = kind;
        this.index = index;
        this.context = context;
        this.selection = selection;
    }

    /** The three keys' saved apps, for the settings screen's selection holder. */
    public static List<String> load(Context context) {
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            apps.add(context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("remote_key_" + i, DEFAULTS[i]));
        }
        return apps;
    }

    /** p1 the flow row's scope, p2 the composer, p3 the change flags. */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String current = (String) ((List) selection.getValue()).get(index);
            for (String app : APPS) {
                Action onPick = () -> {
                    context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putString("remote_key_" + index, app).apply();
                    List<String> apps = new ArrayList<>((List<String>) selection.getValue());
                    apps.set(index, app);
                    selection.setValue(apps);
                    return kotlin.Unit.INSTANCE;
                };
                Widgets.textButton(app, onPick, null, false, app.equals(current), composer, 0, 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
