/*
 * The no-TV state under the name SettingsActionTask uses; it is the same singleton as
 * KeyState.instance, so either name compares equal.
 */
package unnamed;

public final class TvUnavailable {
    public static final KeyState INSTANCE = KeyState.instance;

    private TvUnavailable() {
    }
}
