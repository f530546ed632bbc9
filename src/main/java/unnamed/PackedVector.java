/*
 * Holds a packed two-float vector and an optional orientation, and shrinks the vector by a minimum
 * amount after adding a limit to it. When an orientation is set, only the half selected by
 * componentOf is measured and shrunk, and the other half is copied unchanged. With no orientation,
 * the whole vector is measured and shortened along its own direction.
 */
package unnamed;

public final class PackedVector {
    public Orientation orientation;
    /**
     * Two floats in one long, with the first in the high 32 bits and the second in the low 32
     * bits.
     */
    public long packed;

    public PackedVector(long packed, Orientation orientation) {
        this.orientation = orientation;
        this.packed = packed;
    }

    public PackedVector(Orientation orientation) {
        this(0L, orientation);
    }

    /**
     * Stores the result of PackMath.add back into packed before measuring, so callers see the
     * added value even when the fixed constant is returned.
     */
    public static long scaleToLimit(PackedVector packedVector, long limit, float minMagnitude) {
        long scaled = PackMath.add(packedVector.packed, limit);
        packedVector.packed = scaled;
        float magnitude = packedVector.orientation == null
                ? PackMath.magnitude(scaled)
                : Math.abs(packedVector.componentOf(scaled));
        // NaN magnitudes also end up here
        if (!(magnitude > 0.0f && magnitude >= minMagnitude)) {
            // Returned when the measured size is zero, negative, NaN or below minMagnitude,
            // instead of a shrunk vector.
            return 9205357640488583168L;
        }
        Orientation orientation = packedVector.orientation;
        long packed = packedVector.packed;
        if (orientation == null) {
            // Subtract minMagnitude along the vector's own direction
            float length = PackMath.magnitude(packed);
            // Dividing each half by the length gives a unit direction; if magnitude is 5 for
            // halves 3 and 4, the halves become 0.6 and 0.8.
            float componentX = Float.intBitsToFloat((int) (packed >> 32)) / length;
            float componentY = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / length;
            long step = PackMath.scale((long) Float.floatToRawIntBits(componentX) << 32
                    | Float.floatToRawIntBits(componentY) & 0xffffffffL, minMagnitude);
            return PackMath.subtract(packedVector.packed, step);
        }
        // Moves the component toward zero by minMagnitude, keeping its sign; a component of -5
        // with minMagnitude 2 becomes -3.
        float clampedComponent = packedVector.componentOf(packed)
                - Math.signum(packedVector.componentOf(packedVector.packed)) * minMagnitude;
        long current = packedVector.packed;
        // Reads the half that componentOf does not use, so the result keeps it unchanged.
        float fixedComponent = Float.intBitsToFloat((int) (packedVector.orientation == Orientation.Horizontal
                ? current & 0xffffffffL
                : current >> 32));
        // Rebuilds the long with each value back in its original half.
        return packedVector.orientation == Orientation.Horizontal
                ? (long) Float.floatToRawIntBits(clampedComponent) << 32 | Float.floatToRawIntBits(fixedComponent) & 0xffffffffL
                : (long) Float.floatToRawIntBits(fixedComponent) << 32 | Float.floatToRawIntBits(clampedComponent) & 0xffffffffL;
    }

    /**
     * Horizontal selects the high float, and any other non-null orientation selects the low float.
     */
    public final float componentOf(long packed) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal
                ? packed >> 32
                : packed & 0xffffffffL));
    }
}
