/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl with a bound receiver (a reference such
 * as SonosPlayer::toggleMute) under the invented name the callers cast to. It keeps what Kotlin's
 * keeps and compares the same way (receiver, owner, name, signature); it does not extend Kotlin's
 * class, whose raw Function type would clash with the parameterized Callback0/Callback1 the
 * references also implement.
 */
package unnamed;

import java.util.Objects;

public abstract class FunctionRef implements je0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FunctionRef)) {
            return false;
        }
        FunctionRef other = (FunctionRef) o;
        return Objects.equals(receiver, other.receiver) && Objects.equals(owner, other.owner)
                && name.equals(other.name) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
