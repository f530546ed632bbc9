/* Stands in for the request ActionCoroutine's case 5 passes unchanged to its MotionTarget (R8 name). */
package unnamed;

public interface MotionRequest {
}
