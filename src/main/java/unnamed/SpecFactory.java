/*
 * Builds a new TimeMath on every create() call, using one fixed constant when variant is 0 and
 * another for every other value; PRIMARY and SECONDARY are shared instances for variants 0 and 1.
 */
package unnamed;

public final class SpecFactory implements Named {
    public final byte variant;

    public SpecFactory(byte tag) {
        variant = tag;
    }

    @Override
    public final Object create() {
        return switch (variant) {
            case 0 -> new TimeMath(5620469498617266176L);
            default -> new TimeMath(-72057594037927936L);
        };
    }

    public static final SpecFactory PRIMARY = new SpecFactory((byte) 0);
    public static final SpecFactory SECONDARY = new SpecFactory((byte) 1);
}
