/*
 * Stands in for Jetpack Compose helpers R8 merged under the name SoundSettingsScreen calls:
 * Modifier.clip(shape) and StateFlow.collectAsState().
 */
package unnamed;

public final class ShapeHelpers {
    private ShapeHelpers() {
    }

    public static UiModifier clip(Modifier m, Object shape) {
        return Clips.clip((UiModifier) m, shape);
    }

    public static StateValue collectAsState(Object flow, Object composer) {
        return UiFunctions.collectAsState(flow, composer);
    }
}
