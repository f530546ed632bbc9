/* Stand-in for a library deferred-result interface: support check, candidate filter, cancel, and apply() producing the result. */
package unnamed;

public interface DeferredResult {
    boolean isSupported();

    boolean accepts(Candidate candidate);

    void cancel();

    TransformResult apply();
}
