/*
 * Stand-in for kotlin.jvm.internal.FunctionBase under the invented name the callers implement;
 * their getTypeCode is getArity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Typed extends FunctionBase {
    int getTypeCode();

    @Override
    default int getArity() {
        return getTypeCode();
    }
}
