/*
 * Returns a PlacementPair for a placement and scaling, reusing one composer-remembered instance
 * until either argument changes. The default pair is shared and needs no slot.
 */
package unnamed;

public abstract class RememberHelper {
    public static final PlacementPair DEFAULT = new PlacementPair(BinaryPlist.defaultPlacement, ScaleDefaults.defaultScaling);

    public static final PlacementPair remember(PlacementSpec placement, ScalingSpec scaling, UiComposer composer, int changedFlags) {
        // When both arguments equal their defaults, only an empty replace group is recorded and
        // the static DEFAULT is returned.
        if (placement.equals(BinaryPlist.defaultPlacement) && scaling.equals(ScaleDefaults.defaultScaling)) {
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup(false);
            return DEFAULT;
        }
        // Placement's state sits in changedFlags & 14 and scaling's in & 112. For placement, 4
        // means changed with no composer query, 0 lets composer.changed decide, and 2 counts as
        // unchanged.
        composer.startReplaceGroup(-1446550657);
        // Both arguments are checked; either change rebuilds the remembered pair.
        boolean changed = (((changedFlags & 14) ^ 6) > 4 && composer.changed(placement) || (changedFlags & 6) == 4)
                | (((changedFlags & 112) ^ 48) > 32 && composer.changed(scaling) || (changedFlags & 48) == 32);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSlots.EMPTY) {
            remembered = new PlacementPair(placement, scaling);
            composer.updateRememberedValue(remembered);
        }
        PlacementPair pair = (PlacementPair) remembered;
        composer.endReplaceGroup(false);
        return pair;
    }
}
