/* Stands in for the Compose helper that runs a target's endless collection in a scope; hands on to the target. */
package unnamed;

public final class Collectors {
    private Collectors() {
    }

    public static Object collectForever(StateScope scope, CollectTarget target, Continuation2 completion) {
        return target.collectIn(scope, completion);
    }
}
