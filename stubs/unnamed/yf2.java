/*
 * Stands in for Compose text's TypefaceResult (a State of the typeface): value() is the typeface
 * now.
 */
package unnamed;

public interface yf2 {
    Object value();
}
