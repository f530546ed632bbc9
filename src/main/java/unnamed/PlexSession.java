/*
 * One playback on the Plex server as the panel shows it (CoroutineLoader.kt variant 11 builds it
 * from /status/sessions): what plays ("Show · Episode"), on which player, direct play or what is
 * converted, and the sound ("AAC 5.1", or empty).
 */
package unnamed;

public final class PlexSession {
    public final String name;
    public final String player;
    public final String decision;
    public final String audio;

    public PlexSession(String name, String player, String decision, String audio) {
        this.name = name;
        this.player = player;
        this.decision = decision;
        this.audio = audio;
    }
}
