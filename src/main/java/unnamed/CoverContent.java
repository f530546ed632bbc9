/*
 * The cover inside the now-playing card's crossfade, called with (artwork id, composer, changed):
 * the phone's bitmap stored under that id in the card's artwork cache, else the current one.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CoverContent implements Function3<Object, Object, Object, Object> {
    public final Map artworkCache;
    public final Bitmap current;
    public final byte kind;

    public CoverContent(Map artworkCache, Bitmap current, byte kind) {
        this.artworkCache = artworkCache;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object composer, Object changed) {
        Bitmap shown = (Bitmap) artworkCache.get(id);
        ComposeUi.image(composer, k62.c, shown != null ? shown : current);
        return Unit.INSTANCE;
    }
}
