/* Stand-in for kotlin.jvm.functions.Function1 under the invented name; transform casts invoke's result. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transformer extends Function1 {
    default TransformResult transform(Object input) {
        return (TransformResult) invoke(input);
    }
}
