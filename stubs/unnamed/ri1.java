/*
 * Stands in for androidx.navigation's NavHostController under an R8 name; only passed on here.
 */
package unnamed;

public interface ri1 {
}
