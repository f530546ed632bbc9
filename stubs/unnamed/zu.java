/*
 * Stands in for the text field's focus/selection controller under an R8 name: whether the window
 * read as focused when it was made.
 */
package unnamed;

public final class zu {
    public final boolean focused;

    public zu(boolean focused) {
        this.focused = focused;
    }
}
