/*
 * Stand-in for kotlin.reflect.KFunction (what a bound function reference such as
 * SonosPlayer::setBass is) under the invented (R8) name the callers cast to; no members are called.
 */
package unnamed;

public interface ic0 {
}
