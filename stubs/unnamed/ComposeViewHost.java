/*
 * Stands in for Jetpack Compose's AndroidComposeView as its content-capture and translation code
 * reads it: the current semantics nodes by id. The stand-in's views carry their own
 * accessibility, so no semantics nodes are collected and the table stays empty.
 */
package unnamed;

public final class ComposeViewHost {
    final SemanticsOwnerRef owner;
    IntObjectTable nodes = EmptyTables.EMPTY;

    public ComposeViewHost(SemanticsOwnerRef owner) {
        this.owner = owner;
    }

    public IntObjectTable currentSemanticsNodes() {
        return nodes;
    }
}
