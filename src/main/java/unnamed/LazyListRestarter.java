/*
 * Restart block of PlayerUiHelpers.LazyListLayout (foundation's LazyList): runs it again with the
 * captured arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one PlayerUiHelpers.LazyListLayout call, so the composition can run that
 * call again by itself when its scope restarts; each field keeps one argument as it was given.
 */
public final class LazyListRestarter implements Function2<Object, Object, Object> {
    final UiModifier modifier;
    final ListState state;
    final PaddingSpec contentPadding;
    final FlingSpec flingBehavior;
    final boolean userScrollEnabled;
    final OverscrollSpec overscroll;
    final HorizontalAlign horizontalAlignment;
    final VerticalSpacing verticalArrangement;
    final ItemPlacementSpec placementSpec;
    final Callback1 content;
    /**
     * changed and changed1 are the caller's two masks of argument flags. Only changed is altered
     * when the call runs again; changed1 is passed back exactly as it was.
     */
    final int changed;
    final int changed1;

    public LazyListRestarter(UiModifier modifier, ListState state, PaddingSpec contentPadding,
            FlingSpec flingBehavior, boolean userScrollEnabled, OverscrollSpec overscroll,
            HorizontalAlign horizontalAlignment, VerticalSpacing verticalArrangement, ItemPlacementSpec placementSpec,
            Callback1 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.placementSpec = placementSpec;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit. Composables hand that bit to shouldExecute as changed &
        // 1, so the body runs again rather than being skipped.
        PlayerUiHelpers.LazyListLayout(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll,
                horizontalAlignment, verticalArrangement, placementSpec, content, (UiComposer) composer, changed | 1,
                changed1);
        // Function2 must return an Object, so Kotlin's Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
