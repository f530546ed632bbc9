/*
 * Restart block of PlayerUiHelpers.VolumeControlBar.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one VolumeControlBar call so the composer can replay it; the fields are
 * final, so each replay uses exactly the values of the call that built this block.
 */
public final class VolumeBarRestarter implements Function2<Object, Object, Object> {
    public final PlaybackState2 zone;
    public final int selectedTab;
    public final boolean showTabs;
    public final Callback1 onTabSelected;
    /**
     * The caller's change bits, kept as given; the typed invoke ORs in 1 on the way out and leaves
     * this field unchanged.
     */
    public final int changed;

    public VolumeBarRestarter(PlaybackState2 zone, int selectedTab, boolean showTabs, Callback1 onTabSelected, int changed) {
        this.zone = zone;
        this.selectedTab = selectedTab;
        this.showTabs = showTabs;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.VolumeControlBar(zone, selectedTab, showTabs, onTabSelected, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer calls through the untyped Function2 form, so the second argument must be a
        // Number or the cast throws; its value is then dropped.
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
