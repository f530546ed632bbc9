/*
 * Stands in for Jetpack Compose's MutableInteractionSource (the name ActionCoroutine casts to; the
 * TV state's UiState is another thing): the interactions go through a kotlinx MutableSharedFlow,
 * as in Compose.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class InteractionSource {
    private final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** interactions: every interaction published from now on. */
    public Flow<Object> getEvents() {
        return interactions;
    }

    /** emit(interaction): suspends only while the buffer is full. */
    public Object publish(Object interaction, Continuation2 completion) {
        return interactions.emit(interaction, completion);
    }
}
