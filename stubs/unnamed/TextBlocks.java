/*
 * Stand-in for the invented name R8 gave to the setup guide's text parts as SetupStepContent calls
 * them: paragraph, status, step and row are the app's GuideParts; they only hand on.
 */
package unnamed;

public final class TextBlocks {
    private TextBlocks() {
    }

    public static void paragraph(String text, Object composer, int changed) {
        GuideParts.paragraph(text, (se0) composer, changed);
    }

    public static void status(int changed, Object composer, String text, boolean ok) {
        GuideParts.statusLine(changed, (se0) composer, text, ok);
    }

    public static void step(int number, String text, Object composer, int changed) {
        GuideParts.step(number, text, (se0) composer, changed);
    }

    public static void row(String term, String description, Object composer, int changed) {
        GuideParts.termLine(term, description, (se0) composer, changed);
    }
}
