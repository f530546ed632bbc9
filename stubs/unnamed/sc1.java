/*
 * Stands in for Jetpack Compose's text-field OffsetMapping under an R8 name; only passed on here.
 */
package unnamed;

public interface sc1 {
}
