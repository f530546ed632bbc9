/*
 * Stand-in for the invented name Spacer, which R8 gave to several merged helpers; readAll is
 * kotlin.io.TextStreamsKt.readText and hands on to kotlin-stdlib.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class Spacer {
    private Spacer() {
    }

    /** readText(reader). */
    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Also under this name: Compose's Spacer(modifier), as SoundSettingsScreen calls it. */
    public static void render(Object composer, Modifier modifier) {
        Spacers.spacer(composer, (UiModifier) modifier);
    }

    /** Also under this name: Spacer(modifier), as render. */
    public static void draw(Object composer, Modifier modifier) {
        render(composer, modifier);
    }
}
