/*
 * Records length values for AnchorKeys in the owner's shared WeightedKeyMap and remembers which
 * keys, other than its own target, were touched. Density and font scale come straight from the
 * owner. The map holds three parallel arrays of keys, values and per-entry flags, and size counts
 * the slots in use.
 */
package unnamed;

import java.util.Arrays;

public final class WeightedAnchor implements DensityInfo {
    public boolean dirty;
    public HashKeySet pending;
    public final AnchorOwner owner;
    public final AnchorKey target;
    public long lowerBound;
    public long upperBound;

    public WeightedAnchor(AnchorOwner owner, AnchorKey target) {
        this.owner = owner;
        this.target = target;
        this.lowerBound = 9223372034707292159L;
        this.upperBound = 0L;
    }

    @Override
    public final float density() {
        return this.owner.density();
    }

    @Override
    public final float fontScale() {
        return this.owner.fontScale();
    }

    /**
     * A negative index from the lookup means the key is absent, and it is appended with flag 3. A
     * present key with a new length is overwritten and gets flag 1. With the same length, only a
     * flag of 2 is reset to 0; any other flag stays as it is.
     */
    public final void addConstraint(AnchorKey constraint, float length) {
        AnchorOwner anchor = this.owner;
        WeightedKeyMap chain = anchor.weights;
        if (chain == null) {
            chain = new WeightedKeyMap();
            anchor.weights = chain;
        }

        int i = we.A0((AnchorKey[]) chain.keys, constraint);
        if (i < 0) {
            int anchorSize = chain.size;
            // When the map is full, keys, values and flags all double together so entries stay
            // aligned by index; for example, a size-4 map grows to 8 slots.
            if (anchorSize == ((Object[]) chain.keys).length) {
                int bits = anchorSize << 1;
                AnchorKey[] newKeys = (AnchorKey[]) Arrays.copyOf((Object[]) chain.keys, bits);
                chain.keys = newKeys;
                chain.values = Arrays.copyOf((float[]) chain.values, bits);

                byte[] flags = (byte[]) chain.flags;
                byte[] copiedFlags = Arrays.copyOf(flags, bits);
                chain.flags = copiedFlags;
            }

            AnchorKey[] keys = (AnchorKey[]) chain.keys;
            i = chain.size;
            keys[i] = constraint;

            byte[] flags = (byte[]) chain.flags;
            flags[i] = 3;

            float[] newWeight = (float[]) chain.values;
            newWeight[i] = length;
            chain.size = i + 1;
        } else {
            float[] weights = (float[]) chain.values;
            float oldWeight = weights[i];
            if (oldWeight == length) {
                byte[] flags = (byte[]) chain.flags;
                byte flag = flags[i];
                if (flag == 2) {
                    flags[i] = 0;
                }
            } else {
                weights[i] = length;

                byte[] flags = (byte[]) chain.flags;
                flags[i] = 1;
            }
        }

        // Keys other than this anchor's target are collected once each in pending, which is
        // created with capacity 2 when first needed. With no target set, nothing is recorded.
        AnchorKey target = this.target;
        if (target != null && !Objects2.areEqual(constraint, target)) {
            HashKeySet cache = this.pending;
            if (cache == null) {
                cache = new HashKeySet(2);
                this.pending = cache;
            }

            if (!cache.contains(constraint)) {
                cache.add(constraint);
            }
        }
    }

}
