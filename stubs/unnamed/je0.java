/*
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl under an R8 name, as a cast target: every
 * FunctionRef (the stand-in for a bound reference) is one.
 */
package unnamed;

public interface je0 {
}
