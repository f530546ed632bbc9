/*
 * Implements one callback whose behavior is picked by the kind byte: kind 0 resolves a packed
 * offset for a key, kinds 1 to 3 draw shapes into the drawing scope passed as input, and any other
 * kind turns a tap into a media seek. The constructors fix payload, time and kind once; apply
 * casts payload and input to the types its branch expects, so a payload or input of the wrong type
 * for the kind throws ClassCastException. Every drawing branch reads the scope size from d() and
 * returns the shared mg2.a value.
 */
package unnamed;

import android.media.session.MediaController;

import java.util.Set;

/**
 * Immutable after construction, so one instance can be reused for every call to apply.
 */
public final class ViewportPainter implements EventDispatcher {
    /**
     * Selects the branch in apply: 0, 1, 2 and 3 have their own cases and every other value goes
     * to the seek branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: the fallback offset in case 0, a value handed unchanged to
     * every draw call in cases 1 to 3, and the total span scaled by the tap fraction in the seek
     * branch.
     */
    public final long time;
    public final Object payload;

    public ViewportPainter(Object payload, long time, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.time = time;
    }

    /**
     * Always sets kind 2, so the payload is the BooleanState that case 2 of apply reads on every
     * call.
     */
    public ViewportPainter(long time, BooleanState booleanState) {
        this.kind = (byte) 2;
        this.time = time;
        this.payload = booleanState;
    }

    // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    @Override // unnamed.EventDispatcher
    public final Object apply(Object input) {
        byte mode = this.kind;
        long time = this.time;
        mg2 unit = mg2.a;
        final Object payload = this.payload;
        switch (mode) {
            case 0: {
                AnimatedValueSpec owner = (AnimatedValueSpec) payload;
                // When the input is the spec's own key, the override wins unless it equals the
                // fixed sentinel, in which case this.time is returned unchanged.
                if (Equality.areEqual(input, owner.spec.key())) {
                    if (!PackedOffset.isEqualTo(owner.override, -9223372034707292160L)) {
                        time = owner.override;
                    }
                } else {
                    // Any other input takes the value of its stored state, and an input with no
                    // state yields 0.
                    y42 state = (y42) owner.spec.states.get(input);
                    time = state != null ? ((PackedOffset) state.getValue()).value : 0L;
                }
                return new PackedOffset(time);
            }
            case 1: {
                final ShapeKind kind = (ShapeKind) payload;
                final t10 scope = (t10) input;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float height = Float.intBitsToFloat((int) (scope.d() & 4294967295L));
                switch (kind.ordinal()) {
                    case 0: {
                        // Passes the points (0.12w, 0), (w, h/2) and (0.12w, h); for a 100 by 40
                        // scope these are (12, 0), (100, 20) and (12, 40).
                        float left = 0.12f * width;
                        b8 path = PathFactory.create();
                        path.f(left, 0.0f);
                        path.e(width, height / 2.0f);
                        path.e(left, height);
                        path.c();
                        t10.E0(scope, path, time, null, 60);
                        break;
                    }
                    case 1: {
                        // Two equal bars follow, both full height and 0.26w wide, at x 0.12w and
                        // 0.62w, with 0.06w as both corner radii; at width 100 they span 12 to 38
                        // and 62 to 88 with radius 6.
                        long topLeft = (long) Float.floatToRawIntBits(0.12f * width) << 32;
                        float barWidth = 0.26f * width;
                        long size = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L;
                        float radius = 0.06f * width;
                        t10.p0(scope, time, topLeft, size,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L,
                                null, 240);
                        t10.p0(scope, time, (long) Float.floatToRawIntBits(width * 0.62f) << 32,
                                (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L,
                                null, 240);
                        break;
                    }
                    case 2: {
                        // The triangle reaches only to 0.78w, leaving room for the 0.16w wide,
                        // full-height bar that starts at 0.8w; at width 100 the bar spans 80 to
                        // 96.
                        b8 path = PathFactory.create();
                        path.f(0.0f, 0.0f);
                        path.e(0.78f * width, height / 2.0f);
                        path.e(0.0f, height);
                        path.c();
                        t10.E0(scope, path, time, null, 60);
                        t10.l0(scope, time, (long) Float.floatToRawIntBits(0.8f * width) << 32,
                                (long) Float.floatToRawIntBits(width * 0.16f) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L, 120);
                        break;
                    }
                    case 3: {
                        // Mirror image of case 2: the triangle points left from the right edge to
                        // 0.22w and the bar spans 0.04w to 0.2w.
                        b8 path = PathFactory.create();
                        path.f(width, 0.0f);
                        path.e(width * 0.22f, height / 2.0f);
                        path.e(width, height);
                        path.c();
                        t10.E0(scope, path, time, null, 60);
                        t10.l0(scope, time, (long) Float.floatToRawIntBits(0.04f * width) << 32,
                                (long) Float.floatToRawIntBits(width * 0.16f) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L, 120);
                        break;
                    }
                    case 4:
                        // A full-width band 0.16h tall starting at 0.42h, so it is centered
                        // vertically because 0.42 + 0.08 = 0.5.
                        t10.l0(scope, time, Float.floatToRawIntBits(0.42f * height) & 4294967295L,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height * 0.16f) & 4294967295L, 120);
                        break;
                    case 5:
                        // The same centered horizontal band as case 4 plus a full-height band
                        // 0.16w wide starting at 0.42w, making a cross centered in both
                        // directions.
                        t10.l0(scope, time, Float.floatToRawIntBits(height * 0.42f) & 4294967295L,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height * 0.16f) & 4294967295L, 120);
                        t10.l0(scope, time, (long) Float.floatToRawIntBits(0.42f * width) << 32,
                                (long) Float.floatToRawIntBits(width * 0.16f) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L, 120);
                        break;
                    // An ordinal outside 0 to 5 calls Errors2.fail and returns null instead of the
                    // unit value.
                    default:
                        Errors2.fail();
                        return null;
                }
                return unit;
            }
            case 2: {
                final BooleanState booleanState = (BooleanState) payload;
                final t10 scope = (t10) input;
                scope.getClass();
                float strokeWidth = scope.y(2.0f);
                // Half of the width is used for both the x and the y midpoint, so the two lines
                // cross at the center only when the scope is square.
                float half = Float.intBitsToFloat((int) (scope.d() >> 32)) / 2.0f;
                // horizontal line across the middle
                long start = Float.floatToRawIntBits(half) & 4294967295L;
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32))) << 32
                        | Float.floatToRawIntBits(half) & 4294967295L;
                t10.A(scope, time, start, end, strokeWidth, 480);
                // A false state adds the vertical line from (half, 0) to (half, height), giving a
                // plus; a true state leaves only the horizontal line.
                if (!((Boolean) booleanState.getValue()).booleanValue()) {
                    // vertical line while the state is off
                    long top = (long) Float.floatToRawIntBits(half) << 32;
                    float height = Float.intBitsToFloat((int) (scope.d() & 4294967295L));
                    t10.A(scope, time, top,
                            (long) Float.floatToRawIntBits(half) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L, strokeWidth, 480);
                }
                return unit;
            }
            case 3: {
                BrushVariant variant = (BrushVariant) payload;
                t10 scope = (t10) input;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                float height = Float.intBitsToFloat((int) (scope.d() & 4294967295L));
                // The stroke width comes from scope.y(1.6f); the remaining arguments are fixed.
                StrokeStyle strokeStyle = new StrokeStyle(scope.y(1.6f), 0.0f, 1, 1, 18);
                b8 path = PathFactory.create();
                int ordinal = variant.ordinal();
                // Ordinal 0 gives six points closed by c(), a wide shape narrowing toward the
                // bottom; ordinal 1 gives six points with no closing call; any other ordinal fails
                // and returns null.
                if (ordinal == 0) {
                    path.f(0.04f * width, 0.24f * height);
                    path.e(0.96f * width, 0.24f * height);
                    path.e(0.96f * width, 0.52f * height);
                    path.e(0.78f * width, 0.76f * height);
                    path.e(0.22f * width, 0.76f * height);
                    path.e(0.04f * width, 0.52f * height);
                    path.c();
                } else if (ordinal == 1) {
                    path.f(0.08f * width, 0.28f * height);
                    path.e(0.92f * width, 0.72f * height);
                    path.e(0.5f * width, 0.97f * height);
                    path.e(0.5f * width, 0.03f * height);
                    path.e(0.92f * width, 0.28f * height);
                    path.e(0.08f * width, 0.72f * height);
                } else {
                    Errors2.fail();
                    return null;
                }
                // Reads this.time directly, which equals the local time because this branch never
                // reassigns it.
                t10.E0(scope, path, this.time, strokeStyle, 52);
                return unit;
            }
            default: {
                PlayerHolder holder = (PlayerHolder) payload;
                PackMath tap = (PackMath) input;
                Set excluded = MediaSessionTracker.excludedPackages;
                // seek to the tapped fraction of the width
                long position = (long) (im.L(Float.intBitsToFloat((int) (tap.bits >> 32))
                        / (int) (((SizedInputNode) holder).size >> 32), 0.0f, 1.0f) * time);
                MediaController controller = MediaSessionTracker.controller;
                // With no controller or no transport controls the tap is ignored, and mg2.a is
                // still returned.
                if (controller != null) {
                    MediaController.TransportControls transportControls = controller.getTransportControls();
                    if (transportControls != null) {
                        transportControls.seekTo(position);
                    }
                }
                return unit;
            }
        }
    }
}
