/*
 * Stand-in for kotlin.Pair under the invented name the callers use (Java cannot extend the final
 * kotlin.Pair): f is first, g is second.
 */
package unnamed;

public final class nk1 {
    public final Object f;
    public final Object g;
    /** first and second again, under the names the Plex callers read (status code, JSON body). */
    public final Object code;
    public final Object body;

    public nk1(Object first, Object second) {
        this.f = first;
        this.g = second;
        this.code = first;
        this.body = second;
    }
}
