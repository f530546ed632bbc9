/*
 * Stands in for Compose text's AndroidParagraphIntrinsics as the typeface-span lambda uses it: e
 * the font family resolver (a w80), l the head of the list that keeps pending typeface results
 * alive (bd).
 */
package unnamed;

public final class a8 {
    public final Object e;
    public bd l;

    public a8(Object e) {
        this.e = e;
    }
}
