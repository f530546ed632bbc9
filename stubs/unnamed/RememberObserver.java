/*
 * Stands in for Jetpack Compose's RememberObserver: remembered values that implement it hear when
 * they enter the composition, leave it, or were remembered by a pass that never applied.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
