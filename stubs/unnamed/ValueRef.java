/*
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured var) under the invented name the
 * callers use.
 */
package unnamed;

public final class ValueRef {
    public Object value;
}
