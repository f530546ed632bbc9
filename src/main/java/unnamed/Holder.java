/*
 * Builds one protobuf message field by field into buffer (kind 11, the only kind callers make
 * here). Strings are written (value, field), numbers and bytes (field, value), as the callers
 * pass them; the put* names are the same writers under PairingCoroutine's names.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class Holder implements ib0 {
    public final byte kind;
    public final Object buffer;

    public Holder(byte kind) {
        this.kind = kind;
        this.buffer = new ByteArrayOutputStream();
    }

    /**
     * R8 merged a toggle lambda into this class too: Holder(state, 4) and (state, 5) keep a boolean
     * state in buffer (SetupScreenLambda cases 3 and 0; no caller in the tree); invoke flips it.
     */
    public Holder(Object state, byte kind) {
        this.kind = kind;
        this.buffer = state;
    }

    public Object invoke() {
        MutableState state = (MutableState) buffer;
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }

    private ByteArrayOutputStream out() {
        return (ByteArrayOutputStream) buffer;
    }

    /** Varint field. */
    public void writeInt(int field, int value) {
        EmptyEffect.writeVarint(out(), (long) field << 3);
        EmptyEffect.writeVarint(out(), value & 0xffffffffL);
    }

    /** Length-delimited field. */
    public void writeBytes(int field, byte[] value) {
        EmptyEffect.writeVarint(out(), ((long) field << 3) | 2);
        EmptyEffect.writeVarint(out(), value.length);
        out().writeBytes(value);
    }

    /** UTF-8 string field. */
    public void writeString(String value, int field) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void putInt(int field, int value) {
        writeInt(field, value);
    }

    public void putBytes(int field, byte[] value) {
        writeBytes(field, value);
    }

    public void putString(String value, int field) {
        writeString(value, field);
    }

    public byte[] toByteArray() {
        return out().toByteArray();
    }
}
