/*
 * Open-addressing map from int keys to object values. One control byte per slot is packed into the
 * long words of a, keys go in b and values in c_2, and d serves both as the capacity and as the
 * mask for slot indexes. Each key hash is split into a probe start and a 7-bit tag kept in the
 * control byte, and lookups scan eight control bytes at a time, group by group. putValue goes
 * through findKeyIndex, which may compact or grow the table before it claims a slot. getValue
 * locates the key and hands the slot to removeAt, which leaves a 254 marker behind.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectScatterMap extends tn0 {

   /**
    * Number of 128 slots that may still be claimed before findKeyIndex compacts or grows the
    * table; claiming a 254 slot leaves it unchanged, and removeAt never raises it.
    */
   public int growthLeft;


   public IntObjectScatterMap() {
      this(6);
   }

   public IntObjectScatterMap(int initialCapacity) {
      this.a = c02.a;
      this.b = bo0.a;
      this.c_2 = pi.e;
      if (initialCapacity < 0) {
         ExceptionHelper.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(c02.d(initialCapacity));
      }
   }

   /**
    * Resets the size, refills the control words through we.u0 with the constant allocate uses,
    * puts the 255 byte back at index d, nulls the values and recomputes growthLeft; the keys in b
    * stay in place.
    */
   public final void clearEntries() {
      this.e = 0;
      long[] metadata = this.a;
      if (metadata != c02.a) {
         we.u0(metadata, -9187201950435737472L);
         long[] current = this.a;
         int capacity = this.d;
         int ix = capacity >> 3;
         long group = current[ix];
         long sentinelMask = 255L << ((capacity & 7) << 3);
         current[ix] = group & ~sentinelMask | sentinelMask;
      }

      Object[] values = this.c_2;
      we.t0(0, this.d, null, values);
      this.growthLeft = c02.a(this.d) - this.e;
   }

   // Returns the slot holding the key, or claims a free slot for it after compacting or growing the table if needed.
   public final int findKeyIndex(int key) {
      // After scrambling the key, hash1b >>> 7 gives the probe start h1 and its low 7 bits give
      // the tag hash2; a tag of 0 to 127 has its high bit clear, unlike the 128, 254 and 255
      // markers.
      int hash1 = Integer.hashCode(key) * -862048943;
      int hash1b = hash1 ^ hash1 << 16;
      int h1 = hash1b >>> 7;
      int hash2 = hash1b & 127;
      int mask = this.d;
      int firstIndex = h1 & mask;
      int offset = 0;

      while (true) {
         long[] metadata = this.a;
         int groupIndex = firstIndex >> 3;
         int shift = (firstIndex & 7) << 3;
         // Reads eight control bytes starting at firstIndex across two words. Example: firstIndex
         // 5 gives shift 40, taking the top three bytes of word 0 and the low five of word 1. The
         // trailing mask zeroes the second word when shift is 0, because a Java long shift by 64
         // shifts by nothing.
         long group = metadata[groupIndex] >>> shift | metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
         long h2 = hash2;
         long matches = group ^ h2 * 72340172838076673L;

         // Marks the bytes of matches that are zero, meaning control bytes equal to hash2; each
         // hit is still checked against b, since different keys can share a tag.
         for (long bits = matches - 72340172838076673L & ~matches & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
            int ix = firstIndex + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
            if (this.b[ix] == key) {
               return ix;
            }
         }

         // A byte with its high bit set and bit 1 clear, which among the written markers is only
         // 128, means the key cannot lie further along the probe, so it is absent and a slot is
         // claimed for it.
         if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
            int idx = this.findVacantSlot(h1);
            int noGrowth;
            // Room is needed only when growthLeft is 0 and the chosen slot is not 254, because
            // reusing a 254 slot costs no growth.
            if (this.growthLeft == 0 && (this.a[idx >> 3] >> ((idx & 7) << 3) & 0xffL) != 254L) {
               int capacity = this.d;
               // Compacts in place when d exceeds 8 and size*32 is at most d*25. Example: with d
               // at 15, a size of 11 gives 352 <= 375 and compacts, while 12 gives 384 and grows
               // instead.
               if (capacity > 8 && Long.compareUnsigned((long) this.e << 5, capacity * 25L) <= 0) {
                  // Enough deleted slots: rehash in place instead of growing.
                  long[] metadata1 = this.a;
                  int mask1 = this.d;
                  int[] keys = this.b;
                  Object[] values = this.c_2;
                  int groupCount = mask1 + 7 >> 3;

                  // Per byte, a set high bit becomes 128 and a clear one becomes 254, so every
                  // live entry is marked for re-placement and every former marker becomes 128.
                  for (int i = 0; i < groupCount; i++) {
                     long bits = metadata1[i] & 0x8080808080808080L;
                     metadata1[i] = ~bits + (bits >>> 7) & 0xfefefefefefefefeL;
                  }

                  noGrowth = 0;
                  int lastIndex = we.y0(metadata1);
                  int beforeLast = lastIndex - 1;
                  metadata1[beforeLast] = metadata1[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  metadata1[lastIndex] = metadata1[0];
                  int index = 0;

                  while (index != mask1) {
                     int slotGroup = index >> 3;
                     long slotBits = metadata1[slotGroup];
                     int slotShift = (index & 7) << 3;
                     long control = slotBits >> slotShift & 0xffL;
                     if (control != 128L && control == 254L) {
                        int keyHash = Integer.hashCode(keys[index]) * -862048943;
                        int keyHashB = keyHash ^ keyHash << 16;
                        int keyH1 = keyHashB >>> 7;
                        int target = this.findVacantSlot(keyH1);
                        int probeStart = keyH1 & mask1;
                        // If the new slot and the current one lie in the same eight-slot stretch
                        // counted from the key's probe start, the entry stays where it is and only
                        // gets its tag back.
                        if ((target - probeStart & mask1) / 8 == (index - probeStart & mask1) / 8) {
                           metadata1[slotGroup] = metadata1[slotGroup] & ~(255L << slotShift) | (long) (keyHashB & 0x7f) << slotShift;
                           metadata1[metadata1.length - 1] = metadata1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        } else {
                           int targetGroup = target >> 3;
                           long targetBits = metadata1[targetGroup];
                           int targetShift = (target & 7) << 3;
                           // Moving into a 128 slot leaves the old slot 128. If the target is
                           // instead another 254 entry, the two swap and index steps back, so the
                           // entry now sitting here is re-placed as well.
                           if ((targetBits >> targetShift & 0xffL) == 128L) {
                              metadata1[targetGroup] = targetBits & ~(255L << targetShift) | (long) (keyHashB & 0x7f) << targetShift;
                              metadata1[slotGroup] = metadata1[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                              keys[target] = keys[index];
                              keys[index] = 0;
                              values[target] = values[index];
                              values[index] = null;
                           } else {
                              metadata1[targetGroup] = targetBits & ~(255L << targetShift) | (long) (keyHashB & 0x7f) << targetShift;
                              int swappedKey = keys[target];
                              keys[target] = keys[index];
                              keys[index] = swappedKey;
                              Object swappedValue = values[target];
                              values[target] = values[index];
                              values[index] = swappedValue;
                              index--;
                           }

                           metadata1[metadata1.length - 1] = metadata1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        }

                        index++;
                        continue;
                     }

                     index++;
                  }

                  this.growthLeft = c02.a(this.d) - this.e;
               } else {
                  noGrowth = 0;
                  // allocate replaces a, b, c_2 and d but keeps e, so the growthLeft it computes
                  // already counts the entries copied back below.
                  int newSize = c02.b(this.d);
                  long[] oldMetadata = this.a;
                  int[] oldKeys = this.b;
                  Object[] oldValues = this.c_2;
                  int oldCapacity = this.d;
                  this.allocate(newSize);
                  long[] newMetadata = this.a;
                  int[] newKeys = this.b;
                  Object[] newValues = this.c_2;
                  int newCapacity = this.d;

                  for (int i = 0; i < oldCapacity; i++) {
                     // Only bytes below 128 hold a tag, so only live entries are copied and 254
                     // slots are left behind.
                     if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        int oldKey = oldKeys[i];
                        int keyHash = Integer.hashCode(oldKey) * -862048943;
                        int keyHashB = keyHash ^ keyHash << 16;
                        int slot = this.findVacantSlot(keyHashB >>> 7);
                        int slotGroup = slot >> 3;
                        int slotShift = (slot & 7) << 3;
                        // The tag is written to the slot's own word and to a second word computed
                        // from the index; for the first slots that second word is the trailing
                        // copy read by groups that cross the end, otherwise it is the same word.
                        newMetadata[(slot - 7 & newCapacity) + (newCapacity & 7) >> 3] = newMetadata[slotGroup] = newMetadata[slotGroup] & ~(255L << slotShift)
                              | (long) (keyHashB & 0x7f) << slotShift;
                        newKeys[slot] = oldKey;
                        newValues[slot] = oldValues[i];
                     }
                  }
               }

               idx = this.findVacantSlot(h1);
            } else {
               noGrowth = 0;
            }

            this.e++;
            int growth = this.growthLeft;
            long[] metadata2 = this.a;
            int idxGroup = idx >> 3;
            long idxBits = metadata2[idxGroup];
            int idxShift = (idx & 7) << 3;
            this.growthLeft = growth - ((idxBits >> idxShift & 0xffL) == 128L ? 1 : noGrowth);
            int mask2 = this.d;
            metadata2[(idx - 7 & mask2) + (mask2 & 7) >> 3] = metadata2[idxGroup] = idxBits & ~(255L << idxShift) | h2 << idxShift;
            return idx;
         }

         // Steps grow by 8 each round. Example: with mask 63 and a start of 3, the groups begin at
         // 3, 11, 27, 51 and 19.
         offset += 8;
         firstIndex = firstIndex + offset & mask;
      }
   }

   /**
    * Returns the first slot from the probe start whose byte is 128 or 254 (high bit set, low bit
    * clear), so the 255 byte is never returned; it loops until such a slot is found.
    */
   public final int findVacantSlot(int hash1) {
      int mask = this.d;
      int firstIndex = hash1 & mask;
      int offset = 0;

      while (true) {
         long[] metadata = this.a;
         int groupIndex = firstIndex >> 3;
         int shift = (firstIndex & 7) << 3;
         long group = metadata[groupIndex] >>> shift | metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
         long empties = group & ~group << 7 & 0x8080808080808080L;
         if (empties != 0L) {
            return firstIndex + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
         }

         offset += 8;
         firstIndex = firstIndex + offset & mask;
      }
   }

   /**
    * Sizes the control words for d bytes, a 255 byte at index d and a copy of the first group.
    * Example: d of 7 gives 2 words and d of 15 gives 3. Positive requests below 7 become 7, and
    * growthLeft is computed against the current e.
    */
   public final void allocate(int capacity) {
      int newCapacity;
      if (capacity > 0) {
         newCapacity = Math.max(7, c02.c(capacity));
      } else {
         newCapacity = 0;
      }

      this.d = newCapacity;
      long[] metadata;
      if (newCapacity == 0) {
         metadata = c02.a;
      } else {
         int size = (newCapacity + 15 & ~7) >> 3;
         metadata = new long[size];
         Arrays.fill(metadata, 0, size, -9187201950435737472L);
      }

      this.a = metadata;
      int ix = newCapacity >> 3;
      long group = metadata[ix];
      long sentinelMask = 255L << ((newCapacity & 7) << 3);
      metadata[ix] = group & ~sentinelMask | sentinelMask;
      this.growthLeft = c02.a(this.d) - this.e;
      this.b = new int[newCapacity];
      this.c_2 = new Object[newCapacity];
   }

   // Removes the entry for the key and returns its value, or null if the key is absent.
   public final Object getValue(int key) {
      int hash1 = Integer.hashCode(key) * -862048943;
      int hash1b = hash1 ^ hash1 << 16;
      int hash2 = hash1b & 127;
      int mask = this.d;
      int firstIndex = hash1b >>> 7 & mask;
      int offset = 0;

      while (true) {
         long[] metadata = this.a;
         int groupIndex = firstIndex >> 3;
         int shift = (firstIndex & 7) << 3;
         long group = metadata[groupIndex] >>> shift | metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
         long matches = hash2 * 72340172838076673L ^ group;
         long bits = matches - 72340172838076673L & ~matches & 0x8080808080808080L;

         while (true) {
            int ix;
            if (bits != 0L) {
               ix = (Long.numberOfTrailingZeros(bits) >> 3) + firstIndex & mask;
               if (this.b[ix] != key) {
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  offset += 8;
                  firstIndex = firstIndex + offset & mask;
                  break;
               }

               ix = -1;
            }

            if (ix >= 0) {
               return this.removeAt(ix);
            }

            return null;
         }
      }
   }

   /**
    * Writes 254 into both the slot's word and its mirror word, lowers e, and nulls and returns the
    * value. The key stays in b and growthLeft does not change.
    */
   public final Object removeAt(int index) {
      this.e--;
      long[] metadata = this.a;
      int mask = this.d;
      int groupIndex = index >> 3;
      int shift = (index & 7) << 3;
      metadata[(index - 7 & mask) + (mask & 7) >> 3] = metadata[groupIndex] = metadata[groupIndex] & ~(255L << shift) | 254L << shift;
      Object[] values = this.c_2;
      Object it = values[index];
      values[index] = null;
      return it;
   }

   /**
    * Always writes the key and the value, so an existing key gets its value replaced in place.
    */
   public final void putValue(int key, Object value) {
      int index = this.findKeyIndex(key);
      this.b[index] = key;
      this.c_2[index] = value;
   }
}
