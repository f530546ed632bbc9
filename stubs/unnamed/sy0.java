/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: a is CompositionLocalProvider
 * (one provided value around content), j the Offset VectorConverter.
 */
package unnamed;

public final class sy0 {
    public static final vk0 j = new vk0("Offset");

    private sy0() {
    }

    public static void a(ProvidedLocal value, Object content, Object composer, int changed) {
        se0 c = (se0) composer;
        c.startProviders(new Object[] {value});
        ComposeCalls.content(content, composer, changed & 0x70 | 0);
        c.endProviders();
    }
}
