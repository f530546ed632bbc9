/*
 * Pairs a bounds source with a continuation and formats both for debugging.
 */
package unnamed;

public final class RequestDescriptor {
    public final Bounds bounds;
    public final Continuation continuation;

    public RequestDescriptor(Bounds bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Continuation continuation = this.continuation;
        // The string is built only when the continuation context holds nothing under
        // ConfigKeys.key. For example, hash 255 gives "Request@ff(...)", and a negative hash keeps
        // its minus sign. Otherwise Errors2.fail() is called, and null is returned if that call
        // comes back.
        if (continuation.context.get(ConfigKeys.key) == null) {
            int hashCode = hashCode();
            ColorMatrices.checkRadix(16);
            String hexString = Integer.toString(hashCode, 16);
            hexString.getClass();
            return "Request@" + hexString + "(currentBounds()=" + this.bounds.current() + ", continuation=" + continuation + ")";
        }
        Errors2.fail();
        return null;
    }
}
