/*
 * The main screen's root composable (MainActivity hosts MainContent.screen): the app theme around
 * PlayerUiHelpers.HomeScreen. It follows the saved look (UiStyleStore.current) and provides it,
 * with that look's colours, as ThemeLocals.LOCAL_STYLE and LOCAL_COLORS.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainContent implements Function2<Object, Object, Object> {
    public static final MainContent screen = new MainContent();

    /** ANDROID: Material-like dark surfaces with a blue accent. */
    public static final AppColors ANDROID_COLORS = new AppColors(
            AppColors.argb(0xFFE6E1E5), AppColors.argb(0xFFCAC4D0), AppColors.argb(0xFF8AB4F8),
            AppColors.argb(0xFF49454F), AppColors.argb(0xFF211F26), AppColors.argb(0xFF2B2930),
            AppColors.argb(0xFF141218), AppColors.argb(0xFF49454F), AppColors.argb(0xFF0B1D33));
    /** GLASS: translucent white surfaces over a deep blue-black background. */
    public static final AppColors GLASS_COLORS = new AppColors(
            AppColors.argb(0xFFFFFFFF), AppColors.argb(0xB3FFFFFF), AppColors.argb(0xFF7FD8FF),
            AppColors.argb(0x66FFFFFF), AppColors.argb(0x1FFFFFFF), AppColors.argb(0x33FFFFFF),
            AppColors.argb(0xFF0A1020), AppColors.argb(0x33FFFFFF), AppColors.argb(0xFF0A1020));

    private MainContent() {
    }

    public static AppColors colorsFor(UiStyle style) {
        switch (style) {
            case ANDROID:
                return ANDROID_COLORS;
            case GLASS:
                return GLASS_COLORS;
            default:
                return ThemeLocals.DEFAULT_COLORS;
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        composer.startRestartGroup(-1528707227);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiStyle style = (UiStyle) UiFunctions.collectAsState(UiStyleStore.current, composer).getValue();
            composer.startProviders(new Object[]{ThemeLocals.LOCAL_COLORS.provides(colorsFor(style)),
                    ThemeLocals.LOCAL_STYLE.provides(style)});
            PlayerUiHelpers.HomeScreen(0, composer);
            composer.endProviders();
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }
}
