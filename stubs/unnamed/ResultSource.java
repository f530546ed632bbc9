/* Stand-in for Play services' TaskCompletionSource: fails the pending task. */
package unnamed;

public interface ResultSource {
    void fail(Exception error);
}
