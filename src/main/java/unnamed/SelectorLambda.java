/*
 * The app's small one-argument lambdas, merged by R8 into one class picked by kind. Kind 16 turns a
 * byte array into lowercase hex (FourPartBytes.toString, the saved Apple TV pairing).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements Function1 {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16: {
                byte[] bytes = (byte[]) value;
                StringBuilder hex = new StringBuilder(bytes.length * 2);
                for (byte b : bytes) {
                    hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
                }
                return hex.toString();
            }
            default:
                throw new IllegalArgumentException("No lambda of kind " + kind);
        }
    }
}
