/* Stands in for a suspend block run in a given scope (a Compose effect body under an R8 name). */
package unnamed;

public interface ScopedTask {
    Object runIn(TaskScope scope, Continuation2 completion);
}
