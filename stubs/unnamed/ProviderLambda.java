/*
 * Stands in for Compose's lazy-list item-provider lambda (R8 variant 7): reads the list's content
 * lambda from intervalContent and runs it on a fresh LazyListScope, giving the items to show.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0<Object> {
    public final ObservableValue intervalContent;
    public final ListState state;
    public final ListIntervalState intervals;
    public final byte kind;

    public ProviderLambda(ObservableValue intervalContent, ListState state, ListIntervalState intervals, byte kind) {
        this.intervalContent = intervalContent;
        this.state = state;
        this.intervals = intervals;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LayoutKit.ListContent items = new LayoutKit.ListContent();
        ComposeCalls.call(intervalContent.getValue(), items);
        return items;
    }
}
