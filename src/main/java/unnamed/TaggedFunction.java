/*
 * A single Step whose behaviour is chosen by the kind byte, with payload and argument cast to
 * whatever that kind expects. The kinds write frame items to a sink, cancel the payload, clamp and
 * pack a color, fail a pending completer, push vertex data to a render node, map a selection edge
 * to an offset, or complete with an action or an intent.
 */
package unnamed;

import java.util.ArrayList;

/** @noinspection unchecked*/
public final class TaggedFunction implements Step {

    public final byte kind;

    public final Object payload;

    public TaggedFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object perform(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                FrameSink.writeItem((FrameSink) argument, (FrameItem) payload, 0, 0);
                return unit;
            case 1:
                FrameSink sink = (FrameSink) argument;
                // Kind 1 writes every item in list order at position 0,0. An empty list writes
                // nothing and returns unit.
                int last = ((ArrayList)payload).size() - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        FrameSink.writeItem(sink, (FrameItem)((ArrayList)payload).get(i), 0, 0);
                        if (i == last) {
                            return unit;
                        }
                        i++;
                    }
                }
                return unit;
            case 2:
                ((Cancellable) payload).cancel();
                return unit;
            case 3:
                // Red and alpha are clamped to [0, 1], and green and blue to [-0.5, 0.5]. For
                // example, (1.2, -0.7, 0.3, 0.5) becomes (1, -0.5, 0.3, 0.5) before packing with
                // co.x and the payload.
                ColorValue color = (ColorValue) argument;
                float r = color.red;
                if (r < 0.0f) { r = 0.0f; }
                if (r > 1.0f) { r = 1.0f; }
                float g = color.green;
                if (g < -0.5f) { g = -0.5f; }
                if (g > 0.5f) { g = 0.5f; }
                float b = color.blue;
                if (b < -0.5f) { b = -0.5f; }
                if (b > 0.5f) { b = 0.5f; }
                float a = color.alpha;
                if (a < 0.0f) { a = 0.0f; }
                if (a > 1.0f) { a = 1.0f; }
                return new PackedValue(PackedValue.pack(MathUtils.packColor(r, g, b, a, co.x), (ao) payload));
            case 4:
                Throwable cause = (Throwable) argument;
                // The completer is failed at most once and then cleared, so later calls only set
                // the field to null again.
                Completer completer = ((ResultHolder) payload).completer;
                if (completer != null) {
                    completer.completeExceptionally(cause);
                }
                ((ResultHolder) payload).completer = null;
                return unit;
            case 5:
                float[] data = ((VertexBuffer) argument).data;
                RenderNode node = (RenderNode) payload;
                // Vertex data is passed to the node's renderer only while the node is attached;
                // otherwise the call does nothing.
                if (node.isAttached()) {
                    Renderers.get(node).updateVertices(node, data);
                }
                return unit;
            case 6:
                Edge edge = (Edge) argument;
                Selection selection = (Selection) payload;
                // Ordinal 0 gives the start bound's startOffset, and 2 gives the end bound's
                // endOffset. Ordinal 1 gives the start bound's endOffset, or else the end bound's
                // startOffset. A missing bound gives 0.
                switch (edge.ordinal()) {
                    case 1:
                        Endpoint start = selection.start.anchor.bound;
                        long start_value;
                        if (start != null) {
                            start_value = start.endOffset;
                        } else {
                            Endpoint end = selection.end.anchor.bound;
                            if (end != null) {
                                start_value = end.startOffset;
                            } else {
                                start_value = 0L;
                            }
                        }
                        return new PackedValue(start_value);

                    case 0:
                        Endpoint start_endpoint = selection.start.anchor.bound;
                        return new PackedValue(start_endpoint != null ? start_endpoint.startOffset : 0L);

                    case 2:
                        Endpoint end_endpoint = selection.end.anchor.bound;
                        return new PackedValue(end_endpoint != null ? end_endpoint.endOffset : 0L);

                    default:
                        // Any other edge ordinal goes to ExceptionThrower.throwNoSuchState.
                        ExceptionThrower.throwNoSuchState();
                        return null;
                }
            default:
                // An intent takes precedence: the result is KeyValue(null, intent) when it is
                // present, and KeyValue(action, null) otherwise.
                ActionEvent event = (ActionEvent) argument;
                event.getClass();
                ((Completer) payload).complete(event.intent != null ? new KeyValue(null, event.intent) : new KeyValue(event.action, null));
                return unit;
        }
    }
}
