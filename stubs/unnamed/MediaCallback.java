/* Stand-in for the default session callback MediaSessionCompat installs. */
package unnamed;

public class MediaCallback extends MediaSessionCallback {
}
