/*
 * Holder that pairs a session key with a session value and a strict flag, all fixed by the
 * constructor.
 */
package unnamed;

public final class SessionConfig {
    public final SessionKey key;
    public final boolean strict;
    public final SessionValue value;

    public SessionConfig(SessionKey sessionKey, SessionValue sessionValue, boolean isStrict) {
        this.key = sessionKey;
        this.value = sessionValue;
        this.strict = isStrict;
    }
}
