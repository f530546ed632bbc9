/*
 * Stands in for Jetpack Compose's TraversablePrefetchStateModifierElement under an R8 name; it
 * changes nothing on the stand-in views.
 */
package unnamed;

public final class we2 implements a71 {
    public final rq0 prefetchState;

    public we2(rq0 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public void applyTo(ComposeUi.ViewProps props) {
    }
}
