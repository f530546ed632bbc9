/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: the padding modifiers and
 * PaddingValues, safeDrawingPadding, LazyColumn (emitted as a plain column of its items),
 * material3's DropdownMenu (its items shown in a column while expanded), activity-compose's
 * rememberLauncherForActivityResult, and the lazy list's beyond-bounds modifier.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutKit {
    private LayoutKit() {
    }

    public static UiModifier paddingAll(UiModifier m, float all) {
        return padding(m, all, all, all, all);
    }

    public static UiModifier paddingSymmetric(UiModifier m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical)$default: mask bit 0 = horizontal 0, bit 1 = vertical 0. */
    public static UiModifier paddingSymmetricDefault(UiModifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom)$default: mask bits 0..3 make that side 0. */
    public static UiModifier paddingEachDefault(UiModifier m, float start, float top, float end, float bottom,
            int mask) {
        return padding(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    static UiModifier padding(UiModifier m, float start, float top, float end, float bottom) {
        return UiModifier.with(m, p -> {
            p.paddingLeft += start;
            p.paddingTop += top;
            p.paddingRight += end;
            p.paddingBottom += bottom;
        });
    }

    /** Modifier.safeDrawingPadding(); the activity's window already keeps clear of system bars. */
    public static UiModifier safeDrawingPadding(UiModifier m) {
        return m;
    }

    /** PaddingValues(all)$default with the default taken (mask bit 0): no padding. */
    public static PaddingSpec paddingValues(int mask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }

    /** The lazy list's beyond-bounds modifier; nothing lies beyond the bounds of a plain column. */
    public static UiModifier beyondBoundsModifier(Object state, Object beyondBoundsInfo, Object orientation) {
        return ModifierRoot.INSTANCE;
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) { content }: content
     * is called with a ListContent scope, then every item it added is emitted in a column node.
     */
    public static void lazyColumn(UiModifier modifier, Object state, PaddingSpec contentPadding,
            VerticalSpacing arrangement, Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Object placement, Callback1 content, Object composer, int changed) {
        ListContent items = new ListContent();
        content.invoke(items);
        PaddingSpec pad = contentPadding == null ? new PaddingSpec(0f, 0f, 0f, 0f) : contentPadding;
        showItems(padding(modifier, pad.start, pad.top, pad.end, pad.bottom),
                arrangement == null ? 0f : arrangement.spacing(), items,
                state instanceof ListState ? (ListState) state : null, composer);
    }

    /** Emits a column node holding every item of items, each in its own group. */
    static void showItems(UiModifier modifier, float spacing, ListContent items, ListState state, Object composer) {
        UiLayoutNode n = ComposeUi.startNode(composer, ComposeUi.COLUMN, modifier);
        n.policy = new ColumnPolicy(spacing);
        se0 c = (se0) composer;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            c.startReplaceGroup(i);
            items.compose(i, composer);
            c.endGroup(false);
        }
        ComposeUi.endNode(composer);
        if (state != null) {
            state.shown(count);
        }
    }

    /** LazyListScope: the items a LazyColumn's content adds, each shown by a composable lambda. */
    public static final class ListContent {
        final ArrayList<Object> blocks = new ArrayList<>();
        final ArrayList<Integer> firsts = new ArrayList<>();
        final ArrayList<Integer> counts = new ArrayList<>();

        /** item(key, contentType) { content }: content is (LazyItemScope, composer, changed). */
        public void item(Object key, Object contentType, Object content) {
            add(content, -1, 1);
        }

        /** items(count, key, contentType) { index -> }: itemContent is (scope, index, composer, changed). */
        public void items(int count, Object key, Object contentType, Object itemContent) {
            add(itemContent, 0, count);
        }

        void add(Object block, int first, int count) {
            blocks.add(block);
            firsts.add(first);
            counts.add(count);
        }

        int size() {
            int n = 0;
            for (int c : counts) {
                n += c;
            }
            return n;
        }

        void compose(int index, Object composer) {
            for (int b = 0; b < blocks.size(); b++) {
                if (index < counts.get(b)) {
                    if (firsts.get(b) < 0) {
                        ComposeCalls.content(blocks.get(b), this, composer, 0);
                    } else {
                        ComposeCalls.call(blocks.get(b), this, index, composer, 0);
                    }
                    return;
                }
                index -= counts.get(b);
            }
        }
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, color,
     * elevation, content): while expanded, content ((ColumnScope, composer, changed)) is shown in a
     * column in place of a popup.
     */
    public static void dropdownMenu(boolean expanded, Callback0 onDismiss, UiModifier modifier, Object offset,
            Object scrollState, Object properties, long color, float elevation, Object content, Object composer,
            int changed) {
        se0 c = (se0) composer;
        c.startReplaceGroup(-1919590400);
        if (expanded) {
            UiLayoutNode n = ComposeUi.startNode(composer, ComposeUi.COLUMN, modifier);
            n.policy = new ColumnPolicy(0f);
            ComposeCalls.content(content, n, composer, 6);
            ComposeUi.endNode(composer);
        }
        c.endGroup(false);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): a remembered launcher that runs the
     * contract through the hosting ApplicationHost; the newest onResult is the one called.
     */
    public static ActivityLauncher rememberLauncher(ActivityContract contract, Callback1 onResult, Object composer,
            int changed) {
        se0 c = (se0) composer;
        Object r = c.rememberedValue();
        if (r == EmptyMarker.INSTANCE) {
            r = new ActivityLauncher(contract);
            c.updateRememberedValue(r);
        }
        ActivityLauncher launcher = (ActivityLauncher) r;
        Object context = c.consume(AndroidLocals.LOCAL_CONTEXT);
        launcher.host = context instanceof ApplicationHost ? (ApplicationHost) context : null;
        launcher.callback = onResult;
        return launcher;
    }
}
