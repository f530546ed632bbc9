/*
 * Builds, in a static initializer, a normalised arc-length table for a quarter-ellipse between
 * each pair of control points. A mode is first mapped to an arc type; type 3, or a segment whose
 * width or height is under 0.001, skips the table. Otherwise the ellipse is sampled once per
 * degree from 0 to 90, chord lengths are accumulated and divided by the total, and each of 101
 * evenly spaced fractions is searched for in that table. FloatTables.lengthTable is a shared
 * scratch array overwritten for each segment.
 */
package unnamed;

import java.util.Arrays;

/// Builds normalised arc-length tables for quarter-ellipse segments between control points.
public abstract class CurveLookupTable {

    /**
     * Always 0.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        int[] modes = new int[2];
        float[][] control = {new float[2], new float[2]};
        // Map the first mode to an arc type; type 3 skips the table build
        int mode = modes[0];
        // Mode to arc type: 0 gives 3, 1 gives 1, 2 or 3 give 2, 4 gives 4, 5 keeps 5, and any
        // other value gives 1.
        int arcType = 5;
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2 || mode == 3) {
                    arcType = 2;
                } else if (mode == 4) {
                    arcType = 4;
                } else if (mode != 5) {
                    arcType = 1;
                }
            } else {
                arcType = 1;
            }
        } else {
            arcType = 3;
        }
        float[] c0 = control[0];
        float[] c1 = control[1];
        // One entry per pair of values, rounding up: a length of 2 gives 1, a length of 3 gives 2.
        int n = c0.length / 2 + c0.length % 2;
        ByteStrings[] t = new ByteStrings[n];
        for (int j = 0; j < n; j++) {
            int i = j << 1;
            Object data = ByteStrings.DEFAULT;
            float x0 = c0[i];
            float x1 = c0[i + 1];
            float y0 = c1[i];
            float y1 = c1[i + 1];
            ByteStrings b = new ByteStrings((byte) 23);
            float dx = y0 - x0;
            float dy = x1 - y1;
            // A near-zero extent would make the total length near zero and the normalising
            // division unstable, so such segments skip the table.
            boolean informative = arcType == 3 || Math.abs(dx) < 0.001f || Math.abs(y1 - x1) < 0.001f;
            if (!informative) {
                float[] formLengths = FloatTables.lengthTable;
                float totalLen = 0.0f;
                float lastDy = dy;
                float lastDx = 0.0f;
                // Accumulate arc length, one step per degree
                for (int i10 = 1; i10 < 90 + 1; i10++) {
                    // i10 * 90.0 / 90.0 equals i10, so this is i10 degrees in radians, one step
                    // per degree up to 90.
                    double angle = (float) (i10 * 90.0 / 90.0 * 0.017453292519943295);
                    float rdx = (float) Math.sin(angle) * dx;
                    float rdy = dy * (float) Math.cos(angle);
                    // Points follow x = dx·sin θ, y = dy·cos θ, starting from (0, dy), the θ = 0
                    // point set before the loop.
                    float seg = (float) Math.hypot(rdx - lastDx, rdy - lastDy);
                    totalLen += seg;
                    formLengths[i10] = totalLen;
                    lastDx = rdx;
                    lastDy = rdy;
                }
                for (int step = 1; step < 90 + 1; step++) {
                    // After the division, entry 90 equals 1 and every earlier entry gives that
                    // point's share of the total arc length.
                    formLengths[step] /= totalLen;
                }
                for (int i2 = 0; i2 < 101; i2++) {
                    float desiredDistance = i2 / 100.0F;
                    int index = Arrays.binarySearch(formLengths, 0, 90 + 1, desiredDistance);
                    // binarySearch returns -(insertion point) - 1, so -5 means insertion point 4
                    // and a distance between entries 3 and 4; -1 would mean before entry 0 and has
                    // no lower neighbour.
                    if (index < 0 && index != -1) {
                        int insertPosition = -index;
                        float lower = formLengths[insertPosition - 2];
                        float higher = formLengths[insertPosition - 1];
                    }
                }
            }
            t[j] = b;
        }
    }
}
