/*
 * Returns a PairPolicy for a spacing and alignment pair. The shared default is reused when both
 * arguments are the defaults; otherwise the policy is kept in the composer's remembered slot.
 */
package unnamed;

public abstract class ParamCache {
    public static final PairPolicy defaultPair = new PairPolicy(BinaryPlist.defaultSpacing, Alignments.defaultAlignment);

    public static final PairPolicy rememberPair(SpacingRule keys, AlignmentRule id, UiComposer grouping, int mask) {
        if (keys.equals(BinaryPlist.defaultSpacing) && Objects2.areEqual(id, Alignments.defaultAlignment)) {
            grouping.startGroup(-1073830487);
            grouping.endGroup(false);
            return defaultPair;
        }

        grouping.startGroup(-1073779616);
        // Each argument has a 3-bit field in mask, bits 1-3 for keys and bits 4-6 for id. A field
        // that XORs with its base to more than 4 means changed() must be asked; the pattern 4
        // counts as changed without asking. Example: mask 0 asks changed() for both arguments.
        boolean param4Changed1 = (mask & 14 ^ 6) > 4 && grouping.changed(keys) || (mask & 6) == 4;
        boolean param4Changed2 = (mask & 112 ^ 48) > 32 && grouping.changed(id) || (mask & 48) == 32;
        param4Changed1 |= param4Changed2;

        Object f = grouping.rememberedValue();
        // A new PairPolicy is built and stored when either argument changed or the slot is still
        // empty.
        if (param4Changed1 || f == RememberMarkers.empty) {
            f = new PairPolicy(keys, id);
            grouping.updateRememberedValue(f);
        }

        PairPolicy composerMetricsImpl = (PairPolicy) f;
        grouping.endGroup(false);
        return composerMetricsImpl;
    }

    /** rememberPair under the name the night schedule and TV panel call (Compose's rowMeasurePolicy). */
    public static final MeasurePolicy rowMeasurePolicy(SpacingRule arrangement, AlignmentRule alignment,
            UiComposer composer, int mask) {
        return rememberPair(arrangement, alignment, composer, mask);
    }

}
