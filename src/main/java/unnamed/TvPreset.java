/*
 * What KeyActionTask 11/12 ("Play liked music", "Play all" in the liked-songs card) ask the phone's
 * music app to play: the account's liked-music playlist (id LM, the one LikedSongs reads).
 */
package unnamed;

public enum TvPreset {
    DEFAULT("https://music.youtube.com/playlist?list=LM");

    public final String value;

    TvPreset(String value) {
        this.value = value;
    }
}
