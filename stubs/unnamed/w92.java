/*
 * Stands in for Jetpack Compose's State under an R8 name: what collectAsState (ll2.p) returns.
 */
package unnamed;

public interface w92 extends ObservableValue {
}
