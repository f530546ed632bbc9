/*
 * Stands in for Jetpack Compose's Spacer(modifier): an empty node sized by its modifier.
 */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, UiModifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }
}
