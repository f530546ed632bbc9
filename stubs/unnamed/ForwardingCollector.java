/* Stand-in for a flow operator's collector: forwards to the downstream collector through the operator, sharing the latest value. */
package unnamed;

import kotlin.jvm.internal.Ref;

public class ForwardingCollector implements ValueCollector {
    public final Ref.ObjectRef<Object> latest;
    public final ValueCollector downstream;
    public final StreamOperator operator;

    public ForwardingCollector(Ref.ObjectRef<Object> latest, ValueCollector downstream, StreamOperator operator) {
        this.latest = latest;
        this.downstream = downstream;
        this.operator = operator;
    }
}
