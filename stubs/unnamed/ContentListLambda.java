/*
 * Stands in for Compose's combined-content lambda of a multi-content layout (R8 variant 0): called
 * with (composer, changed), it runs each content of the list in order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ContentListLambda implements Function2<Object, Object, Object> {
    public final List<?> contents;
    public final byte kind;

    public ContentListLambda(List<?> contents, byte kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) {
            ComposeCalls.content(content, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
