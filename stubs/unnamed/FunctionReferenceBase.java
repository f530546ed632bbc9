/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a function reference such as
 * MathUtils::min) under the invented name the callers extend.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
