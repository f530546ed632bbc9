/*
 * Stands in for Jetpack Compose's Box: its measure policy (maybeCachedBoxMeasurePolicy) and the
 * content-less Box(modifier), emitted as a box node through ComposeUi.
 */
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(0f);
    }

    public static void box(UiModifier modifier, Object composer, int changed) {
        UiLayoutNode n = ComposeUi.startNode(composer, ComposeUi.BOX, modifier);
        n.policy = boxPolicy(null, false);
        ComposeUi.endNode(composer);
    }

    /** The Box measure policy under another name (SpeakerSettingsContent). */
    public static BoxPolicy policy(BoxAlign alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }
}
