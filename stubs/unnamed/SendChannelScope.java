/* Stand-in for kotlinx.coroutines.channels.ProducerScope (a channelFlow's scope) under the invented name the callers use. */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public interface SendChannelScope extends ProducerScope<Object> {
}
