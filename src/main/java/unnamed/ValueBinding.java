/*
 * Reflective property reference whose value depends on the kind byte. Kind 0 reads the current
 * value of a MutableState receiver, and any other kind gives the receiver's simple class name.
 */
package unnamed;

public final class ValueBinding extends ReflectiveProperty implements KFunction, Named {
    public final byte kind;

    public ValueBinding(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    @Override
    public final Object getValue2() {
        return resolveValue();
    }

    @Override
    public final Descriptor toResolvable() {
        // Logs.instance.getClass() throws NullPointerException if that instance is null; otherwise
        // this binding is returned unchanged.
        Logs logs = Logs.instance;
        logs.getClass();
        return this;
    }

    public final Object resolveValue() {
        byte b = this.kind;
        Object obj = this.receiver;
        switch (b) {
                case 0:
                    return ((MutableState) obj).getValue();
                default:
                    return obj.getClass().getSimpleName();
        }
    }
}
