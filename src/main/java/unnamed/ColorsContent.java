/*
 * The now-playing card's song text inside its AnimatedContent, called with (scope, (title,
 * subtitle) as an nk1, composer, changed): the title, then the subtitle when there is one, in the
 * card's colours.
 */
package unnamed;

import kotlin.Unit;

public final class ColorsContent {
    public final AppColors colors;
    public final byte kind;

    public ColorsContent(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    public Object invoke(Object scope, Object song, Object composerArg, Object changed) {
        se0 composer = (se0) composerArg;
        nk1 text = (nk1) song;
        String title = (String) text.f;
        String subtitle = (String) text.g;
        ComposeUi.layout(composer, ComposeUi.COLUMN, va1.a, () -> {
            UiComponents.sizedText(title != null && !title.isEmpty() ? title : "Nothing playing", 20, colors.content,
                    null, false, composer, 0, 8);
            if (subtitle != null && !subtitle.isEmpty()) {
                composer.startReplaceGroup(1);
                UiComponents.sizedText(subtitle, 15, colors.contentSecondary, null, false, composer, 0, 8);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.endReplaceGroup();
        });
        return Unit.INSTANCE;
    }
}
