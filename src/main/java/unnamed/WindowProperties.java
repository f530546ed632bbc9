/*
 * Immutable set of window attributes with value equality and hashing. Only the flags word depends
 * on constructor input. focusable, touchable, outsideTouchable and hasWallpaper are always true,
 * and type is always 1002. token is null, and both float settings start as NaN.
 */
package unnamed;

import android.os.IBinder;

public final class WindowProperties {
    public final float dimAmount;
    public final int flags;
    public final boolean focusable;
    public final boolean hasWallpaper;
    public final boolean outsideTouchable;
    public final float screenBrightness;
    public final IBinder token;
    public final boolean touchable;
    public final int type;

    public WindowProperties(int initialFlags, boolean canFocus, boolean clipToScreen) {
        LocalProvider defaults = WindowDefaults.DEFAULT;
        int baseFlags;
        // A non-focusable window gets 262152, which is 262144 plus bit 8. A clipToScreen of false
        // then ORs in 512.
        if (!canFocus) {
            baseFlags = 262152;
        } else {
            baseFlags = 262144;
        }
        this.flags = !clipToScreen ? baseFlags | 512 : baseFlags;
        this.focusable = true;
        this.touchable = true;
        this.outsideTouchable = true;
        this.hasWallpaper = true;
        this.type = 1002;
        this.token = null;
        this.dimAmount = Float.NaN;
        this.screenBrightness = Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowProperties)) {
            return false;
        }
        WindowProperties windowProperties = (WindowProperties) obj;
        if (this.flags != windowProperties.flags || this.focusable != windowProperties.focusable || this.touchable != windowProperties.touchable || this.outsideTouchable != windowProperties.outsideTouchable || this.hasWallpaper != windowProperties.hasWallpaper || this.type != windowProperties.type || !Objects2.areEqual(this.token, windowProperties.token) || !Dimension.areEqual(this.dimAmount, windowProperties.dimAmount)) {
            return false;
        }
        float brightness = this.screenBrightness;
        float otherBrightness = windowProperties.screenBrightness;
        // Two NaN brightness values count as equal. Float.hashCode is consistent with that,
        // because every NaN hashes to the same canonical value.
        return (Float.isNaN(brightness) && Float.isNaN(otherBrightness)) || brightness == otherBrightness;
    }

    @Override
    public final int hashCode() {
        int hash = ObjectUtils.hashBoolean(ObjectUtils.hashBoolean(ObjectUtils.hashBoolean(this.flags * 31, 31, this.focusable), 31, this.touchable), 31, this.outsideTouchable);
        int withType = (((Boolean.hashCode(this.hasWallpaper) + hash) * 31 + 1237) * 31 + this.type) * 31;
        IBinder token = this.token;
        int withToken = (withType + (token != null ? token.hashCode() : 0)) * 31;
        int withDim = ObjectUtils.hashFloat(this.dimAmount, withToken, 31);
        return Float.hashCode(this.screenBrightness) + withDim;
    }

    public WindowProperties(int options) {
        // Bit 1 of options turns focus off: options 1 gives flags 262152 and options 0 gives
        // 262144. clipToScreen is always true on this path, so 512 is never added.
        this(1536, (options & 1) == 0, true);
    }
}
