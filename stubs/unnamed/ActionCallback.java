/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name the callers cast to (a click
 * action); Action is the full name, so it passes where id0 is expected.
 */
package unnamed;

public interface ActionCallback extends Action {
}
