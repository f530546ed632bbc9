/*
 * Stand-in for kotlin.text.StringsKt.isBlank under an R8 name; hands on to kotlin-stdlib.
 */
package unnamed;

public final class s52 {
    private s52() {
    }

    public static boolean A(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
