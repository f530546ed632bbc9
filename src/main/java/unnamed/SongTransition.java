/*
 * The now-playing card's song-text transition (AnimatedContent's transitionSpec, a Function1 of
 * the transition scope). The Compose stand-in does not animate, so there is no transform to give.
 */
package unnamed;

public final class SongTransition implements kd0 {
    public final byte kind;

    public SongTransition(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
