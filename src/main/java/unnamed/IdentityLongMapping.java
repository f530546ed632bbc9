/*
 * LongMapping whose map returns every input unchanged, including zero and negatives.
 */
package unnamed;

public final class IdentityLongMapping extends LongMapping {
    public IdentityLongMapping(MappingSide from, MappingSide to, int i) {
        super(from, to, i);
    }

    @Override
    public final long map(long j) {
        return j;
    }
}
