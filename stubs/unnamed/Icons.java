/*
 * Stands in for the small status icon composable the callers draw (an app vector icon under an
 * invented holder name): a filled dot the size of its modifier.
 */
package unnamed;

import android.graphics.Paint;

public final class Icons {
    private Icons() {
    }

    public static void icon(Object composer, UiModifier modifier) {
        ComposeUi.canvas(composer, modifier, canvas -> {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFF9E9E9E);
            float r = Math.min(canvas.getWidth(), canvas.getHeight()) / 2f;
            canvas.drawCircle(r, r, r, paint);
        });
    }
}
