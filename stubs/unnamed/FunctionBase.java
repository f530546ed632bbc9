/*
 * Stand-in for kotlin.jvm.internal.FunctionBase (what every Kotlin lambda implements) under the
 * invented name the callers test for.
 */
package unnamed;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
