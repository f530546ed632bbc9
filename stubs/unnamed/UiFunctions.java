/*
 * Stands in for Jetpack Compose's collectAsState: collects a kotlinx StateFlow (or Flow) on the
 * main thread into a remembered state; the collection is cancelled when the flow changes or the
 * group leaves the composition.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class UiFunctions {
    private UiFunctions() {
    }

    public static StateValue collectAsState(Object flow, Object composer) {
        return collectAsState(flow, flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null, composer);
    }

    public static StateValue collectAsState(Object flow, Object initial, Object composer) {
        se0 c = (se0) composer;
        Object s = c.rememberedValue();
        if (s == EmptyMarker.INSTANCE) {
            s = new StateValue(initial);
            c.updateRememberedValue(s);
        }
        StateValue state = (StateValue) s;
        // LaunchedEffect(flow): collect every value into the state.
        FlowCollector<Object> into = (value, cont) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        @SuppressWarnings("unchecked")
        Flow<Object> f = (Flow<Object>) flow;
        ComposeFunctions.launchedEffect(flow, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                (scope, cont) -> f.collect(into, (kotlin.coroutines.Continuation<? super kotlin.Unit>) cont), c);
        return state;
    }
}
