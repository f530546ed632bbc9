/*
 * Stands in for Jetpack Compose UI's layout and drawing: after each composition the node tree is
 * shown as plain Android views (reused per node): a vertical or horizontal LinearLayout or a
 * FrameLayout per layout node, and a TextView, Button, SeekBar, Switch, EditText, ImageView or a
 * drawing View per leaf. Also the small API the widget and modifier stand-ins call: emit leaf
 * nodes, describe a layout policy, and read modifiers through ViewModifier.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ComposeUi {
    // Node kinds: layouts first, then leaves.
    public static final int LAYOUT = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public static final int BOX = 3;
    public static final int TEXT = 10;
    public static final int BUTTON = 11;
    public static final int SLIDER = 12;
    public static final int SWITCH = 13;
    public static final int EDIT = 14;
    public static final int CANVAS = 15;
    public static final int IMAGE = 16;
    public static final int SPACER = 17;

    /** Steps of a SeekBar standing for a float slider. */
    static final int SLIDER_STEPS = 1000;

    private ComposeUi() {
    }

    /** What a measure policy stand-in (RowPolicy, ColumnPolicy, BoxPolicy) tells the views. */
    public interface ViewLayout {
        /** COLUMN, ROW or BOX. */
        int layoutKind();
    }

    /** A measure policy of the given kind, for policy stand-ins to return or extend. */
    public static class LayoutPolicy implements ViewLayout {
        public final int kind;
        /** Gap between children in dp (spacedBy), 0 for none. */
        public final float spacingDp;

        public LayoutPolicy(int kind, float spacingDp) {
            this.kind = kind;
            this.spacingDp = spacingDp;
        }

        @Override
        public int layoutKind() {
            return kind;
        }
    }

    /** What a modifier stand-in implements: it writes its part into the node's ViewProps. */
    public interface ViewModifier {
        void applyTo(ViewProps props);
    }

    /** The view properties modifiers can set (sizes in dp; NaN = not set). */
    public static final class ViewProps {
        public Runnable onClick;
        public Runnable onLongClick;
        /** pointerInput handlers, given the view's touch events in order. */
        public final List<View.OnTouchListener> touch = new ArrayList<>();
        public boolean enabled = true;
        public float paddingLeft, paddingTop, paddingRight, paddingBottom;
        public float widthDp = Float.NaN, heightDp = Float.NaN;
        public boolean fillWidth, fillHeight;
        public float weight;
        public Integer background;
        public float alpha = 1f;
        public String contentDescription;
        public final List<Consumer<Canvas>> drawBehind = new ArrayList<>();
    }

    /** Runs modifier's parts into props: a ViewModifier, or an Iterable of modifiers. */
    public static ViewProps props(Object modifier) {
        ViewProps p = new ViewProps();
        apply(modifier, p);
        return p;
    }

    static void apply(Object modifier, ViewProps p) {
        if (modifier instanceof ViewModifier) {
            ((ViewModifier) modifier).applyTo(p);
        } else if (modifier instanceof Iterable) {
            for (Object m : (Iterable<?>) modifier) {
                apply(m, p);
            }
        }
    }

    /** A Compose Color (sRGB: ARGB in the high 32 bits) as an Android colour; null if unspecified. */
    public static Integer argb(long composeColor) {
        return composeColor == 16L ? null : (int) (composeColor >>> 32);
    }

    // ---- emitting nodes (for widget stand-ins) ----

    /** Opens a node group and returns its node (new or kept from the last pass) of this kind. */
    public static UiLayoutNode startNode(Object composer, int kind, Object modifier) {
        se0 c = (se0) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(UiLayoutNode.FACTORY);
        } else {
            c.useNode();
        }
        UiLayoutNode n = c.currentNode();
        n.kind = kind;
        n.modifier = modifier;
        return n;
    }

    /** Closes the node group opened by startNode. */
    public static void endNode(Object composer) {
        ((se0) composer).endNode();
    }

    /** A Row/Column/Box node whose children are what content (a Runnable) emits. */
    public static void layout(Object composer, int kind, Object modifier, Runnable content) {
        UiLayoutNode n = startNode(composer, kind, modifier);
        n.policy = new LayoutPolicy(kind, 0f);
        content.run();
        endNode(composer);
    }

    public static UiLayoutNode text(Object composer, Object modifier, String text, Integer color, float sizeSp,
            boolean bold, int maxLines) {
        UiLayoutNode n = startNode(composer, TEXT, modifier);
        n.text = text;
        n.color = color;
        n.textSizeSp = sizeSp;
        n.bold = bold;
        n.maxLines = maxLines;
        endNode(composer);
        return n;
    }

    public static UiLayoutNode button(Object composer, Object modifier, String label, boolean enabled,
            Runnable onClick) {
        UiLayoutNode n = startNode(composer, BUTTON, modifier);
        n.text = label;
        n.enabled = enabled;
        n.onClick = onClick;
        endNode(composer);
        return n;
    }

    public static UiLayoutNode slider(Object composer, Object modifier, float value, float min, float max,
            boolean enabled, Consumer<Float> onValueChange, Runnable onValueChangeFinished) {
        UiLayoutNode n = startNode(composer, SLIDER, modifier);
        n.value = value;
        n.min = min;
        n.max = max;
        n.enabled = enabled;
        n.onValueChange = onValueChange;
        n.onValueChangeFinished = onValueChangeFinished;
        endNode(composer);
        return n;
    }

    public static UiLayoutNode switchToggle(Object composer, Object modifier, boolean checked, boolean enabled,
            Consumer<Boolean> onCheckedChange) {
        UiLayoutNode n = startNode(composer, SWITCH, modifier);
        n.checked = checked;
        n.enabled = enabled;
        n.onCheckedChange = onCheckedChange;
        endNode(composer);
        return n;
    }

    public static UiLayoutNode editText(Object composer, Object modifier, String value, String hint,
            Consumer<String> onValueChange) {
        UiLayoutNode n = startNode(composer, EDIT, modifier);
        n.text = value;
        n.hint = hint;
        n.onTextChange = onValueChange;
        endNode(composer);
        return n;
    }

    /** Canvas(modifier) { draw }: draw gets the view's android.graphics.Canvas (DrawScope hook). */
    public static UiLayoutNode canvas(Object composer, Object modifier, Consumer<Canvas> draw) {
        UiLayoutNode n = startNode(composer, CANVAS, modifier);
        n.draw = draw;
        endNode(composer);
        return n;
    }

    public static UiLayoutNode image(Object composer, Object modifier, android.graphics.Bitmap bitmap) {
        UiLayoutNode n = startNode(composer, IMAGE, modifier);
        n.bitmap = bitmap;
        endNode(composer);
        return n;
    }

    public static UiLayoutNode spacer(Object composer, Object modifier) {
        UiLayoutNode n = startNode(composer, SPACER, modifier);
        endNode(composer);
        return n;
    }

    // ---- showing the tree ----

    /** Makes host's only child the root node's view, updating views kept from the last pass. */
    public static void render(ViewGroup host, UiLayoutNode root) {
        View v = viewFor(host.getContext(), root, null);
        if (host.getChildCount() != 1 || host.getChildAt(0) != v) {
            host.removeAllViews();
            detach(v);
            host.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    static int kindOf(UiLayoutNode n) {
        if (n.kind != LAYOUT) {
            return n.kind;
        }
        // A layout node whose policy is not a ViewLayout, such as a custom MeasurePolicy, is shown
        // as a vertical column; Compose would place its children by running that policy.
        return n.policy instanceof ViewLayout ? ((ViewLayout) n.policy).layoutKind() : COLUMN;
    }

    static View viewFor(Context ctx, UiLayoutNode n, Runnable inheritedClick) {
        int kind = kindOf(n);
        ViewProps p = props(n.modifier);
        float density = ctx.getResources().getDisplayMetrics().density;
        View v = n.view;
        switch (kind) {
            case COLUMN:
            case ROW: {
                LinearLayout l = v instanceof LinearLayout ? (LinearLayout) v : new LinearLayout(ctx);
                l.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                v = l;
                break;
            }
            case BOX:
                v = v instanceof FrameLayout ? v : new FrameLayout(ctx);
                break;
            case TEXT:
            case BUTTON: {
                TextView t = kind == BUTTON ? (v instanceof Button ? (Button) v : new Button(ctx))
                        : (v instanceof TextView && !(v instanceof Button) && !(v instanceof EditText)
                                ? (TextView) v : new TextView(ctx));
                setText(t, n.text);
                if (n.color != null) {
                    t.setTextColor(n.color);
                }
                if (!Float.isNaN(n.textSizeSp)) {
                    t.setTextSize(TypedValue.COMPLEX_UNIT_SP, n.textSizeSp);
                }
                t.setTypeface(null, n.bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
                if (n.maxLines > 0) {
                    t.setMaxLines(n.maxLines);
                }
                v = t;
                break;
            }
            case SLIDER:
                v = slider(ctx, n, v);
                break;
            case SWITCH:
                v = switchView(ctx, n, v);
                break;
            case EDIT:
                v = edit(ctx, n, v);
                break;
            case IMAGE: {
                ImageView i = v instanceof ImageView ? (ImageView) v : new ImageView(ctx);
                i.setImageBitmap(n.bitmap);
                v = i;
                break;
            }
            case CANVAS:
                v = v instanceof HookView ? v : new HookView(ctx);
                ((HookView) v).node = n;
                v.invalidate();
                break;
            default:
                // A Space, so that a spacer without a size takes none (a plain View fills).
                v = v instanceof android.widget.Space ? v : new android.widget.Space(ctx);
                break;
        }
        n.view = v;
        v.setEnabled(n.enabled && p.enabled);
        v.setAlpha(p.alpha);
        v.setPadding(px(p.paddingLeft, density), px(p.paddingTop, density), px(p.paddingRight, density),
                px(p.paddingBottom, density));
        v.setContentDescription(p.contentDescription);
        background(v, p);
        // Clicks: the node's own, then its modifier's; texts and canvases inside a clickable
        // parent pass a click on to it, so tests can click the text they find.
        Runnable click = n.onClick != null && kind != BUTTON ? n.onClick : p.onClick;
        if (kind == BUTTON) {
            Runnable own = n.onClick != null ? n.onClick : p.onClick;
            v.setOnClickListener(own == null ? null : x -> own.run());
        } else if (click != null) {
            v.setOnClickListener(x -> click.run());
        } else if (inheritedClick != null && (kind == TEXT || kind == CANVAS || kind == IMAGE)) {
            v.setOnClickListener(x -> inheritedClick.run());
        } else if (kind < TEXT || kind == TEXT || kind == CANVAS || kind == IMAGE || kind == SPACER) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        List<View.OnTouchListener> touch = p.touch;
        v.setOnTouchListener(touch.isEmpty() ? null : (x, e) -> {
            boolean used = false;
            for (View.OnTouchListener t : touch) {
                used |= t.onTouch(x, e);
            }
            return used;
        });
        Runnable longClick = p.onLongClick;
        v.setOnLongClickListener(longClick == null ? null : x -> {
            longClick.run();
            return true;
        });
        if (v instanceof ViewGroup && kind < TEXT) {
            children((ViewGroup) v, n, kind, click != null ? click : inheritedClick, density);
        }
        return v;
    }

    static void children(ViewGroup g, UiLayoutNode n, int kind, Runnable click, float density) {
        ArrayList<View> views = new ArrayList<>();
        ArrayList<ViewGroup.LayoutParams> params = new ArrayList<>();
        float spacing = n.policy instanceof LayoutPolicy ? ((LayoutPolicy) n.policy).spacingDp : 0f;
        for (int i = 0; i < n.children.size(); i++) {
            UiLayoutNode c = n.children.get(i);
            View cv = viewFor(g.getContext(), c, click);
            ViewProps cp = props(c.modifier);
            int w = size(cp.widthDp, cp.fillWidth || (Float.isNaN(cp.widthDp) && fillsWidth(c)), density);
            int h = size(cp.heightDp, cp.fillHeight, density);
            ViewGroup.LayoutParams lp;
            if (g instanceof LinearLayout) {
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(w, h, cp.weight);
                if (cp.weight > 0) {
                    if (kind == ROW) {
                        ll.width = 0;
                    } else {
                        ll.height = 0;
                    }
                }
                if (i > 0 && spacing > 0) {
                    if (kind == ROW) {
                        ll.leftMargin = px(spacing, density);
                    } else {
                        ll.topMargin = px(spacing, density);
                    }
                }
                lp = ll;
            } else {
                lp = new FrameLayout.LayoutParams(w, h);
            }
            views.add(cv);
            params.add(lp);
        }
        boolean same = g.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = g.getChildAt(i) == views.get(i);
        }
        if (!same) {
            g.removeAllViews();
            for (View cv : views) {
                detach(cv);
            }
        }
        for (int i = 0; i < views.size(); i++) {
            if (same) {
                views.get(i).setLayoutParams(params.get(i));
            } else {
                g.addView(views.get(i), params.get(i));
            }
        }
    }

    /** Whether a child fills the width: Compose then sizes a node without a width of its own to fill as well. */
    static boolean fillsWidth(UiLayoutNode n) {
        for (UiLayoutNode c : n.children) {
            ViewProps cp = props(c.modifier);
            if (cp.fillWidth || (Float.isNaN(cp.widthDp) && fillsWidth(c))) {
                return true;
            }
        }
        return false;
    }

    static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    static int size(float dp, boolean fill, float density) {
        if (fill) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Float.isNaN(dp) ? ViewGroup.LayoutParams.WRAP_CONTENT : px(dp, density);
    }

    static int px(float dp, float density) {
        return Math.round(dp * density);
    }

    static void setText(TextView t, String text) {
        String s = text == null ? "" : text;
        if (!s.contentEquals(t.getText())) {
            t.setText(s);
        }
    }

    static void background(View v, ViewProps p) {
        if (p.drawBehind.isEmpty() && p.background == null) {
            v.setBackground(null);
            return;
        }
        Integer color = p.background;
        List<Consumer<Canvas>> hooks = new ArrayList<>(p.drawBehind);
        v.setBackground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                if (color != null) {
                    canvas.drawColor(color);
                }
                for (Consumer<Canvas> h : hooks) {
                    h.accept(canvas);
                }
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
    }

    static View slider(Context ctx, UiLayoutNode n, View old) {
        SeekBar s = old instanceof SeekBar ? (SeekBar) old : new SeekBar(ctx);
        s.setMax(SLIDER_STEPS);
        float span = n.max - n.min;
        // Compose's Slider is continuous, but here the value moves in steps of span / 1000. For
        // example, with min 0, max 2 and value 0.5, progress is 250, and dragging to 251 reports
        // 0.002 * 251 = 0.502.
        int progress = span <= 0 ? 0 : Math.round((n.value - n.min) / span * SLIDER_STEPS);
        if (s.getProgress() != progress) {
            s.setProgress(progress);
        }
        s.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int p, boolean fromUser) {
                if (fromUser && n.onValueChange != null) {
                    n.onValueChange.accept(n.min + span * p / SLIDER_STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (n.onValueChangeFinished != null) {
                    n.onValueChangeFinished.run();
                }
            }
        });
        return s;
    }

    static View switchView(Context ctx, UiLayoutNode n, View old) {
        Switch s = old instanceof Switch ? (Switch) old : new Switch(ctx);
        s.setOnCheckedChangeListener(null);
        if (s.isChecked() != n.checked) {
            s.setChecked(n.checked);
        }
        // Compose's Switch shows only the checked value it is given, so a tap that does not update
        // state springs back; the Android Switch flips on a tap by itself and keeps that state
        // until the next render sets n.checked again.
        s.setOnCheckedChangeListener((b, checked) -> {
            if (n.onCheckedChange != null) {
                n.onCheckedChange.accept(checked);
            }
        });
        return s;
    }

    static View edit(Context ctx, UiLayoutNode n, View old) {
        EditText e = old instanceof EditText ? (EditText) old : new EditText(ctx);
        Object watcher = e.getTag();
        if (watcher instanceof TextWatcher) {
            e.removeTextChangedListener((TextWatcher) watcher);
        }
        // Compose's TextField shows only the value passed in, so input that onValueChange ignores
        // is dropped; this EditText keeps what was typed until a later render replaces it with
        // n.text.
        setText(e, n.text);
        e.setHint(n.hint);
        TextWatcher w = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (n.onTextChange != null) {
                    n.onTextChange.accept(s.toString());
                }
            }
        };
        e.addTextChangedListener(w);
        e.setTag(w);
        return e;
    }

    /** The view of a Canvas node: its draw hook paints onto the view's canvas. */
    static final class HookView extends View {
        UiLayoutNode node;

        HookView(Context ctx) {
            super(ctx);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (node != null && node.draw != null) {
                node.draw.accept(canvas);
            }
        }
    }
}
