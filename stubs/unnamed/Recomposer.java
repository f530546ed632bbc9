/*
 * Stands in for Jetpack Compose's Recomposer and Composition: owns one activity's group tree,
 * recomposes the whole content from the root on the main thread whenever any state changes
 * (coalesced through one Handler post), dispatches RememberObserver callbacks and side effects,
 * then hands the node tree to ComposeUi to update the activity's views.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Recomposer {
    /** Every live composition; a state write schedules each of them. */
    static final CopyOnWriteArrayList<Recomposer> LIVE = new CopyOnWriteArrayList<>();

    public final Activity activity;
    public final ViewGroup container;
    final Object content;
    final LocalValueMap rootLocals;
    final UiLayoutNode root = new UiLayoutNode();
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    final Handler handler = new Handler(Looper.getMainLooper());
    final AtomicBoolean scheduled = new AtomicBoolean();
    final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    final ArrayList<RememberObserver> toForget = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();
    se0.Group tree;
    boolean disposed;
    /** Number of completed compositions (tests may read it). */
    public int passes;

    public Recomposer(Activity activity, ViewGroup container, Object content, LocalValueMap rootLocals) {
        this.activity = activity;
        this.container = container;
        this.content = content;
        this.rootLocals = rootLocals;
        root.kind = ComposeUi.COLUMN;
        LIVE.add(this);
    }

    /** Called by state writes: recompose every live composition on the main thread. */
    public static void invalidateAll() {
        for (Recomposer r : LIVE) {
            r.invalidate();
        }
    }

    public void invalidate() {
        if (!disposed && scheduled.compareAndSet(false, true)) {
            handler.post(this::recompose);
        }
    }

    /** Runs the content from the root, then applies remembers, forgets, side effects and views. */
    public void recompose() {
        scheduled.set(false);
        if (disposed) {
            return;
        }
        Composer c = new Composer(this);
        se0.Group top = new se0.Group(0, tree);
        top.locals = rootLocals;
        c.current = top;
        c.push(100);
        ComposeCalls.content(content, c, 0);
        c.end();
        // Closes the top group the same way end() closes any group.
        if (tree != null) {
            for (se0.Group old : tree.children) {
                if (top.matched == null || !top.matched.contains(old)) {
                    forgetGroup(old);
                }
            }
        }
        top.matched = null;
        top.keyCounts = null;
        top.old = null;
        tree = top;
        for (int i = toForget.size() - 1; i >= 0; i--) {
            toForget.get(i).onForgotten();
        }
        toForget.clear();
        ArrayList<RememberObserver> remembered = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver o : remembered) {
            o.onRemembered();
        }
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object e : effects) {
            ComposeCalls.call(e);
        }
        root.children.clear();
        collectNodes(top, root);
        ComposeUi.render(container, root);
        passes++;
    }

    private static void collectNodes(se0.Group g, UiLayoutNode parent) {
        for (se0.Group c : g.children) {
            if (c.node != null) {
                parent.children.add(c.node);
                c.node.parentNode = parent;
                c.node.children.clear();
                collectNodes(c, c.node);
            } else {
                collectNodes(c, parent);
            }
        }
    }

    void remember(Object v) {
        if (v instanceof RememberObserver) {
            toRemember.add((RememberObserver) v);
        }
    }

    void forget(Object v) {
        if (v instanceof RememberObserver) {
            // A value remembered and dropped in the same pass was never applied: abandon it.
            if (toRemember.remove(v)) {
                ((RememberObserver) v).onAbandoned();
            } else {
                toForget.add((RememberObserver) v);
            }
        }
    }

    void forgetGroup(se0.Group g) {
        for (se0.Group c : g.children) {
            forgetGroup(c);
        }
        for (Object v : g.slots) {
            forget(v);
        }
    }

    /** Leaves the composition: forgets every remembered value and cancels its coroutines. */
    public void dispose() {
        if (disposed) {
            return;
        }
        if (tree != null) {
            forgetGroup(tree);
        }
        for (int i = toForget.size() - 1; i >= 0; i--) {
            toForget.get(i).onForgotten();
        }
        toForget.clear();
        disposed = true;
        LIVE.remove(this);
        CoroutineScopeKt.cancel(scope, null);
    }
}
