/*
 * Stand-in for a Plex Media Server's HTTP API, as far as the app calls it: /identity,
 * /library/recentlyAdded, /status/sessions, /library/metadata/KEY, /library/sections/all/refresh
 * and the poster transcoder /photo/:/transcode. The test seeds the library items, sessions, poster
 * images and the accepted token; every request is recorded.
 */
package devices;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlexServer extends HttpStandIn {

    private final String machineIdentifier;
    private volatile String token;
    private final Map<String, JSONObject> items = new LinkedHashMap<>();
    private final List<JSONObject> sessions = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int refreshes;

    /**
     * Starts on host:port (port 0 = any free port; the real server uses 32400). token is the
     * X-Plex-Token the server accepts; null accepts any request, as Plex does for an allowed network.
     */
    public PlexServer(String host, int port, String machineIdentifier, String token) throws IOException {
        super(host, port);
        this.machineIdentifier = machineIdentifier;
        this.token = token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Adds or replaces a library item (keyed by its "ratingKey") with the fields Plex gives it: type,
     * title, year, addedAt, thumb, parent/grandparent keys and titles, rating fields, and a "Rating"
     * array that only the item's own metadata page shows. The object is read at request time.
     */
    public synchronized void putItem(JSONObject item) {
        items.put(item.optString("ratingKey"), item);
    }

    public synchronized void removeItem(String ratingKey) {
        items.remove(ratingKey);
    }

    /** Adds a playback session as /status/sessions lists it (title, Player, Media, TranscodeSession...). */
    public synchronized void addSession(JSONObject session) {
        sessions.add(session);
    }

    public synchronized void clearSessions() {
        sessions.clear();
    }

    /** Stores the image (PNG or JPEG bytes) behind an art path such as "/library/metadata/7/thumb/1". */
    public synchronized void putImage(String path, byte[] bytes) {
        images.put(path, bytes.clone());
    }

    /** How many library scans were asked for. */
    public synchronized int refreshCount() {
        return refreshes;
    }

    @Override
    protected synchronized Response handle(Request r) throws Exception {
        String path = r.path();
        boolean json = String.valueOf(r.header("Accept")).contains("json");
        if (path.equals("/identity")) {
            // Answered without a token, like the real server.
            return container(json, new JSONObject().put("size", 0).put("claimed", true)
                    .put("machineIdentifier", machineIdentifier));
        }
        if (token != null && !token.equals(r.header("X-Plex-Token")) && !token.equals(r.param("X-Plex-Token"))) {
            return new Response(401, "text/html",
                    "<html><head><title>Unauthorized</title></head><body><h1>401 Unauthorized</h1></body></html>"
                            .getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("/library/recentlyAdded")) {
            return recentlyAdded(r, json);
        }
        if (path.equals("/status/sessions")) {
            return metadataList(json, new ArrayList<>(sessions), 0, sessions.size());
        }
        if (path.startsWith("/library/metadata/") && path.indexOf('/', 18) < 0) {
            JSONObject item = items.get(path.substring(18));
            if (item == null) return notFound();
            return metadataList(json, List.of(item), 0, 1);
        }
        if (path.equals("/library/sections/all/refresh")) {
            refreshes++;
            return new Response(200, "text/plain", new byte[0]);
        }
        if (path.equals("/photo/:/transcode")) {
            return transcode(r);
        }
        return notFound();
    }

    // Newest first, leaving out shows and artists (Plex lists their seasons and albums instead),
    // paged by X-Plex-Container-Start/Size; the list omits each item's Rating array.
    private Response recentlyAdded(Request r, boolean json) throws JSONException {
        List<JSONObject> recent = new ArrayList<>();
        for (JSONObject item : items.values()) {
            String type = item.optString("type");
            if (type.equals("show") || type.equals("artist")) continue;
            JSONObject copy = new JSONObject(item.toString());
            copy.remove("Rating");
            recent.add(copy);
        }
        recent.sort((a, b) -> Long.compare(b.optLong("addedAt"), a.optLong("addedAt")));
        int start = Math.min(intParam(r, "X-Plex-Container-Start", 0), recent.size());
        int size = intParam(r, "X-Plex-Container-Size", recent.size());
        int end = Math.min(recent.size(), start + Math.max(0, size));
        return metadataList(json, recent.subList(start, end), start, recent.size());
    }

    private Response metadataList(boolean json, List<JSONObject> list, int offset, int total) throws JSONException {
        JSONObject mc = new JSONObject().put("size", list.size()).put("offset", offset).put("totalSize", total);
        // Plex leaves the Metadata key out of an empty container.
        if (!list.isEmpty()) mc.put("Metadata", new JSONArray(list));
        return container(json, mc);
    }

    // The app asks for JSON on everything but /identity; XML is only rendered for flat containers.
    private Response container(boolean json, JSONObject mc) throws JSONException {
        if (json) return Response.json(200, new JSONObject().put("MediaContainer", mc));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MediaContainer");
        for (Iterator<String> keys = mc.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = mc.opt(key);
            if (value instanceof JSONArray) continue;
            xml.append(' ').append(key).append("=\"").append(escape(String.valueOf(value instanceof Boolean b ? (b ? 1 : 0) : value))).append('"');
        }
        xml.append("/>\n");
        return new Response(200, "text/xml;charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    // Scales the stored image at "url" to fit width x height (minSize=1: to cover it), never
    // enlarging, and answers it as JPEG.
    private Response transcode(Request r) throws IOException {
        byte[] bytes = images.get(r.param("url"));
        if (bytes == null) return notFound();
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
        if (src == null) return new Response(500, "text/plain", new byte[0]);
        double sx = intParam(r, "width", src.getWidth()) / (double) src.getWidth();
        double sy = intParam(r, "height", src.getHeight()) / (double) src.getHeight();
        double scale = Math.min(1.0, "1".equals(r.param("minSize")) ? Math.max(sx, sy) : Math.min(sx, sy));
        int w = Math.max(1, (int) Math.round(src.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(src.getHeight() * scale));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", jpeg);
        return new Response(200, "image/jpeg", jpeg.toByteArray());
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Response notFound() {
        return new Response(404, "text/html", "<html><head><title>Not Found</title></head><body><h1>404 Not Found</h1></body></html>"
                .getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
