/*
 * Body of PlayerUiHelpers.PhoneAppsCard (kind 0), called with (scope, composer, changed): shown
 * on the phone source while the followed app reports nothing. It lists the supported music apps
 * installed on the phone to pick the one to follow (the chosen one marked), then, while
 * notification access is missing, the button that asks for it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PhoneAppsBody implements Function3<Object, Object, Object, Object> {
    public final AppColors colors;
    public final List apps;
    public final Context context;
    public final ObservableValue selection;
    public final byte kind;

    public PhoneAppsBody(AppColors colors, List apps, Context context, ObservableValue selection, byte kind) {
        this.colors = colors;
        this.apps = apps;
        this.context = context;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When shouldExecute returns false, the earlier output of this body is kept: the composer
        // skips to the end of its group and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiComponents.sectionLabel("Phone app", null, colors.secondary, composer, 0, 2);
        if (apps.isEmpty()) {
            // The empty message and the app list open replace groups under different keys, so
            // switching between them replaces one with the other; the single endGroup after the
            // branch closes whichever was opened.
            composer.startReplaceGroup(1398532121);
            UiComponents.sizedText("None of the supported music apps is installed.", 14, colors.primary, null,
                    false, composer, 0, 8);
        } else {
            composer.startReplaceGroup(1398538306);
            Object selected = selection.getValue();
            for (int i = 0; i < apps.size(); i++) {
                String packageName = (String) apps.get(i);
                // Each row gets its own group keyed by its index, so each row keeps its own
                // remembered click action.
                composer.startReplaceGroup(i);
                Object remembered = composer.rememberedValue();
                // The click action is rebuilt only when this row's package changes or nothing has
                // been remembered yet (EMPTY); otherwise the same NowAction is reused.
                if (composer.changed(packageName) || remembered == ComposerConstants.EMPTY) {
                    remembered = new NowAction(packageName, context, i, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                // A null selection never equals a package name, so no row is marked.
                boolean chosen = packageName.equals(selected);
                UiComponents.radioRow(PhoneApps.getAppLabel(context, packageName), (id0) remembered, chosen, chosen,
                        composer, 0, 0);
                composer.endGroup(false);
            }
            UiComponents.sizedText("Start playing in " + PhoneApps.getAppLabel(context, String.valueOf(selected))
                    + " to see it here.", 13, colors.secondary, null, false, composer, 0, 8);
        }
        composer.endGroup(false);
        // The playback button follows the section whether or not any app is installed.
        PlayerUiHelpers.PhonePlaybackButton(0, composer);
        return Unit.INSTANCE;
    }
}
