/*
 * Stands in for Jetpack Compose's detectTapGestures$default on a PointerInputScope. The stand-in's
 * views deliver clicks through their own listeners and its pointer scope carries no events, so a
 * tap detector cannot run here: it says so instead of never answering.
 */
package unnamed;

public final class GestureHelpers {
    private GestureHelpers() {
    }

    public static Object detectTaps(PlayerHolder scope, Object onDoubleTap, Object onTap, Continuation2 completion, int mask) {
        throw new UnsupportedOperationException("tap detection on a pointer scope is not in the Compose stand-in");
    }
}
