/*
 * The now-playing card's artwork id (remembered in a composer slot): bumped when the phone's
 * cover changes to a different picture, so the cover crossfade is keyed on it.
 */
package unnamed;

public final class ArtworkKey {
    private int id;

    public ArtworkKey(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
