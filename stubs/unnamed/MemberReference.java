/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a function reference such as
 * ViewParent::getParent) under the invented name the callers extend.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class MemberReference extends FunctionReferenceImpl {
    public MemberReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
