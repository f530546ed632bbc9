/*
 * The content of UiComponents.panel: the optional title as a section label, then the panel's
 * content in a column contentHeight dp high.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class aq implements Function3 {
    final float contentHeight;
    final String title;
    final rq content;

    public aq(float contentHeight, String title, rq content) {
        this.contentHeight = contentHeight;
        this.title = title;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        se0 composer = (se0) composerArg;
        if (title != null) {
            composer.startReplaceGroup(1);
            UiComponents.sectionLabel(title, ix.P(va1.a, 20.0F, 8.0F), 0L, composer, 48, 4);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endReplaceGroup();
        ComposeUi.layout(composer, ComposeUi.COLUMN, k62.c(va1.a, contentHeight),
                () -> content.e(ko.a, composer, 6));
        return kotlin.Unit.INSTANCE;
    }
}
