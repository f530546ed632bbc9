/*
 * Stands in for Jetpack Compose's derived State under an R8 name; DerivedValue does the work.
 */
package unnamed;

public class y42 extends DerivedValue {
    public y42(Object calculation) {
        super(calculation, null);
    }
}
