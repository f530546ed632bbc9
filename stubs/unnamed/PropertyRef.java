/*
 * Stand-in for kotlin.jvm.internal.PropertyReference0Impl (a bound property reference such as
 * state::value) under the invented name the callers construct; R8 merged variants told apart by a
 * byte (0 = State.value). get() reads the bound state's value.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyRef extends PropertyReference0Impl {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ObservableValue) getBoundReceiver()).getValue();
    }
}
