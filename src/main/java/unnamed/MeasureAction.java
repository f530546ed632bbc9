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
        // Both flag ints are narrowed to short, keeping only the low 16 bits, so 65537 would be
        // stored as 1. The full int values are kept separately for the replayed call.
        this.changedFlags = (short) changedFlags;
        this.changedMask = (short) changedMask;
        this.changedFlagsFull = changedFlags;
        this.changedMaskFull = changedMask;
    }

    public final AnchorRef anchor;
    public final short changedFlags;
    public final short changedMask;
    private final int changedFlagsFull;
    private final int changedMaskFull;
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
        Composables.render(CoroutineLauncherKt.updateChangedFlags(this.changedFlagsFull | 1), this.changedMaskFull, this.layoutNode, this.key, this.value, this.modifierSet, this.scope, this.content, composer, this.slotTable, this.layoutState, this.anchor, this.enabled);
        return Unit.INSTANCE;
    }
}
