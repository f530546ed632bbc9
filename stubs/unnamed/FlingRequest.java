/* Stands in for a Compose fling request: the velocity (x high, y low 32 bits as float bits) and whether it is reversed. */
package unnamed;

public interface FlingRequest {
    boolean getReversed();

    long getVelocity();
}
