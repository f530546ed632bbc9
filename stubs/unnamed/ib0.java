/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented (R8) name the callers pass around
 * and cast to; Callback0 and Named (the same type under other names) extend it, and its holders
 * call it through ComposeCalls.
 */
package unnamed;

public interface ib0 {
}
