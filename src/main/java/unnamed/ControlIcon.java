/*
 * The now-playing card's transport icons under the name NowPlayingContent reads them; the icons
 * are UiComponents.iconButton's IconType.
 */
package unnamed;

public final class ControlIcon {
    public static final IconType PREVIOUS = IconType.PREVIOUS;
    public static final IconType PLAY = IconType.PLAY;
    public static final IconType PAUSE = IconType.PAUSE;
    public static final IconType NEXT = IconType.NEXT;

    private ControlIcon() {
    }
}
