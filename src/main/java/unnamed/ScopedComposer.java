/*
 * Wraps a Composer so that most calls go straight to the delegate's base, while this object keeps
 * its own key, enabled and debug flags, a table of registered scopes and a lazily created
 * collection of observer sets. Depth changes and getParent act on the delegate's own fields, so
 * depth is shared with every other user of that delegate. addObserver collects sets of keys, and
 * unregisterScope and clearObservers remove scope keys from every collected set as well as
 * dropping scopes from the table.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ScopedComposer extends ComposerBase {
    public final Composer delegate;
    public long key;
    public final boolean enabled;
    public final boolean debug;
    public final SlotTable entries;
    /**
     * Starts with Dispatcher.EMPTY as its value; getStateHolder casts whatever value it holds to
     * Dispatcher.
     */
    public final StateValue stateHolder;
    /**
     * Holds each set passed to addObserver; null until the first addObserver call, so every reader
     * checks for null first.
     */
    public HashSet isValid;

    public ScopedComposer(Composer delegate, long key, boolean enabled, boolean debug, Marker parent) {
        this.delegate = delegate;
        this.key = key;
        this.enabled = enabled;
        this.debug = debug;
        this.entries = new SlotTable();
        this.stateHolder = new StateValue(Dispatcher.EMPTY, ByteStrings.INSTANCE);
    }

    @Override
    public final void onEvent(Anchor anchor, ContentBlock data) {
        delegate.base.onEvent(anchor, data);
    }

    @Override
    public final SlotTable compose(Anchor anchor, Request request, ContentBlock block) {
        return delegate.base.compose(anchor, request, block);
    }

    @Override
    public final void decrementDepth() {
        delegate.depth--;
    }

    @Override
    public final boolean isSkipping() {
        return delegate.base.isSkipping();
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isDebug() {
        return debug;
    }

    @Override
    public final long getKey() {
        return key;
    }

    @Override
    public final ParentRef getParent() {
        return delegate.parent;
    }

    @Override
    public final Dispatcher getStateHolder() {
        return (Dispatcher)stateHolder.getValue();
    }

    @Override
    public final SourceData getDataSource() {
        return delegate.base.getDataSource();
    }

    @Override
    public final boolean hasPendingChanges() {
        return delegate.base.hasPendingChanges();
    }

    @Override
    public final void release(Anchor anchor) {
        Composer c = delegate;
        ComposerBase base = c.base;
        // The delegate's parent is released before the given anchor, both through the same base.
        base.release(c.parent);
        base.release(anchor);
    }

    @Override
    public final ProviderNode getProvider(ProviderKey key) {
        return delegate.base.getProvider(key);
    }

    @Override
    public final SlotTable updateSlots(Anchor anchor, Request request, SlotTable block) {
        return delegate.base.updateSlots(anchor, request, block);
    }

    @Override
    public final void addObserver(Set keys) {
        HashSet observerSets = this.isValid;
        if(observerSets == null) {
            observerSets = new HashSet<>();
            this.isValid = observerSets;
        }
        // The set itself is stored, not a copy, so keys its owner adds later are also reached by
        // the removals below.
        observerSets.add(keys);
    }

    @Override
    public final void registerScope(Composer scope) {
        entries.add(scope);
    }

    @Override
    public final void recordState(StateRecord state) {
        delegate.base.recordState(state);
    }

    @Override
    public final void recordRead(Anchor anchor) {
        delegate.base.recordRead(anchor);
    }

    @Override
    public final ProxyHandle getProxy(ProxyKey key) {
        return delegate.base.getProxy(key);
    }

    @Override
    public final void incrementDepth() {
        delegate.depth++;
    }

    @Override
    public final void unregisterScope(Composer scope) {
        HashSet observerSets = this.isValid;
        if (observerSets != null && scope != null) {
            // Each collected observer set loses this scope's key; sets that never held it are left
            // as they were.
            for (Object set : observerSets) {
                ((Set) set).remove(scope.scopeKey());
            }
        }
        if (scope != null) {
            entries.remove(scope);
        }
    }

    @Override
    public final void recordWrite(Anchor anchor) {
        delegate.base.recordWrite(anchor);
    }

    public final void clearObservers() {
        SlotTable scopes = this.entries;
        // An empty table skips everything, including the clear call.
        if (scopes.isNotEmpty()) {
            HashSet observerSets = this.isValid;
            if (observerSets != null) {
                Object[] slots = scopes.slots;
                long[] control = scopes.control;
                // The scan runs only when the control array length minus two is zero or more, and
                // that value is the index of the last group visited.
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = control[group];
                        // Control bytes below 0x80 mark occupied slots in this group of eight.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup itself:
                            // with lastGroup 3, group 1 gives ~(-2) = 1, shifted to 0, so 8; group
                            // 3 gives ~0 = -1, shifted to 1, so 7.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255L & word) < 128L) {
                                    // The slot index is the group times eight plus the position,
                                    // so group 2 slot 3 reads slots[19].
                                    Object element = slots[(group << 3) + slot];
                                    Composer composer = (Composer) element;
                                    for (Object set : observerSets) {
                                        ((Set) set).remove(composer.scopeKey());
                                    }
                                }
                                // Shifting brings the next slot's control byte into the low eight
                                // bits tested above.
                                word >>= 8;
                            }
                            // Only the last group yields fewer than eight slots, so this ends the
                            // scan once that group is done.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group != lastGroup) {
                            group++;
                        } else {
                            break;
                        }
                    }
                }
            }
            // Runs even when no observer sets exist, so a non-empty table is always emptied.
            scopes.clear();
        }
    }
}
