/*
 * The shortcut picker's screen (a composable (composer, changed) lambda; R8 variants told apart
 * by a byte, 0 is the picker). It lists the activity's shortcuts; choosing one hands the launcher
 * its CREATE_SHORTCUT result, a shortcut that starts ActionActivity with that option's action,
 * and closes the picker.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import java.util.List;

import app.torbeza.R;
import app.torbeza.ShortcutPickerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShortcutPickerContent implements Function2<Object, Object, Object> {
    public final ShortcutPickerActivity activity;
    public final byte variant;

    public ShortcutPickerContent(ShortcutPickerActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List options = activity.shortcuts;
        // One card: the title, then a chip per option.
        UiComponents.card(null, (scope, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            AppColors colors = (AppColors) inner.consume(ThemeLocals.LOCAL_COLORS);
            TextKit.text("Add a Torbeza shortcut", null, colors.primary, NodeUpdater.sp(18), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, inner, 24582, 0, 262122);
            for (int i = 0; i < options.size(); i++) {
                ShortcutOption option = (ShortcutOption) options.get(i);
                // A group per option, keyed by its place, keeps each remembered click action with
                // its own option.
                inner.startReplaceGroup(-1023404428 + i);
                boolean changedOption = inner.changed(option);
                Object onClick = inner.rememberedValue();
                if (changedOption || onClick == ComposerSlots.EMPTY) {
                    onClick = (id0) () -> {
                        choose(option);
                        return Unit.INSTANCE;
                    };
                    inner.updateRememberedValue(onClick);
                }
                UiComponents.chip(option.label, (id0) onClick, null, false, false, inner, 0, 28);
                inner.endGroup(false);
            }
            return Unit.INSTANCE;
        }, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /** Returns the launcher's shortcut for option (it starts ActionActivity with option.action). */
    public void choose(ShortcutOption option) {
        Intent launch = new Intent(option.action).setClassName(activity, "app.torbeza.ActionActivity");
        ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, option.id)
                .setShortLabel(option.label)
                .setIcon(Icon.createWithResource(activity, R.drawable.ic_stat_torbeza))
                .setIntent(launch)
                .build();
        Intent result = activity.getSystemService(ShortcutManager.class).createShortcutResultIntent(shortcut);
        // The legacy extras too, for launchers that read a CREATE_SHORTCUT result the old way.
        result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, option.label)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_stat_torbeza));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
