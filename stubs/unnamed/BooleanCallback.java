/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers cast to (a
 * switch's or slider's value callback); Callback1 is the full name.
 */
package unnamed;

public interface BooleanCallback extends Callback1 {
}
