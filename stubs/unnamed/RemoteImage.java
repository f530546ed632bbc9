/*
 * Stands in for an image-loading library's composable (a SubcomposeAsyncImage-like call): loads
 * the bitmap at a URL off the main thread (one bounded HTTP GET per URL shown) and shows it
 * through ComposeUi.image; while it loads, or when the URL is null or fails, the fallback content
 * shows instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.functions.Function3;

public final class RemoteImage {
    static final int TIMEOUT_MS = 5000;
    static final int MAX_BYTES = 8 << 20;

    private RemoteImage() {
    }

    /**
     * image(url, modifier, third, fallback, composer, changed, defaults): the third parameter is
     * one the callers leave to its default (defaults bit 2); the stand-in has no use for it.
     * fallback is composable content, called with the box scope when it takes one.
     */
    public static void image(String url, UiModifier modifier, int third, Object fallback, Object composer,
            int changed, int defaults) {
        se0 c = (se0) composer;
        c.startReplaceGroup(-1181537406);
        boolean urlChanged = c.changed(url);
        Object r = c.rememberedValue();
        if (urlChanged || r == EmptyMarker.INSTANCE) {
            r = new Loader(url);
            c.updateRememberedValue(r);
        }
        Bitmap bitmap = (Bitmap) ((Loader) r).bitmap.getValue();
        if (bitmap != null) {
            ComposeUi.image(composer, modifier, bitmap);
        } else {
            UiLayoutNode box = ComposeUi.startNode(composer, ComposeUi.BOX, modifier);
            box.policy = new ComposeUi.LayoutPolicy(ComposeUi.BOX, 0f);
            Object body = fallback instanceof ComposableLambda ? ((ComposableLambda) fallback).body : fallback;
            if (body instanceof Function3) {
                ComposeCalls.content(fallback, box, composer, 0);
            } else {
                ComposeCalls.content(fallback, composer, 0);
            }
            ComposeUi.endNode(composer);
        }
        c.endGroup(false);
    }

    /** Fetches one URL on a daemon thread once remembered; the result lands in a state. */
    static final class Loader implements RememberObserver {
        final String url;
        final StateValue bitmap = new StateValue(null);
        volatile boolean cancelled;
        Thread thread;

        Loader(String url) {
            this.url = url;
        }

        @Override
        public void onRemembered() {
            if (url == null) {
                return;
            }
            thread = new Thread(() -> {
                Bitmap loaded = fetch(url);
                if (loaded != null && !cancelled) {
                    bitmap.setValue(loaded);
                }
            }, "RemoteImage");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public void onForgotten() {
            cancelled = true;
            if (thread != null) {
                thread.interrupt();
            }
        }

        @Override
        public void onAbandoned() {
            cancelled = true;
        }
    }

    /** GET url with bounded time and size and decode it; null on any failure. */
    static Bitmap fetch(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    if (out.size() > MAX_BYTES) {
                        return null;
                    }
                }
            }
            byte[] bytes = out.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
