/*
 * Stands in for Jetpack Compose's Transition under another R8 name; pe2 is the full class.
 */
package unnamed;

public class qe2 extends pe2 {
    public qe2(ObservableValue c) {
        super(c);
    }
}
