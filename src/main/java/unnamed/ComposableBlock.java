/*
 * Each kind is one composable body called with scope, composer and flags, and each first asks the
 * composer whether to run, otherwise skipping to the group end. Click actions are kept in the
 * composer's remembered slots and rebuilt only when their inputs changed or the slot is empty, so
 * recompositions reuse the same action objects. Optional rows are wrapped in replace groups with
 * distinct keys on both branches, so the group structure has the same shape whichever branch runs.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambda selected by {@code kind}: a queue item's action
 * menu, the "Now"/"Favourites" tab header, or a list of selectable presets
 * with a "None" entry.
 */
public final class ComposableBlock implements ContentFunction {
    public final Object payload;
    public final int value;
    public final Object extra;
    public final byte kind;

    /**
     * value is the upper bound for Move down in kind 0, the tab index in kind 1 and the preset
     * slot index in kind 2.
     */
    public ComposableBlock(byte kind, int parameter, Object a1, Object a2) {
        this.kind = kind;
        this.payload = a1;
        this.value = parameter;
        this.extra = a2;
    }

    /** Compose's ComposableLambdaImpl(key, tracked, block), as most callers construct it: kind -1. */
    public ComposableBlock(int key, boolean tracked, Object block) {
        this((byte) -1, key, block, null);
    }

    /** The (composer, changed) call of a kind -1 block. */
    public Object invoke(Object composerArg, Object flagsArg) {
        return ComposeCalls.keyed(value, payload, composerArg, flagsArg);
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        if (kind == -1) {
            return ComposeCalls.keyed(value, payload, scopeArg, composerArg, flagsArg);
        }
        byte kind = this.kind;
        EmptyMarker empty = Rendering.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        int value = this.value;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                QueueTrack item = (QueueTrack) payload;
                MutableValue queueState = (MutableValue) extra;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // When shouldExecute returns false the composer skips the block and keeps its
                // previous output, so none of the remembered actions below are touched.
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    boolean changed = composer.changed(item);
                    Object next = composer.rememberedValue();
                    // The remembered action is reused unless the item changed or the slot is still
                    // empty; the ItemAction byte is 0 here, 1 for Move up, 2 for Move down and 3
                    // for Remove.
                    if (changed || next == empty) {
                        ItemAction created = new ItemAction(item, queueState, (byte) 0);
                        composer.updateRememberedValue(created);
                        next = created;
                    }
                    UiComponents.checkboxRow("Play now", (Action) next, false, null, composer, 6, 12);
                    // Move up appears only above position 1, and Move down only while position is
                    // below value; with value 5, position 1 offers Play now, Move down and Remove,
                    // while position 5 offers Play now, Move up and Remove.
                    if (item.position > 1) {
                        composer.startReplaceGroup(-802573638);
                        changed = composer.changed(item);
                        Object next2 = composer.rememberedValue();
                        if (changed || next2 == empty) {
                            ItemAction created = new ItemAction(item, queueState, (byte) 1);
                            composer.updateRememberedValue(created);
                            next2 = created;
                        }
                        UiComponents.checkboxRow("Move up", (Action) next2, false, null, composer, 6, 12);
                    } else {
                        // The empty replace group keeps the composer's group structure balanced
                        // when the row is absent; end(false) closes whichever group was opened.
                        composer.startReplaceGroup(890096919);
                    }
                    composer.end(false);
                    if (item.position < value) {
                        composer.startReplaceGroup(-802569763);
                        changed = composer.changed(item);
                        Object next3 = composer.rememberedValue();
                        if (changed || next3 == empty) {
                            ItemAction created = new ItemAction(item, queueState, (byte) 2);
                            composer.updateRememberedValue(created);
                            next3 = created;
                        }
                        UiComponents.checkboxRow("Move down", (Action) next3, false, null, composer, 6, 12);
                    } else {
                        composer.startReplaceGroup(890219927);
                    }
                    composer.end(false);
                    Object entry = payload;
                    changed = composer.changed(entry);
                    Object removeAction = composer.rememberedValue();
                    if (changed || removeAction == empty) {
                        ItemAction created = new ItemAction((QueueTrack) entry, queueState, (byte) 3);
                        composer.updateRememberedValue(created);
                        removeAction = created;
                    }
                    UiComponents.checkboxRow("Remove", (Action) removeAction, true, null, composer, 390, 8);
                }
                return unit;
            }
            case 1: {
                ItemState state = (ItemState) payload;
                SyncCallback callback = (SyncCallback) extra;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a layout node by hand: a new node is created when inserting,
                    // otherwise the existing one is reused, then the measure policy, local map,
                    // key hash and modifier are set on it; end(true) closes it below.
                    LayoutPolicy policy = RememberHelper.remember(Arrangements.DEFAULT, NodeSetters.alignment, composer, 0);
                    int hashed = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    ModifierChain materialized = Modifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer, locals);
                    Integer len = Integer.valueOf(hashed);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, len);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // The small icon is drawn only when state is non-null.
                    if (state != null) {
                        composer.startReplaceGroup(-2098450019);
                        Icons.icon(composer, Sizes.size(modifier, 12.0f));
                    } else {
                        composer.startReplaceGroup(-627412317);
                    }
                    composer.end(false);
                    // The tab index is capped at 1, so value 3 selects "Favourites"; negative
                    // values are passed through unchanged.
                    CoroutineLauncherKt.tabRow(KtUtils.listOfArray(new String[]{"Now", "Favourites"}), value > 1 ? 1 : value, true, null, null, callback, composer, 390, 24);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                Context context = (Context) payload;
                // The list in cur must have an entry at index value, or get throws while drawing
                // the rows.
                ReadableValue cur = (MutableValue) extra;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-37050055);
                    // One selectable row per preset; a row is marked selected when the current
                    // list's entry at slot value equals that preset's id.
                    Iterable self = (List) Presets.ALL;
                    Iterator it = self.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        String label = ((Preset) item).label;
                        // The action is rebuilt when the context, the slot index or the preset
                        // changes, since PresetAction captures all three.
                        boolean changed = composer.changed(context) | composer.changedInt(value) | composer.changed(item);
                        Object n = composer.rememberedValue();
                        if (changed || n == empty) {
                            n = new PresetAction((byte) 1, value, context, (Preset) item);
                            composer.updateRememberedValue(n);
                        }
                        UiComponents.selectableLabel(label, (Action) n, null, Objects2.areEqual(((List) cur.getValue()).get(value), ((Preset) item).id), false, composer, 0, 20);
                    }
                    composer.end(false);
                    boolean changed = composer.changed(context) | composer.changedInt(value);
                    Object next = composer.rememberedValue();
                    if (changed || next == empty) {
                        next = new SlotClearAction(context, value, (byte) 2);
                        composer.updateRememberedValue(next);
                    }
                    // None is selected when the slot's entry is an empty string; its
                    // SlotClearAction depends only on the context and the slot index.
                    UiComponents.selectableLabel("None", (Action) next, null, ((CharSequence) ((List) cur.getValue()).get(value)).length() == 0, false, composer, 6, 20);
                }
                return unit;
            }
        }

    }
}
