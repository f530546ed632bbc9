/*
 * Stand-in for kotlinx.coroutines.CompletableJob (what Job() builds) under another invented name
 * the callers declare; rb2 is the one wrapper class and implements this name.
 */
package unnamed;

public interface CoroutineJob extends JobHandle {
}
