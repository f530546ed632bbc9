/*
 * Stands in for Jetpack Compose's collectAsState: collects a kotlinx StateFlow (or Flow) on the
 * main thread into a remembered state; the collection is cancelled when the flow changes or the
 * group leaves the composition. Also Modifier.clickable, the lazy list's item animation modifier
 * and material3's AlertDialog (shown in place).
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class UiFunctions {
    private UiFunctions() {
    }

    public static StateValue collectAsState(Object flow, Object composer) {
        return collectAsState(flow, flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null, composer);
    }

    public static StateValue collectAsState(Object flow, Object initial, Object composer) {
        se0 c = (se0) composer;
        Object s = c.rememberedValue();
        if (s == EmptyMarker.INSTANCE) {
            s = new StateValue(initial);
            c.updateRememberedValue(s);
        }
        StateValue state = (StateValue) s;
        // LaunchedEffect(flow): collect every value into the state.
        FlowCollector<Object> into = (value, cont) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        @SuppressWarnings("unchecked")
        Flow<Object> f = (Flow<Object>) flow;
        ComposeFunctions.launchedEffect(flow, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                (scope, cont) -> f.collect(into, (kotlin.coroutines.Continuation<? super kotlin.Unit>) cont), c);
        return state;
    }

    /**
     * Modifier.clickable$default(enabled, onClickLabel, role, onClick): mask bit 0 makes enabled
     * true; a disabled click does nothing.
     */
    public static UiModifier clickable(UiModifier m, boolean enabled, String onClickLabel, Callback0 onClick,
            int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return UiModifier.with(m, p -> {
            p.onClick = on ? onClick::invoke : null;
            p.contentDescription = onClickLabel != null ? onClickLabel : p.contentDescription;
        });
    }

    /** The lazy list's item animation modifier; items are not animated. */
    public static UiModifier itemAnimationModifier(UiModifier m, Object animator) {
        return m;
    }

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon/title
     * slot, text, shape, colours..., properties): shown in place as a column (slots, then a row
     * with the dismiss and confirm buttons) rather than in a window; slots that are not
     * composable functions show nothing.
     */
    public static void alertDialog(Callback0 onDismiss, Object confirmButton, UiModifier modifier,
            Object dismissButton, Object titleSlot, Object text, Object shape, long containerColor, long iconColor,
            long titleColor, long textColor, Object properties, Object composer, int changed) {
        se0 c = (se0) composer;
        c.startReplaceGroup(-2081346864);
        ComposeUi.layout(composer, ComposeUi.COLUMN, modifier, () -> {
            slot(titleSlot, composer);
            slot(text, composer);
            ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
                slot(dismissButton, composer);
                slot(confirmButton, composer);
            });
        });
        c.endGroup(false);
    }

    /** requireLayoutNode: the layout node whose chain holds node (it must be attached). */
    public static UiLayoutNode requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** MutableVector pop: the last element removed, or null when the vector is null or empty. */
    public static ModifierNode popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeLast();
    }

    static void slot(Object content, Object composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ComposeCalls.content(content, composer, 0);
        }
    }
}
