/*
 * Caches text measurement and layout for one AnnotatedText and its style options. getParagraph
 * builds or reuses a ParagraphMeasurer for a layout direction. layoutParagraph fits that measurer
 * to constraints as a ParagraphBlock. needsLayout decides whether cachedLayoutResult can be kept,
 * patched with new constraints, or rebuilt through createTextLayoutResult. computeHeight answers
 * height-for-width queries with a one-entry cache. setDensity and update throw the cached state
 * away. density must be set before any layout, because getParagraph, adjustConstraints and
 * createTextLayoutResult dereference it.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class MultiParagraphLayoutCache {
    /**
     * Cached by adjustConstraints and kept while the direction, resolved style, density value,
     * font resolver and text style all match. getParagraph clears it whenever the measurer is
     * rebuilt.
     */
    public MinLinesConstraint paragraphIntrinsics;

    public DensityInfo density;

    /**
     * null means the next getParagraph must build a new measurer.
     */
    public ParagraphMeasurer paragraph;

    /**
     * The direction the current paragraph was built for; getParagraph and computeHeight compare
     * against it.
     */
    public LayoutDir layoutDirection;

    /**
     * The last full result; needsLayout compares incoming constraints with its input.constraints.
     */
    public LayoutResult cachedLayoutResult;

    // Two bits per event, newest in the lowest bits; shown by toString
    public long history;

    /**
     * Set when a measurer is rebuilt because of stale fonts. While true, needsLayout skips reuse
     * and does a full layout, which then clears it.
     */
    public boolean dirty;

    public AnnotatedText text;

    public FontResolver fontFamilyResolver;

    public SizingOptions textStyle;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;

    /**
     * Density and font scale packed into one long; setDensity compares against it to detect a
     * change.
     */
    public long lastDensity;

    public StyleSpec layoutConstraints;

    /**
     * lastWidth and lastHeight form the computeHeight cache; -1 marks it empty.
     */
    public int lastWidth;
    public int lastHeight;


    public MultiParagraphLayoutCache(AnnotatedText text, StyleSpec layoutConstraints,
                                     FontResolver fontFamilyResolver, SizingOptions textStyle,
                                     int overflow, boolean softWrap, int maxLines,
                                     int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = MathUtils.packFloats(Float.NaN, Float.NaN);
        this.layoutConstraints = layoutConstraints;
        this.lastWidth = -1;
        this.lastHeight = -1;

    }

    public final int computeHeight(int width, LayoutDir layoutDirection) {
        // The lastWidth != -1 test keeps a request for width -1 from matching the empty cache.
        if (width == this.lastWidth && this.lastWidth != -1 && layoutDirection == this.layoutDirection) {
            ParagraphMeasurer paragraph = this.paragraph;
            if (paragraph == null || !paragraph.hasStaleFonts()) {
                return this.lastHeight;
            }
        }

        // width bounded by the given value, height unbounded
        long maxHeightConstraints = BoundsMath.create(0, width, 0, Integer.MAX_VALUE);

        if (this.minLines > 1) {
            maxHeightConstraints = adjustConstraints(maxHeightConstraints, layoutDirection);
        }

        // Height is rounded up, then raised to the constraints' minimum height, which
        // adjustConstraints may have raised for minLines. Example: a measured 17.2 becomes 18, and
        // with a minimum of 40 the result is 40.
        int height = PixelMath.ceilToInt(layoutParagraph(maxHeightConstraints, layoutDirection).height);
        int minHeight = LayoutBounds.minHeight(maxHeightConstraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.lastWidth = width;
        this.lastHeight = height;
        return height;
    }



    public final ParagraphBlock layoutParagraph(long constraints, LayoutDir layoutDirection) {
        ParagraphMeasurer measurer = getParagraph(layoutDirection);
        long finalConstraints = LayoutMath.finalConstraints(constraints, this.softWrap, this.overflow, measurer.maxIntrinsicWidth());
        // Without soft wrap, overflow values 2, 4 and 5 force a single line, and so does any
        // maxLines below 1. Example: maxLines 3 with softWrap false and overflow 2 gives 1;
        // maxLines 0 gives 1.
        boolean mayNeedDefaultEllipsis = !this.softWrap && (this.overflow == 2 || this.overflow == 4 || this.overflow == 5);
        int maxLines = (mayNeedDefaultEllipsis || this.maxLines < 1) ? 1 : this.maxLines;
        return new ParagraphBlock(measurer, finalConstraints, maxLines, this.overflow);
    }

    /**
     * Returns false only when the cached result already has exactly these constraints. It returns
     * true after patching the cached result or rebuilding it.
     */
    public final boolean needsLayout(long constraints, LayoutDir layoutDirection) {
        // Records event code 3 for a layout query.
        this.history = this.history << 2 | 3L;
        if (this.minLines > 1) {
            constraints = adjustConstraints(constraints, layoutDirection);
        }

        LayoutResult cachedLayoutResult = this.cachedLayoutResult;
        if (cachedLayoutResult != null) {
            ParagraphBlock paragraphData = cachedLayoutResult.paragraphs;
            LayoutInput fullInput = cachedLayoutResult.input;

            // reuse the cached paragraph when only compatible constraints changed
            if (!this.dirty && !paragraphData.intrinsics.hasStaleFonts()) {
                LayoutDir lastDirection = fullInput.direction;
                long lastConstraints = fullInput.constraints;
                // The paragraph can be reused in the same direction if the constraints are equal,
                // or if min and max width match, the new max height still fits the paragraph
                // height, and the paragraph did not run past its max lines.
                if (layoutDirection == lastDirection && (LayoutBounds.isEqual(constraints, lastConstraints)
                        || LayoutBounds.maxWidth(constraints) == LayoutBounds.maxWidth(lastConstraints)
                        && LayoutBounds.minWidth(constraints) == LayoutBounds.minWidth(lastConstraints)
                        && !(LayoutBounds.maxHeight(constraints) < paragraphData.height)
                        && !paragraphData.exceedsMaxLines)) {
                    LayoutResult cached = this.cachedLayoutResult;
                    cached.getClass();
                    if (LayoutBounds.isEqual(constraints, cached.input.constraints)) {
                        return false;
                    }
                    LayoutResult cached2 = this.cachedLayoutResult;
                    cached2.getClass();

                    // recreate the result with the new constraints and the cached paragraph
                    this.cachedLayoutResult = createTextLayoutResult(layoutDirection, constraints, cached2.paragraphs);
                    return true;
                }
            }
        }
        // cache miss
        this.cachedLayoutResult = createTextLayoutResult(layoutDirection, constraints, layoutParagraph(constraints, layoutDirection));
        // A full layout has used fresh fonts, so the stale-font flag can be cleared.
        this.dirty = false;
        return true;
    }

    /**
     * When no density has been stored yet, the new one is just recorded without invalidating
     * anything. After that, an unchanged non-null density returns early, and any other call drops
     * every cached measurement and records event code 1.
     */
    public final void setDensity(DensityInfo density) {
        long density2 = density != null ? MathUtils.packFloats(density.getDensity(), density.getFontScale()) : MathUtils.packFloats(Float.NaN, Float.NaN);
        if (this.density == null) {
            this.density = density;
            this.lastDensity = density2;
            return;
        }
        if (density != null && this.lastDensity == density2) {
            return;
        }
        this.density = density;
        this.lastDensity = density2;
        this.history = this.history << 2 | 1L;
        this.paragraph = null;
        this.cachedLayoutResult = null;
        this.lastHeight = -1;
        this.lastWidth = -1;
        this.dirty = false;
    }

    /**
     * Needs a non-null density, because getClass throws otherwise. The MinLinesConstraint is
     * rebuilt only when one of its keys differs, and the density is copied into a FixedDensity so
     * later changes to the caller's DensityInfo cannot alter it.
     */
    public final long adjustConstraints(long constraints, LayoutDir layoutDirection) {
        MinLinesConstraint intrinsics = this.paragraphIntrinsics;
        StyleSpec style = this.layoutConstraints;
        DensityInfo density = this.density;
        density.getClass();
        FontResolver resolvedTypefaceCache = this.fontFamilyResolver;
        SizingOptions requestedTextStyle = this.textStyle;
        if (intrinsics == null || layoutDirection != intrinsics.direction
                || !StyleDefaults.resolve(style, layoutDirection).equals(intrinsics.style)
                || density.getDensity() != intrinsics.density.density
                || resolvedTypefaceCache != intrinsics.fontResolver
                || !Objects2.areEqual(requestedTextStyle, intrinsics.options)) {
            StyleSpec resolved = StyleDefaults.resolve(style, layoutDirection);
            float densityValue = density.getDensity();
            float fontScale = density.getFontScale();
            FixedDensity myDensity = new FixedDensity(densityValue, fontScale);
            intrinsics = new MinLinesConstraint(layoutDirection, resolved, myDensity, resolvedTypefaceCache, requestedTextStyle);
        }
        this.paragraphIntrinsics = intrinsics;
        // Produces constraints whose minimum height fits minLines lines under the current style.
        return intrinsics.apply(this.minLines, constraints);
    }

    public final ParagraphMeasurer getParagraph(LayoutDir layoutDirection) {
        ParagraphMeasurer paragraph = this.paragraph;
        // Rebuilds when there is no paragraph, the direction changed, or fonts went stale. dirty
        // is set only in the stale-font case, so needsLayout will skip reuse.
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.hasStaleFonts()) {
            boolean shouldCaculate = true;
            if (paragraph == null || !paragraph.hasStaleFonts()) {
                shouldCaculate = false;
            }

            if (shouldCaculate) {
                this.dirty = true;
            }
            this.layoutDirection = layoutDirection;

            // The height cache and min-lines intrinsics depend on the measurer, so they are reset
            // along with it.
            this.lastWidth = -1;
            this.lastHeight = -1;
            this.paragraphIntrinsics = null;

            AnnotatedText text = this.text;
            StyleSpec coerced = StyleDefaults.resolve(this.layoutConstraints, layoutDirection);
            DensityInfo density = this.density;
            density.getClass();
            FontResolver resolvedTypefaceCache = this.fontFamilyResolver;
            SizingOptions requestedTextStyle = this.textStyle;
            // null placeholders are replaced by the shared empty list before measuring.
            List placeholders = this.placeholders == null ? CollectionsKt.emptyList() : this.placeholders;
            boolean softWrap = this.softWrap;
            paragraph = new ParagraphMeasurer(text, coerced, placeholders, density, resolvedTypefaceCache, softWrap, requestedTextStyle);
        }
        this.paragraph = paragraph;
        return paragraph;
    }

    public final LayoutResult createTextLayoutResult(LayoutDir layoutDirection,
                                     long constraints, ParagraphBlock paragraphData) {
        // The width shrinks to the content. Example: max intrinsic width 120.4 inside a paragraph
        // 200 wide gives 120.4, which rounds up to 121.
        float width = Math.min(paragraphData.intrinsics.maxIntrinsicWidth(), paragraphData.width);
        List placeholders2 = this.placeholders;

        LayoutInput layoutInput = new LayoutInput(this.text, this.layoutConstraints,
                this.placeholders == null ? CollectionsKt.emptyList() : placeholders2, this.maxLines,
                this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection,
                this.fontFamilyResolver, this.textStyle, constraints);

        // width in the high 32 bits, height in the low 32 bits
        long textLayoutResultSize = (PixelMath.ceilToInt(paragraphData.height) & 4294967295L) | (((long) PixelMath.ceilToInt(width)) << 32);
        return new LayoutResult(layoutInput, paragraphData, BoundsMath.constrain(constraints, textLayoutResultSize));
    }

    public final void update(AnnotatedText text, StyleSpec constraints,
                          FontResolver fontFamilyResolver, SizingOptions textStyle,
                          int overflow, boolean softWrap,
                          int maxLines, int minLines,
                          List placeholders) {
        this.text = text;
        // The comparison must happen before the field is overwritten.
        boolean sameLayout = constraints.sameLayoutAs(this.layoutConstraints);
        this.layoutConstraints = constraints;
        if (!sameLayout) {
            // Invalidation checks
            this.history <<= 2;
            this.paragraph = null;
            this.cachedLayoutResult = null;

            this.lastHeight = -1;
            this.lastWidth = -1;
            this.dirty = false;
        }
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every update records code 2 and drops all cached measurement, whatever changed.
        this.history = this.history << 2 | 2L;
        this.paragraph = null;
        this.cachedLayoutResult = null;
        this.lastHeight = -1;
        this.lastWidth = -1;
        this.dirty = false;
    }

    @Override
    public final String toString() {
        return "MultiParagraphLayoutCache(textLayoutResult=" + (cachedLayoutResult != null ? "<TextLayoutResult>" : "null") + ", lastDensity=" + MathUtils.formatDensity(lastDensity) + ", history=" + history + ", constraints=" + (cachedLayoutResult != null ? new LayoutBounds(cachedLayoutResult.input.constraints) : "null") + ")";
    }
}
