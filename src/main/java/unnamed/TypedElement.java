/*
 * Element that stores its type code narrowed to a byte and describes itself through
 * ClassNames.describe until it has an owner.
 */
package unnamed;

public abstract class TypedElement extends Element implements Typed {

    public final byte typeCode;

    @Override
    public final int getTypeCode() {
        return typeCode;
    }

    public TypedElement(int typeCode, ou continuation) {
        super(continuation);
        // Values outside -128 to 127 wrap, so a type code of 200 is stored and returned as -56.
        this.typeCode = (byte) typeCode;
    }

    @Override
    public final String toString() {
        if (this.owner == null) {
            return ClassNames.describe(this);
        } else {
            return super.toString();
        }
    }
}
