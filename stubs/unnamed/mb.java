/*
 * Stands in for androidx.navigation3's NavEntry-like entry under an R8 name (the content a saveable
 * entry decorator wraps); nb is the kind that carries a key.
 */
package unnamed;

public abstract class mb {
}
