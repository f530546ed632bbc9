/*
 * A track menu item's trailing content (SetupScreenLambda case 4, kind 5) on the track, the
 * selected track and the colours; case 4 has no caller in the tree, so it is not known here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Sink implements Function2<Object, Object, Object> {
    public final Track track;
    public final Track selected;
    public final AppColors colors;
    public final byte kind;

    public Sink(Track track, Track selected, AppColors colors, byte kind) {
        this.track = track;
        this.selected = selected;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("Sink kind " + kind + " has no caller");
    }
}
