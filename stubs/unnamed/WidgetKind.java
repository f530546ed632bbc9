/*
 * Stands in for Jetpack Compose foundation's kind of text widget a text-classification session is
 * made for (in order: an editable field, plain text), as PairingCoroutine stage 2 reads it.
 */
package unnamed;

public enum WidgetKind {
    EDIT_TEXT,
    TEXT_VIEW
}
