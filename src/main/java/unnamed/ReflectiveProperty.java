/*
 * Gives a reflectively described property its identity. Equality and hashing come from owner,
 * name, signature and receiver. Printing goes through a descriptor that computeReflected builds
 * once and that is then cached in the inherited reflected field.
 */
package unnamed;

public abstract class ReflectiveProperty extends ReflectiveCallable implements PropertyInfo {
    public final boolean isLocal;

    public ReflectiveProperty(Object container, Class ownerType, String methodName, String methodSignature, int flags) {
        // Only the lowest bit of flags reaches the superclass, as a boolean; all other bits are
        // ignored here.
        super(container, ownerType, methodName, methodSignature, (flags & 1) == 1);
        // Because isLocal is always false after construction, getDescriptor always takes the
        // caching branch.
        this.isLocal = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ReflectiveProperty) {
                ReflectiveCallable other = (ReflectiveProperty)obj;
                return this.getOwner().equals(other.getOwner()) && this.name.equals(other.name) && this.signature.equals(other.signature) && Equality.areEqual(this.receiver, other.receiver);
            } else {
                // A different PropertyInfo is compared by asking it whether it equals this
                // property's descriptor.
                return obj instanceof PropertyInfo ? obj.equals(this.getDescriptor()) : false;
            }
        } else {
            return true;
        }
    }

    public final Descriptor getDescriptor() {
        if (this.isLocal) {
            return this;
        } else {
            // computed once and cached on the base class
            Descriptor descriptor = this.reflected;
            if (descriptor == null) {
                descriptor = this.computeReflected();
                this.reflected = descriptor;
            }

            return descriptor;
        }
    }

    @Override
    public final int hashCode() {
        return (this.getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        Descriptor reflected = this.getDescriptor();
        return reflected != this ? reflected.toString() : "property " + this.name + " (Kotlin reflection is not available)";
    }
}
