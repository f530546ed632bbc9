/*
 * Stands in for Compose's FlowRow content wrapper lambda (R8 merged variants told apart by a
 * byte; 2 wraps FlowRow's content): called with (composer, changed), it runs the content with its
 * row scope (none here).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public ContentLambda(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeCalls.content(content, null, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
