/*
 * The guide menu's first item text (SetupScreenLambda case 8). Case 8 has no caller in the tree and
 * the text is not in it, so this content is empty.
 */
package unnamed;

public final class GuideMenuTexts {
    public static final ep firstItemText = new ep() {
    };

    private GuideMenuTexts() {
    }
}
