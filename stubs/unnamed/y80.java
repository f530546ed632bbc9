/*
 * Stands in for Compose text's TypefaceSpan (R8 variant 1): draws and measures the spanned text in
 * the typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class y80 extends MetricAffectingSpan {
    public final Typeface typeface;
    public final byte kind;

    public y80(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
