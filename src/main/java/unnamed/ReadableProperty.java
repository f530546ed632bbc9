/*
 * Property reference that is also a no-argument function, read through get.
 */
package unnamed;

public interface ReadableProperty extends PropertyReference, NoArgFunction {
    Object get();
}
