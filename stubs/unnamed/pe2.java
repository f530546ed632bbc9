/*
 * Stands in for Jetpack Compose's Transition as AnimatedVisibility's layout reads it: c is the state
 * whose value the visibility filter tests.
 */
package unnamed;

public class pe2 {
    public final ObservableValue c;

    public pe2(ObservableValue c) {
        this.c = c;
    }
}
