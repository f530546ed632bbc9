/*
 * Measures the width of one text run for a given paint and direction, computing each piece once
 * and keeping it in fields. getWidth asks getMetrics for single-line "boring" metrics first and
 * measures the text from getStrippedText only when there are none, then rounds and pads the
 * result. NaN in cachedWidth and the metricsComputed flag mark values not yet computed. No field
 * is ever reset, so later changes to the paint are not reflected.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthCache {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public float cachedWidth;
    public float cachedRawWidth;
    public BoringLayout.Metrics metrics;
    /**
     * Needed besides metrics because a null result, for right-to-left or non-boring text, is a
     * valid answer and cannot itself mark "not computed".
     */
    public boolean metricsComputed;
    public CharSequence strippedText;

    public TextWidthCache(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN means not yet measured; getWidth tests it with Float.isNaN because NaN never equals
        // itself.
        this.cachedWidth = Float.NaN;
        this.cachedRawWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        BoringLayout.Metrics metrics;
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.toHeuristic(this.textDirection);
            // From API 33 the direction heuristic is passed to the boring check. Older levels have
            // no such parameter, so text the heuristic reads as right-to-left gets null metrics
            // and is later measured in full.
            if (Build.VERSION.SDK_INT >= 33) {
                CharSequence charSequence = this.text;
                metrics = BoringMetricsApi33.isBoring(charSequence, this.paint, heuristic);
            } else if (!heuristic.isRtl(this.text, 0, this.text.length())) {
                TextPaint textPaint = this.paint;
                CharSequence charSequence2 = this.text;
                metrics = BoringLayout.isBoring(charSequence2, textPaint, null);
            } else {
                metrics = null;
            }
            this.metrics = metrics;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    /** The text without spans that do not affect measurement. */
    public final CharSequence getStrippedText() {
        // Cached result; null means it has not been built yet.
        CharSequence charSequence = this.strippedText;
        if (charSequence == null) {
            charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                // Text with no CharacterStyle span at all is returned as is.
                if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                    CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(0, this.text.length(), CharacterStyle.class);
                    if (!(characterStyleArr == null || characterStyleArr.length == 0)) {
                        int length = characterStyleArr.length;
                        SpannableString spannableString = null;
                        int i = 0;
                        while (i < length) {
                            CharacterStyle characterStyle = characterStyleArr[i];
                            // Only spans that cannot change glyph sizes are dropped;
                            // MetricAffectingSpan is a CharacterStyle subclass, so spans that
                            // change size or font stay and still count in the measurement.
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                // The copy is made when the first span is dropped, so the caller's
                                // text is never modified and text with only metric-affecting spans
                                // is returned without copying.
                                if (spannableString == null) {
                                    spannableString = new SpannableString(this.text);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                            i++;
                        }
                        if (spannableString != null) {
                            charSequence = spannableString;
                        }
                    }
                }
            }
            this.strippedText = charSequence;
            return charSequence;
        }
        charSequence.getClass();
        return charSequence;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // -1 stands for "no boring metrics"; a boring width is a whole number of pixels taken from
        // the metrics.
        float width = metrics != null ? metrics.width : -1.0f;
        TextPaint textPaint = this.paint;
        if (width < 0.0f) {
            int length = getStrippedText().length();
            // The ceiling keeps fractional widths from being cut short, e.g. a desired width of
            // 12.3 becomes 13.0. getStrippedText is called twice but builds its copy only once.
            width = (float) Math.ceil(Layout.getDesiredWidth(getStrippedText(), 0, length, textPaint));
        }
        // A zero width, as for empty text, is never padded.
        if (width != 0.0f) {
            // Extra half pixel when width-adjusting spans or letter spacing apply.
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (SpanUtils.hasSpan((Spanned) charSequence, WidthAdjustingSpan.class) || SpanUtils.hasSpan((Spanned) charSequence, ExtraWidthSpan.class))) {
                // The early return limits the padding to one half pixel even when letter spacing
                // is also set, e.g. 40 becomes 40.5, not 41.
                width += 0.5f;
                this.cachedWidth = width;
                return width;
            }
            // Reached only for text without either span type.
            if (textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.cachedWidth = width;
        return width;
    }
}
