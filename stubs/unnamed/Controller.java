/* Stands in for Jetpack Compose's Recomposer as a view's composition runs it: runRecomposeAndApplyChanges until cancelled. */
package unnamed;

public interface Controller {
    Object runUntilDone(Continuation2 completion);
}
