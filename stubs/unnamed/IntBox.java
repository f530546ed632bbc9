/*
 * Stand-in for kotlin.jvm.internal.Ref.IntRef (a captured Int var) under the invented name the
 * callers use.
 */
package unnamed;

public final class IntBox {
    public int element;
}
