/*
 * A saved playlist's tile in the Favourites grid (PlaybackContentLambda v2): its title, then its
 * Play and Remove buttons (PlaybackContentLambda v3). The buttons use the screen's context and a
 * state holding the phone app the playlist opens in (the one the app follows). A disabled tile
 * (the placeholder) shows its title only.
 */
package unnamed;

import android.content.Context;

public final class ChipKt {
    private ChipKt() {
    }

    public static void playlistChip(FavouritePlaylist playlist, boolean enabled, ya1 modifier, se0 composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        ya1 card = ix.O(CoroutineLauncherKt.R(modifier, colors.surface, UiComponents.CardShape), 12.0F);
        ComposeUi.layout(composer, ComposeUi.COLUMN, card, () -> {
            ch2.b(playlist.title, null, colors.primary, h02.d(15), null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    composer, 0, 0, 0);
            if (enabled) {
                composer.startReplaceGroup(-1652190201);
                qd1 app = t22.j(PhoneApps.selected.getValue(), composer);
                ComposeUi.layout(composer, ComposeUi.ROW, null, () -> new PlaybackContentLambda(context, playlist, app,
                        (byte) 3).e(null, composer, 0));
            } else {
                composer.startReplaceGroup(-1652187346);
            }
            composer.endGroup(false);
        });
    }
}
