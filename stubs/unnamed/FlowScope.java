/*
 * Stands in for Jetpack Compose's FlowRowScope: the scope Common.flowRow hands its items.
 */
package unnamed;

public final class FlowScope implements ContentScope {
    public static final FlowScope INSTANCE = new FlowScope();

    private FlowScope() {
    }
}
