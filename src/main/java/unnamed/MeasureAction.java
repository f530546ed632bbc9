/*
 * Captures every argument of one Composables.render call and replays that call, using the composer
 * passed as the first argument.
 */
package unnamed;

public final class MeasureAction implements Combiner {
    public MeasureAction(int changedFlags, int changedMask, LayoutNodeRef layoutNode, PlacementSpec key, ScalingSpec value, ModifierSetRef modifierSet, ScopeRef scope, UnaryFunction content, SlotTableRef slotTable, LayoutStateRef layoutState, AnchorRef anchor, boolean enabled) {
        this.layoutState = layoutState;
        this.slotTable = slotTable;
        this.anchor = anchor;
        this.key = key;
        this.value = value;
        this.modifierSet = modifierSet;
        this.enabled = enabled;
        this.layoutNode = layoutNode;
        this.scope = scope;
        this.content = content;
        // Both flag ints are kept whole for the replayed call.
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    public final AnchorRef anchor;
    public final int changedFlags;
    public final int changedMask;
    public final UnaryFunction content;
    public final boolean enabled;
    public final LayoutStateRef layoutState;
    public final LayoutNodeRef layoutNode;
    public final ModifierSetRef modifierSet;
    public final PlacementSpec key;
    public final ScopeRef scope;
    public final SlotTableRef slotTable;
    public final ScalingSpec value;

    @Override
    public final Object apply(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // changedFlags is ORed with 1 before updateChangedFlags, while changedMask is passed
        // unchanged. The call always returns Unit.INSTANCE.
        Composables.render(CoroutineLauncherKt.updateChangedFlags(this.changedFlags | 1), this.changedMask, this.layoutNode, this.key, this.value, this.modifierSet, this.scope, this.content, composer, this.slotTable, this.layoutState, this.anchor, this.enabled);
        return Unit.INSTANCE;
    }
}
