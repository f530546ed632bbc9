/*
 * Row actions of SetupScreenLambda's lists, told apart by a byte: 28 plays a liked song (its video
 * in the followed phone app, through MediaSessionTracker.playUri). Kind 24 (a track menu item,
 * case 4) has no caller in the tree, so what it does is not known here.
 */
package unnamed;

public final class Slot implements Callback0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Slot(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 28) {
            throw new IllegalStateException("Slot kind " + kind + " has no caller");
        }
        LikedSong song = (LikedSong) second;
        MediaSessionTracker.playUri((android.content.Context) first,
                "https://music.youtube.com/watch?v=" + song.videoId);
        return kotlin.Unit.INSTANCE;
    }
}
