/*
 * One parsed protobuf message of the Google TV protocol: varint fields in primary, length-delimited
 * fields (bytes, strings, nested messages) in secondary. TvRemoteCoroutine reads it as
 * hasKey/getLongValue, PairingCoroutine as has/getInt.
 */
package unnamed;

import java.util.HashMap;

public final class SerializedLength {
    public final HashMap<Integer, Long> primary = new HashMap<>();
    public final HashMap<Integer, byte[]> secondary = new HashMap<>();

    public boolean hasKey(int field) {
        return primary.containsKey(field) || secondary.containsKey(field);
    }

    public boolean has(int field) {
        return hasKey(field);
    }

    /** The varint field as an int (its low 32 bits), 0 when absent. */
    public int getLongValue(int field) {
        Long value = primary.get(field);
        return value == null ? 0 : value.intValue();
    }

    public int getInt(int field) {
        return getLongValue(field);
    }
}
