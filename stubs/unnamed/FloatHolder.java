/* Stand-in for kotlin.jvm.internal.Ref.FloatRef (a captured Float var) under the invented name the callers use. */
package unnamed;

public final class FloatHolder {
    public float element;
}
