/*
 * Stands in for Jetpack Compose's Modifier.padding overloads under the invented name
 * SpeakerSettingsContent calls; hands on to LayoutKit.
 */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(UiModifier m, float start, float top, float end, float bottom) {
        return LayoutKit.paddingEachDefault(m, start, top, end, bottom, 0);
    }

    /** padding$default: mask bits 0 to 3 default start, top, end and bottom to 0. */
    public static UiModifier paddingWithDefaults(UiModifier m, float start, float top, float end, float bottom,
            int mask) {
        return LayoutKit.paddingEachDefault(m, start, top, end, bottom, mask);
    }

    public static UiModifier symmetric(UiModifier m, float horizontal, float vertical) {
        return LayoutKit.paddingSymmetric(m, horizontal, vertical);
    }
}
