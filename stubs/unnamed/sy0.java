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

    /** Also under this holder: foundation's context-menu item (c_2.l). */
    public static final ContextMenuItem c_2 = new ContextMenuItem();

    /** item(label, enabled, colors, leadingIcon, onClick): a clickable text row in the menu. */
    public static final class ContextMenuItem {
        public void l(String label, Boolean enabled, ps colors, zb0 leadingIcon, ib0 onClick, Object composer,
                int changed) {
            ComposeUi.button(composer, null, label, enabled, () -> ComposeCalls.call(onClick));
        }
    }
}
