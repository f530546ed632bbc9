/*
 * Holds the arguments for one UiComponents.labeledAction call and replays them each time f is
 * invoked with a RenderScope and an Integer.
 */
package unnamed;

public final class ParamsBinder implements yd0 {
    public final boolean enabled;
    public final NoArgFunction callback;
    public final String key;
    public final float iconSize;
    public final IconResource iconId;
    public final byte flags;

    public ParamsBinder(boolean z, NoArgFunction noArgFunction, String str, float f, IconResource iconResource, int i, int i2) {
        this.enabled = z;
        this.callback = noArgFunction;
        this.key = str;
        this.iconSize = f;
        this.iconId = iconResource;
        // Only the low byte of i2 survives the cast, so 257 becomes 1.
        this.flags = (byte) i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        RenderScope renderScope = (RenderScope) obj;
        ((Integer) obj2).getClass();
        int t0 = CoroutineLauncherKt.updateChangedFlags(27697);
        // The RenderScope comes from the caller on each invocation, while every other argument is
        // the value captured at construction.
        UiComponents.labeledAction(this.enabled, this.callback, this.key, this.iconSize, this.iconId, renderScope, t0, this.flags);
        return jm2.a;
    }
}
