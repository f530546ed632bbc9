/*
 * Holds one shared DefaultInstanceHolder, created once at class initialization from a
 * DefaultFactory.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultInstanceHolder defaultInstance;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 28);
        defaultInstance = new DefaultInstanceHolder(factory, (byte) 0);
    }
}
