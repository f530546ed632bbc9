/*
 * Stands in for the Compose object ActionCoroutine's case 5 runs a motion on (R8 name); the
 * motion itself is the target's own: runMotion hands the request on to it.
 */
package unnamed;

public interface MotionTarget {
    Object runMotion(MotionRequest request, Continuation2 completion);
}
