/*
 * Stand-in for kotlinx.coroutines' SendingCollector (a channelFlow collector that sends each value
 * into the producer's channel) under the invented name the callers use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector implements FlowCollector<Object>, ValueCollector {
    private final SendChannelScope channel;

    public ChannelCollector(SendChannelScope channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return channel.send(value, completion);
    }
}
