/*
 * Stands in for androidx.activity-compose's ManagedActivityResultLauncher under an R8 name;
 * ActivityLauncher does the work.
 */
package unnamed;

public interface iy0 {
    void launch(Object input);
}
