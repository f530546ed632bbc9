/*
 * Forwards every read to a delegate CacheSource. On apply, it first writes its int into a field of
 * the owning CacheTable and then applies a secondary source. Mode 0 sets the owner's threshold,
 * then sweeps the owner's open-hash storage, dropping every entry whose key is missing from the
 * key index or sits at or beyond the threshold, and finally trims to the owner's level. Any other
 * mode sets the owner's level and trims only when the owner's state holds no value.
 */
package unnamed;

import java.util.Map;

public final class DelegatingCache implements CacheSource {
    public final CacheTable owner;
    /**
     * Written into the owner on apply: as threshold in mode 0 and as level otherwise.
     */
    public final int level;
    public final CacheSource secondary;
    public final CacheSource delegate;
    public final byte mode;

    @Override
    public final Map getMap() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return delegate.getMap();
            default:
                return delegate.getMap();
        }
    }

    @Override
    public final void apply() {
        byte mode = this.mode;
        CacheSource cacheSource = secondary;
        int i = level;
        CacheTable snapshottingCache = owner;
        switch (mode) {
            case 0:
                // The threshold must be set before the sweep, because the sweep compares index
                // positions against it.
                snapshottingCache.threshold = i;
                cacheSource.apply();
                KeyIndex mutableScatterSet = snapshottingCache.keyIndex;
                OpenHashStorage mutableScatterMap = snapshottingCache.storage;
                long[] metadata = mutableScatterMap.metadata;
                // Index of the last metadata word scanned. With fewer than two words it is
                // negative and the sweep is skipped.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups that hold no live entries.
                        if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Each word covers eight slots, except the last word scanned. With
                            // length 2, groups 0 and 1 give 8 - 0 = 8, while group 2 gives ~0 >>>
                            // 31 = 1 and so 7 slots, after which the loop stops.
                            int slotCount = 8 - ((~(group - length)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only slots whose low metadata byte is below 128 are treated as
                                // holding an entry.
                                if ((word & 255) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = mutableScatterMap.keys[index];
                                    Releasable removalListener = (Releasable) mutableScatterMap.values[index];
                                    int position = mutableScatterSet.indexOf(key);
                                    // An entry survives only if its key sits in the index below
                                    // the threshold. With threshold 3, positions 0 to 2 stay,
                                    // while position 3 or -1 goes.
                                    if (position < 0 || position >= snapshottingCache.threshold) {
                                        if (position >= 0) {
                                            // The key's index slot is overwritten with the DELETED
                                            // marker rather than compacted, so other keys keep
                                            // their positions.
                                            Object deleted = StateReader.DELETED;
                                            Object[] elements = mutableScatterSet.elements;
                                            Object previous = elements[position];
                                            elements[position] = deleted;
                                        }
                                        // release runs only when the key was still in pending.
                                        // Keys absent from pending are removed without it.
                                        if (snapshottingCache.pending.remove(key)) {
                                            removalListener.release();
                                        }
                                        mutableScatterMap.removeAt(index);
                                    }
                                }
                                // Moves the next slot's metadata byte into the low bits.
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
                // Trims to the owner's current level, which this mode leaves unchanged.
                snapshottingCache.trimTo(snapshottingCache.level);
                return;
            default:
                snapshottingCache.level = i;
                cacheSource.apply();
                // Trimming is skipped while the owner's state holds a value.
                if (snapshottingCache.state.value == null) {
                    snapshottingCache.trimTo(snapshottingCache.level);
                }
                return;
        }
    }

    @Override
    public final ContentBlock getBlock() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return delegate.getBlock();
            default:
                return delegate.getBlock();
        }
    }

    @Override
    public final int getPrimarySize() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return delegate.getPrimarySize();
            default:
                return delegate.getPrimarySize();
        }
    }

    @Override
    public final EventDispatcher getPrimaryDispatcher() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return delegate.getPrimaryDispatcher();
            default:
                return delegate.getPrimaryDispatcher();
        }
    }

    @Override
    public final EventDispatcher getSecondaryDispatcher() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return delegate.getSecondaryDispatcher();
            default:
                return delegate.getSecondaryDispatcher();
        }
    }

    @Override
    public final int getSecondarySize() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return delegate.getSecondarySize();
            default:
                return delegate.getSecondarySize();
        }
    }

    /**
     * Parameters arrive as delegate, owner, level, secondary and mode, which differs from the
     * field order.
     */
    public DelegatingCache(CacheSource cacheSource, CacheTable snapshottingCache, int i, CacheSource cacheSource2, byte mode) {
        this.mode = mode;
        this.owner = snapshottingCache;
        this.level = i;
        this.secondary = cacheSource2;
        this.delegate = cacheSource;
    }
}
