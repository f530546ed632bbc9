/*
 * Stands in for Jetpack Compose's Android composition locals (LocalContext, LocalView,
 * LocalConfiguration, LocalDensity, LocalLifecycleOwner). ContentHost provides them at the root.
 */
package unnamed;

public final class AndroidLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey("LocalContext");
    public static final LocalKey LOCAL_VIEW = new LocalKey("LocalView");
    public static final LocalKey LOCAL_CONFIGURATION = new LocalKey("LocalConfiguration");
    /** Here a Float: display density (px per dp). */
    public static final LocalKey LOCAL_DENSITY = new LocalKey("LocalDensity");
    /** The hosting activity (an ApplicationHost when the starts host it). */
    public static final LocalKey LOCAL_LIFECYCLE_OWNER = new LocalKey("LocalLifecycleOwner");

    private AndroidLocals() {
    }
}
