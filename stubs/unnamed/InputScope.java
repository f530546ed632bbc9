/*
 * Stands in for the coroutine scope a legacy text input modifier runs its session in.
 */
package unnamed;

public interface InputScope extends kotlinx.coroutines.CoroutineScope {
}
