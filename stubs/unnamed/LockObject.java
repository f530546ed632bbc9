/* Stand-in for a library lock object (a plain monitor). */
package unnamed;

public class LockObject {
    public final byte kind;

    public LockObject(byte kind) {
        this.kind = kind;
    }
}
