/*
 * Sizes (dp) the setup guide shares: the gap above and below a divider line, and its thickness.
 */
package unnamed;

public final class Dimens {
    public static final float dividerPadding = 12.0F;
    public static final float dividerHeight = 1.0F;

    private Dimens() {
    }
}
