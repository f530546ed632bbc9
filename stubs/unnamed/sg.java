/*
 * Stand-in for kotlin.coroutines.CoroutineContext.plus (R8-merged under a short invented name);
 * hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class sg {
    private sg() {
    }

    /** Also under this name: Modifier.focusRequester(requester); the stand-in has no focus system. */
    public static ya1 I(ya1 m, ja0 requester) {
        return m;
    }

    /** Also under this name: Image(bitmap, contentDescription = null, modifier, ...): shows the bitmap. */
    public static void e(e7 bitmap, ya1 modifier, se0 composer, int changed, int defaults) {
        ComposeUi.image(composer, modifier, bitmap.bitmap);
    }

    /** first + second: the elements of both, second's winning on equal keys. */
    public static CoroutineContext W(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
