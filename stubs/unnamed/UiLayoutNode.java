/*
 * Stands in for Jetpack Compose's LayoutNode: one node of the emitted tree. Layout nodes carry a
 * measure policy (row, column or box) and a modifier; leaf nodes carry what ComposeUi shows (text,
 * slider, switch, edit text, button, canvas, image). ComposeUi keeps the node's View in view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.function.Consumer;

public class UiLayoutNode {
    /** LayoutNode.Constructor: makes a plain layout node. */
    public static final NodeFactory FACTORY = new NodeFactory();

    public final ArrayList<UiLayoutNode> children = new ArrayList<>();
    /** ComposeUi.COLUMN/ROW/BOX for layouts (from the policy when set), or a leaf kind. */
    public int kind = ComposeUi.LAYOUT;
    public Object policy;
    public Object locals;
    public int keyHash;
    public Object modifier;

    // Leaf content, set by ComposeUi's emit calls.
    public String text;
    public String hint;
    public Integer color;
    public float textSizeSp = Float.NaN;
    public boolean bold;
    public int maxLines;
    public float value;
    public float min;
    public float max = 1f;
    public boolean checked;
    public boolean enabled = true;
    public Bitmap bitmap;
    public Runnable onClick;
    public Consumer<Float> onValueChange;
    public Runnable onValueChangeFinished;
    public Consumer<Boolean> onCheckedChange;
    public Consumer<String> onTextChange;
    /** Canvas hook: draws the node onto its view's canvas (later through a DrawScope). */
    public Consumer<Canvas> draw;

    /** The View ComposeUi made for this node (reused across recompositions). */
    public View view;

    /** The node this one was shown under in the last pass (set by the Recomposer). */
    public UiLayoutNode parentNode;
    /** The modifier node chain (empty here: modifiers write view properties instead). */
    public final NodeChain nodes = new NodeChain(this);

    public UiLayoutNode parent() {
        return parentNode;
    }

    /** Attached and placed: shown as a view in the last pass. */
    public boolean isAttached() {
        return view != null;
    }

    public boolean isPlaced() {
        return view != null;
    }

    /** The merged semantics of the node's modifiers; none are kept. */
    public SemanticsConfig collapsedSemantics() {
        return null;
    }

    /** Requests a new measure pass; the views measure themselves on the next layout. */
    public void remeasure() {
        if (view != null) {
            view.requestLayout();
        }
    }
}
