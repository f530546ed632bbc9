/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow under another invented name the callers use;
 * EventChannel is the one full class (hands on to a real MutableStateFlow).
 */
package unnamed;

public class StateHolder extends EventChannel {
    public StateHolder(Object initial) {
        super(initial);
    }
}
