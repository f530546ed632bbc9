/*
 * Stands in for Jetpack Compose's runtime Composer (ComposerImpl): groups, a slot table kept across
 * recompositions, remembered values, node emission and composition locals. The composer names
 * se0 <- UiComposer <- rc0 <- ComposeContext <- Composer (concrete) are one chain; every member
 * lives here so that each name has them all (R8 names next to the readable ones).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public abstract class se0 {
    /** True while the group just started is new (its nodes must be created). R8 name: T. */
    public boolean inserting, T;
    /** Hash of the keys from the root to the current group; R8 name U. */
    public long compoundKeyHash, compositeKeyHash, keyHash, U;

    final Recomposer host;
    Group current;

    /** The composition's coroutine context under the app's name (applyCoroutineContext). */
    public final AsyncContext applyContext;

    se0(Recomposer host) {
        this.host = host;
        applyContext = host == null ? null : AsyncContext.of(host.scope.getCoroutineContext());
    }

    /** One group: key, remembered slots, child groups, and the node of a node group. */
    static final class Group {
        final int key;
        /** The same group in the last pass; dropped when this group ends (no history chain). */
        Group old;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiLayoutNode node;
        LocalValueMap locals;
        long hash;
        // Composition-time bookkeeping: next slot to read and old children already matched.
        int slotCursor;
        HashMap<Integer, Integer> keyCounts;
        ArrayList<Group> matched;

        Group(int key, Group old) {
            this.key = key;
            this.old = old;
        }
    }

    // ---- groups ----

    Group begin(int key) {
        Group parent = current;
        Group old = null;
        if (parent.old != null) {
            // Same key and same occurrence among siblings finds the group of the last pass.
            if (parent.keyCounts == null) {
                parent.keyCounts = new HashMap<>();
                parent.matched = new ArrayList<>();
            }
            int n = parent.keyCounts.merge(key, 1, Integer::sum) - 1;
            for (Group g : parent.old.children) {
                if (g.key == key && n-- == 0) {
                    old = g;
                    break;
                }
            }
            if (old != null) {
                parent.matched.add(old);
            }
        }
        Group g = new Group(key, old);
        g.locals = parent.locals;
        g.hash = Long.rotateLeft(parent.hash, 3) ^ key;
        parent.children.add(g);
        current = g;
        sync();
        return g;
    }

    void end() {
        Group g = current;
        Group old = g.old;
        if (old != null) {
            // Slots not read this pass and old children not matched leave the composition.
            for (int i = g.slotCursor; i < old.slots.size(); i++) {
                host.forget(old.slots.get(i));
            }
            for (Group c : old.children) {
                if (g.matched == null || !containsRef(g.matched, c)) {
                    host.forgetGroup(c);
                }
            }
        }
        g.keyCounts = null;
        g.matched = null;
        g.old = null;
        current = stack.remove(stack.size() - 1);
        sync();
    }

    private static boolean containsRef(ArrayList<Group> list, Group g) {
        for (Group x : list) {
            if (x == g) {
                return true;
            }
        }
        return false;
    }

    private final ArrayList<Group> stack = new ArrayList<>();

    private void sync() {
        Group g = current;
        boolean ins = g.old == null;
        inserting = ins;
        T = ins;
        compoundKeyHash = compositeKeyHash = keyHash = U = g.hash;
    }

    void push(int key) {
        stack.add(current);
        begin(key);
    }

    /** Keeps the rest of the old group as it was (the caller skips its body). */
    public void skipToGroupEnd() {
        Group g = current;
        Group old = g.old;
        if (old == null) {
            return;
        }
        for (int i = g.slotCursor; i < old.slots.size(); i++) {
            g.slots.add(old.slots.get(i));
        }
        g.slotCursor = old.slots.size();
        if (g.matched == null) {
            g.matched = new ArrayList<>();
        }
        for (Group c : old.children) {
            if (!containsRef(g.matched, c)) {
                g.children.add(c);
                g.matched.add(c);
            }
        }
    }

    public void R() { skipToGroupEnd(); }
    public void skipToGroupEnding() { skipToGroupEnd(); }

    public se0 startRestartGroup(int key) { push(key); return this; }
    public se0 X(int key) { return startRestartGroup(key); }
    public RestartScope endRestartGroup() { end(); return new ft1(); }
    public ft1 r() { end(); return new ft1(); }

    public void startReplaceGroup(int key) { push(key); }
    public void startReplaceableGroup(int key) { push(key); }
    public void startGroup(int key) { push(key); }
    public void W(int key) { push(key); }
    public void endReplaceGroup() { end(); }
    public void endReplaceGroup(boolean node) { end(); }
    public void endReplaceableGroup() { end(); }
    /** endGroup(false) closes a replace group, endGroup(true) a node group. */
    public void endGroup(boolean node) { end(); }
    public void endReplaceableGroup(boolean node) { end(); }
    public void end(boolean node) { end(); }
    public void p(boolean node) { end(); }
    public void endNode() { end(); }

    public void startDefaults() { push(-127); }
    public void T() { startDefaults(); }
    public void endDefaults() { end(); }
    public void q() { end(); }
    /** Defaults are always recomputed, so callers never skip their defaults group. */
    public boolean defaultsInvalid() { return true; }
    public boolean x() { return true; }

    /** Re-running a body is always correct, so every body runs. */
    public boolean shouldExecute(int parametersChanged, boolean flags) { return true; }
    public boolean shouldRun(int parametersChanged, boolean flags) { return true; }
    public boolean O(int parametersChanged, boolean flags) { return true; }

    // ---- nodes ----

    public void startReusableNode() { push(125); }
    public void startNode() { push(125); }
    public void Z() { push(125); }

    /** Makes the node of the node group just started; factory is a NodeFactory or a Function0. */
    public void createNode(Object factory) {
        UiLayoutNode n;
        if (factory instanceof NodeFactory) {
            n = ((NodeFactory) factory).create();
        } else if (factory instanceof kotlin.jvm.functions.Function0) {
            n = (UiLayoutNode) ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        } else {
            n = new UiLayoutNode();
        }
        current.node = n;
    }

    public void k(Object factory) { createNode(factory); }

    public void useNode() {
        Group g = current;
        g.node = g.old != null && g.old.node != null ? g.old.node : new UiLayoutNode();
    }

    public void reuseNode() { useNode(); }
    public void i0() { useNode(); }

    /** The node that NodeUpdater.set writes to: the innermost node group's node. */
    public UiLayoutNode currentNode() {
        if (current.node != null) {
            return current.node;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).node != null) {
                return stack.get(i).node;
            }
        }
        return host.root;
    }

    // ---- slots ----

    Object nextSlot() {
        Group g = current;
        int i = g.slotCursor++;
        Object v = g.old != null && i < g.old.slots.size() ? g.old.slots.get(i) : EmptyMarker.INSTANCE;
        g.slots.add(v);
        return v;
    }

    void setSlot(Object v) {
        Group g = current;
        int i = g.slots.size() - 1;
        Object prev = g.slots.set(i, v);
        if (prev != v) {
            host.forget(prev);
            host.remember(v);
        }
    }

    public Object rememberedValue() { return nextSlot(); }
    public Object L() { return nextSlot(); }
    public void updateRememberedValue(Object v) { setSlot(v); }
    public void f0(Object v) { setSlot(v); }

    /** Compares with the value stored in the next slot and stores the new one. */
    public boolean changed(Object v) {
        if (!Objects.equals(nextSlot(), v)) {
            setSlot(v);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object v) {
        if (nextSlot() != v) {
            setSlot(v);
            return true;
        }
        return false;
    }

    public boolean changed(int v) { return changed((Object) v); }
    public boolean changed(long v) { return changed((Object) v); }
    public boolean changed(float v) { return changed((Object) v); }
    public boolean changed(boolean v) { return changed((Object) v); }
    public boolean changedInt(int v) { return changed((Object) v); }
    public boolean changedValue(int v) { return changed((Object) v); }
    public boolean changedLong(long v) { return changed((Object) v); }
    public boolean changedFloat(float v) { return changed((Object) v); }
    public boolean changedBoolean(boolean v) { return changed((Object) v); }
    public boolean changedObject(Object v) { return changed(v); }
    public boolean changedReference(Object v) { return changedInstance(v); }
    public boolean c(float v) { return changed((Object) v); }
    public boolean d(int v) { return changed((Object) v); }
    public boolean e(long v) { return changed((Object) v); }
    public boolean f(Object v) { return changed(v); }
    public boolean g(boolean v) { return changed((Object) v); }
    public boolean h(Object v) { return changedInstance(v); }

    // ---- composition locals ----

    public LocalValueMap currentLocalMap() { return current.locals; }
    public LocalValueMap currentLocals() { return current.locals; }
    public LocalValueMap currentCompositionLocalMap() { return current.locals; }
    public LocalValueMap l() { return current.locals; }

    /** Value of a composition local (a LocalKey): the provided one, else its default. */
    public Object consume(Object local) { return current.locals.read((LocalKey) local); }
    public Object j(Object local) { return consume(local); }

    /** CompositionLocalProvider: starts a group whose locals add the given ProvidedLocal values. */
    public void startProviders(Object[] values) {
        push(201);
        LocalValueMap m = current.locals;
        for (Object v : values) {
            ProvidedLocal p = (ProvidedLocal) v;
            if (p.canOverride || !m.containsKey(p.local)) {
                m = m.plus(p.local, p.value);
            }
        }
        current.locals = m;
    }

    public void endProviders() { end(); }

    // ---- effects ----

    /** The composition's coroutine context (Main dispatcher plus a job cancelled on dispose). */
    public CoroutineContext applyCoroutineContext() { return host.scope.getCoroutineContext(); }

    /** SideEffect: runs the block after this composition has been applied. */
    public void recordSideEffect(Object block) { host.sideEffects.add(block); }
}
