/*
 * Compose item body for a selectable list: for each index it takes the entry, computes the index's
 * position in the selection list only while selected is true, and renders the row. The click
 * action, a SelectItemAction, is remembered in the composer and rebuilt only when the index,
 * speaker or callback changes, so other recompositions reuse the same object.
 */
package unnamed;

import java.util.List;

public final class SelectableItemsBody implements QuadFunction {
    public final List items;
    public final SelectionList listState;
    public final Speaker callbacks;
    public final ActionCallback callbackHolder;
    public final MutableState selected;

    public SelectableItemsBody(List list, SelectionList selectionList, Speaker speaker, ActionCallback actionCallback, MutableState mutableState) {
        this.items = list;
        this.listState = selectionList;
        this.callbacks = speaker;
        this.callbackHolder = actionCallback;
        this.selected = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        Integer index = (Integer) obj2;
        int intValue = index;
        ComposeContext composer = (ComposeContext) obj3;
        int intValue2 = (Integer) obj4;
        itemScope.getClass();
        if ((intValue2 & 48) == 0) {
            // Unless the caller already reported the index state in bits 48, the index is compared
            // with the last one: 32 means changed, 16 unchanged.
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Flags of 144, meaning index unchanged with bit 128 set and the low bit clear, let the
        // composer skip this body; any other pattern runs it.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            ListEntry entry = (ListEntry) this.items.get(intValue);
            // Null while selection mode is off, so the row gets no position.
            Integer num = ((Boolean) this.selected.getValue()).booleanValue() ? Integer.valueOf(this.listState.indexOf(index)) : null;
            boolean indexChanged = (intValue2 & 112) == 32;
            Speaker speaker = this.callbacks;
            boolean speakerChanged = indexChanged | composer.changedObject(speaker);
            ActionCallback callback = this.callbackHolder;
            boolean anyChanged = speakerChanged | composer.changedReference(callback);
            SelectionList selectionList = this.listState;
            MutableState mutableState = this.selected;
            Object remembered = composer.rememberedValue();
            // selectionList and selected are not part of this check, so a new list or state
            // instance alone does not rebuild the action.
            boolean recreate = anyChanged || remembered == Sentinels.empty;
            Object action = remembered;
            if (recreate) {
                SelectItemAction selectItemAction = new SelectItemAction(selectionList, intValue, speaker, callback, mutableState);
                composer.updateRememberedValue(selectItemAction);
                action = selectItemAction;
            }
            ItemRows.renderItem(entry, num, (ActionCallback) action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
