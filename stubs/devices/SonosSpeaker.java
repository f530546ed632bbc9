/*
 * Stand-in for one Sonos speaker (a room): UPnP/SOAP control on http://127.0.0.x:1400, its device
 * description at /xml/device_description.xml, and an SSDP responder on 127.0.0.x:1900 (UDP,
 * unicast M-SEARCH). It keeps real transport, queue, volume and EQ state, answers the SOAP actions
 * the app's UPnP client (MediaRendererController kind 24) sends, and records every request.
 * Rooms share topology and favourites through SonosSpeakerSystem.
 *
 * Queue positions are 1-based everywhere (Q:0/n, Seek TRACK_NR, ReorderTracksInQueue
 * StartingIndex/InsertBefore, where InsertBefore counts in the order before the move).
 */
package devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Imitates one networked speaker room for tests. An HTTP server on port 1400 of a loopback address
 * serves the device description and UPnP SOAP control actions, and a daemon thread answers unicast
 * SSDP M-SEARCH on port 1900. Each SOAP call is parsed into an action and an argument map,
 * recorded, checked against its SOAPACTION header, and then run by dispatch while holding the lock
 * of the shared system object, so transport, queue, volume and group changes happen one at a time.
 * Playback state sits in a Playback held by the group coordinator, and tick advances past ended
 * tracks by wall-clock time before state is read or changed. start must run before any request is
 * answered.
 */
public final class SonosSpeaker implements AutoCloseable {
    public static final int PORT = 1400;
    public static final int SSDP_PORT = 1900;
    static final String ZONE_PLAYER = "urn:schemas-upnp-org:device:ZonePlayer:1";

    /** One received request: a SOAP service and action, "HTTP" GET, or "SSDP" M-SEARCH. */
    public record Request(String service, String action, Map<String, String> args) {}

    /** A queue entry; albumArtUri may be relative ("/getaa?...") as speakers send it. */
    public record Track(String title, String artist, String album, String albumArtUri, long durationMs, String uri) {}

    /** A Sonos favourite (FV:2): a playlist container or a single station/track. */
    public record Favourite(String title, String uri, String albumArtUri, String description, boolean container) {}

    /** A Sonos playlist saved from a queue (SaveQueue): its object id (SQ:n), title and tracks. */
    public record SavedPlaylist(String id, String title, List<Track> tracks) {}

    /** Playback a coordinator owns; copied to the next coordinator when it leaves its group. */
    static final class Playback {
        String state = "STOPPED";
        String uri = "";
        String uriMetaData = "";
        String streamContent = "";
        List<Track> queue = new ArrayList<>();
        int queueUpdateId = 1;
        int trackNumber;
        long posBaseMs;
        long posSinceMs;
        String playMode = "NORMAL";

        Playback copy() {
            Playback p = new Playback();
            p.state = state;
            p.uri = uri;
            p.uriMetaData = uriMetaData;
            p.streamContent = streamContent;
            p.queue = new ArrayList<>(queue);
            p.queueUpdateId = queueUpdateId;
            p.trackNumber = trackNumber;
            p.posBaseMs = posBaseMs;
            p.posSinceMs = posSinceMs;
            p.playMode = playMode;
            return p;
        }
    }

    /** A UPnP error answered as a SOAP fault. */
    static final class UpnpError extends Exception {
        final int code;

        UpnpError(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    private static final Map<String, String> SERVICES = Map.of(
            "/MediaRenderer/AVTransport/Control", "AVTransport",
            "/MediaRenderer/RenderingControl/Control", "RenderingControl",
            "/MediaRenderer/GroupRenderingControl/Control", "GroupRenderingControl",
            "/MediaServer/ContentDirectory/Control", "ContentDirectory",
            "/ZoneGroupTopology/Control", "ZoneGroupTopology",
            "/DeviceProperties/Control", "DeviceProperties");
    private static final Set<String> PLAY_MODES = Set.of(
            "NORMAL", "REPEAT_ALL", "REPEAT_ONE", "SHUFFLE_NOREPEAT", "SHUFFLE", "SHUFFLE_REPEAT_ONE");
    private static final String DIDL_OPEN = "<DIDL-Lite xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
            + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\""
            + " xmlns:r=\"urn:schemas-rinconnetworks-com:metadata-1-0/\""
            + " xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\">";

    private final SonosSpeakerSystem sys;
    private final String name;
    private final String ip;
    private final String id;
    private final String model;
    private final boolean tvInput;
    private final boolean sub;
    private final boolean surround;
    /** A Boost or Bridge: in the topology, but no room (Invisible="1"). */
    private volatile boolean invisible;

    SonosSpeaker coordinator = this;
    private Playback pb = new Playback();
    private int volume = 20;
    private boolean muted;
    private int bass;
    private int treble;
    private boolean loudness = true;
    /** EQ types this room answers GetEQ/SetEQ for (home-theatre rooms only). */
    private final Map<String, Integer> eq = new LinkedHashMap<>();
    private long htAudioIn;
    /** Member volumes saved by SnapshotGroupVolume; SetGroupVolume scales from these. */
    private Map<SonosSpeaker, Integer> groupSnapshot;
    private int trackCounter;

    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private DatagramSocket ssdp;

    SonosSpeaker(SonosSpeakerSystem sys, String name, String ip, String model,
                 boolean tvInput, boolean sub, boolean surround) {
        try {
            if (!InetAddress.getByName(ip).isLoopbackAddress()) {
                throw new IllegalArgumentException("stand-ins listen on 127.0.0.0/8 only: " + ip);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        this.sys = sys;
        this.name = name;
        this.ip = ip;
        this.model = model;
        this.tvInput = tvInput;
        this.sub = sub;
        this.surround = surround;
        this.id = deviceId(0);
        pb.uri = queueUri();
        if (tvInput) {
            eq.put("NightMode", 0);
            eq.put("SpeechEnhanceEnabled", 0);
            eq.put("SubGain", 0);
            eq.put("SurroundLevel", 0);
            eq.put("MusicSurroundLevel", 0);
            eq.put("HeightChannelLevel", 0);
            eq.put("SurroundEnable", 1);
        }
    }

    // RINCON_ ids from the address; role 0 is the room itself, 1..3 its sub and surrounds.
    private String deviceId(int role) {
        byte[] a;
        try {
            a = InetAddress.getByName(ip).getAddress();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return String.format("RINCON_000E58%02X%02X%02X01400", role, a[2] & 0xff, a[3] & 0xff);
    }

    private String queueUri() {
        return "x-rincon-queue:" + id + "#0";
    }

    // ---- lifecycle ----

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(ip, PORT), 0);
        http.createContext("/", this::handle);
        http.start();
        // This socket binds only to the room's own loopback address and port 1900, joins no
        // multicast group and never sends NOTIFY announcements, so only a unicast M-SEARCH reaches
        // it. A UPnP device listens on the SSDP multicast group and advertises itself with NOTIFY
        // messages.
        ssdp = new DatagramSocket(null);
        ssdp.setReuseAddress(true);
        ssdp.bind(new InetSocketAddress(ip, SSDP_PORT));
        Thread t = new Thread(this::ssdpLoop, "sonos-ssdp-" + ip);
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void close() {
        if (http != null) http.stop(0);
        if (ssdp != null) ssdp.close();
    }

    // ---- test API: identity ----

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIp() { return ip; }
    public String getModel() { return model; }
    public boolean hasTvInput() { return tvInput; }
    public void setInvisible(boolean on) { invisible = on; }
    public String getLocation() { return "http://" + ip + ":" + PORT + "/xml/device_description.xml"; }

    public SonosSpeaker getCoordinator() {
        synchronized (sys) { return coordinator; }
    }

    public boolean isCoordinator() {
        synchronized (sys) { return coordinator == this; }
    }

    // ---- test API: recorded requests ----

    public List<Request> getRequests() { return new ArrayList<>(requests); }

    /** Requests whose action (SOAP action, "GET" or "M-SEARCH") equals action. */
    public List<Request> getRequests(String action) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests) {
            if (r.action().equals(action)) out.add(r);
        }
        return out;
    }

    public void clearRequests() { requests.clear(); }

    // ---- test API: transport (reads go to the group coordinator, as the speaker reports them) ----

    public String getTransportState() {
        synchronized (sys) {
            Playback p = coordinator.pb;
            tick(p);
            return p.state;
        }
    }

    /** Seeds this room's own transport state: PLAYING, PAUSED_PLAYBACK or STOPPED. */
    public void setTransportState(String state) {
        synchronized (sys) {
            tick(pb);
            setState(pb, state);
        }
    }

    /** The URI GetMediaInfo reports: "x-rincon:<coordinator>" for a group member. */
    public String getCurrentUri() {
        synchronized (sys) { return coordinator != this ? "x-rincon:" + coordinator.id : pb.uri; }
    }

    public String getCurrentUriMetaData() {
        synchronized (sys) { return pb.uriMetaData; }
    }

    /** Seeds the source as SetAVTransportURI does (metadata is a DIDL-Lite document or ""). */
    public void setCurrentUri(String uri, String didlMetaData) {
        synchronized (sys) {
            try {
                setUri(uri, didlMetaData);
            } catch (UpnpError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }
    }

    /** The phone connects over Bluetooth: the source becomes an x-sonos-vli bluetooth URI, playing. */
    public void connectBluetooth() {
        synchronized (sys) {
            if (coordinator != this) sys.leave(this);
            pb.uri = "x-sonos-vli:" + id + ":1,bluetooth:phone";
            pb.uriMetaData = "";
            pb.streamContent = "";
            pb.posBaseMs = 0;
            pb.posSinceMs = now();
            pb.state = "PLAYING";
        }
    }

    /** Radio "now playing" text ("Artist - Title") reported as r:streamContent. */
    public void setStreamContent(String text) {
        synchronized (sys) { pb.streamContent = text == null ? "" : text; }
    }

    public String getPlayMode() {
        synchronized (sys) { return pb.playMode; }
    }

    public int getTrackNumber() {
        synchronized (sys) {
            tick(pb);
            return pb.trackNumber;
        }
    }

    /** Seeds the current queue position (1-based), from the start of that track. */
    public void setTrackNumber(int n) {
        synchronized (sys) {
            if (n < 1 || n > pb.queue.size()) throw new IllegalArgumentException("no track " + n);
            pb.trackNumber = n;
            pb.posBaseMs = 0;
            pb.posSinceMs = now();
        }
    }

    public long getPositionMs() {
        synchronized (sys) {
            tick(pb);
            return positionMs(pb);
        }
    }

    public void setPositionMs(long ms) {
        synchronized (sys) {
            pb.posBaseMs = ms;
            pb.posSinceMs = now();
        }
    }

    /** The queue track being played, or null when the source is not the queue. */
    public Track getCurrentTrack() {
        synchronized (sys) {
            tick(pb);
            return current(pb);
        }
    }

    // ---- test API: queue ----

    public Track addToQueue(String title, String artist, String album, String albumArtUri, long durationMs) {
        synchronized (sys) {
            Track t = new Track(title, artist, album, albumArtUri, durationMs,
                    "x-sonos-http:track" + (++trackCounter) + ".mp4?sid=204&flags=8224&sn=1");
            pb.queue.add(t);
            pb.queueUpdateId++;
            if (pb.trackNumber == 0) pb.trackNumber = 1;
            return t;
        }
    }

    public List<Track> getQueue() {
        synchronized (sys) { return new ArrayList<>(pb.queue); }
    }

    public void clearQueue() {
        synchronized (sys) {
            pb.queue.clear();
            pb.queueUpdateId++;
            pb.trackNumber = 0;
            if (isQueue(pb)) setState(pb, "STOPPED");
        }
    }

    public int getQueueUpdateId() {
        synchronized (sys) { return pb.queueUpdateId; }
    }

    // ---- test API: sound ----

    public int getVolume() { synchronized (sys) { return volume; } }
    public void setVolume(int v) { synchronized (sys) { volume = v; } }
    public boolean isMuted() { synchronized (sys) { return muted; } }
    public void setMuted(boolean m) { synchronized (sys) { muted = m; } }
    public int getBass() { synchronized (sys) { return bass; } }
    public void setBass(int v) { synchronized (sys) { bass = v; } }
    public int getTreble() { synchronized (sys) { return treble; } }
    public void setTreble(int v) { synchronized (sys) { treble = v; } }
    public boolean isLoudness() { synchronized (sys) { return loudness; } }
    public void setLoudness(boolean on) { synchronized (sys) { loudness = on; } }

    /** An EQ value (NightMode, SubGain, ...), or null when the room has no such setting. */
    public Integer getEq(String type) { synchronized (sys) { return eq.get(type); } }
    public void setEq(String type, int value) { synchronized (sys) { eq.put(type, value); } }

    /** GetZoneInfo's HTAudioIn (the TV input's audio format code); 0 = no TV audio. */
    public void setHtAudioIn(long value) { synchronized (sys) { htAudioIn = value; } }

    // ---- group hand-over (called by the system under its lock) ----

    void stopOwnPlayback() {
        tick(pb);
        setState(pb, "STOPPED");
        groupSnapshot = null;
    }

    void resetToOwnQueue() {
        stopOwnPlayback();
        pb.uri = queueUri();
        pb.uriMetaData = "";
        pb.streamContent = "";
        pb.posBaseMs = 0;
    }

    void takeOver(SonosSpeaker old) {
        tick(old.pb);
        pb = old.pb.copy();
        if (isQueue(pb)) pb.uri = queueUri();
        groupSnapshot = null;
    }

    // ---- playback model ----

    private static long now() { return System.currentTimeMillis(); }

    private static boolean isQueue(Playback p) { return p.uri.startsWith("x-rincon-queue:"); }

    private static Track current(Playback p) {
        return isQueue(p) && p.trackNumber >= 1 && p.trackNumber <= p.queue.size()
                ? p.queue.get(p.trackNumber - 1) : null;
    }

    /** Position in the current item; only queue tracks (with a duration) advance. */
    private static long positionMs(Playback p) {
        Track t = current(p);
        if (t == null || t.durationMs() <= 0) return 0;
        long pos = p.posBaseMs + ("PLAYING".equals(p.state) ? now() - p.posSinceMs : 0);
        return Math.max(0, Math.min(pos, t.durationMs()));
    }

    private static void setState(Playback p, String state) {
        p.posBaseMs = positionMs(p);
        p.posSinceMs = now();
        p.state = state;
    }

    /** Moves past queue tracks that ended while playing, following the play mode. */
    private static void tick(Playback p) {
        long now = now();
        while ("PLAYING".equals(p.state)) {
            Track t = current(p);
            if (t == null || t.durationMs() <= 0) return;
            long pos = p.posBaseMs + now - p.posSinceMs;
            if (pos < t.durationMs()) return;
            long endedAt = now - (pos - t.durationMs());
            String mode = p.playMode;
            if (mode.endsWith("REPEAT_ONE")) {
                // same track again
            } else if (p.trackNumber < p.queue.size()) {
                p.trackNumber++;
            } else if (mode.equals("REPEAT_ALL") || mode.equals("SHUFFLE")) {
                p.trackNumber = 1;
            } else {
                p.trackNumber = 1;
                p.posBaseMs = 0;
                p.state = "STOPPED";
                return;
            }
            p.posBaseMs = 0;
            p.posSinceMs = endedAt;
        }
    }

    private static int indexOfSame(List<Track> list, Track t) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == t) return i;
        }
        return -1;
    }

    private void requireCoordinator() throws UpnpError {
        if (coordinator != this) throw new UpnpError(701, "Transition not available");
    }

    private void setUri(String uri, String meta) throws UpnpError {
        if (uri == null) throw new UpnpError(402, "Invalid Args");
        if (uri.startsWith("x-rincon:")) {
            SonosSpeaker target = sys.byId(uri.substring("x-rincon:".length()));
            if (target == null || target == this) throw new UpnpError(402, "Invalid Args");
            sys.join(this, target);
            return;
        }
        if (uri.startsWith("x-sonos-htastream:") && !(tvInput && uri.startsWith("x-sonos-htastream:" + id + ":"))) {
            throw new UpnpError(402, "Invalid Args");
        }
        if (uri.startsWith("x-rincon-queue:") && !uri.equals(queueUri())) {
            throw new UpnpError(402, "Invalid Args");
        }
        // A group member given its own source leaves the group first.
        if (coordinator != this) sys.leave(this);
        tick(pb);
        pb.uri = uri;
        pb.uriMetaData = meta == null ? "" : meta;
        pb.streamContent = "";
        setState(pb, "STOPPED");
        pb.posBaseMs = 0;
        if (isQueue(pb)) {
            pb.trackNumber = pb.queue.isEmpty() ? 0 : Math.max(1, Math.min(pb.trackNumber, pb.queue.size()));
        }
    }

    // ---- SOAP dispatch (under the system lock) ----

    private Map<String, String> dispatch(String service, String action, Map<String, String> a) throws UpnpError {
        Map<String, String> out = new LinkedHashMap<>();
        switch (service + "#" + action) {
            // -- AVTransport --
            case "AVTransport#GetTransportInfo" -> {
                Playback p = coordinator.pb;
                tick(p);
                out.put("CurrentTransportState", p.state);
                out.put("CurrentTransportStatus", "OK");
                out.put("CurrentSpeed", "1");
            }
            case "AVTransport#GetPositionInfo" -> positionInfo(coordinator.pb, out);
            case "AVTransport#GetMediaInfo" -> {
                boolean member = coordinator != this;
                out.put("NrTracks", String.valueOf(member ? 1 : isQueue(pb) ? pb.queue.size() : pb.uri.isEmpty() ? 0 : 1));
                out.put("MediaDuration", "NOT_IMPLEMENTED");
                out.put("CurrentURI", getCurrentUri());
                out.put("CurrentURIMetaData", member ? "" : pb.uriMetaData);
                out.put("NextURI", "");
                out.put("NextURIMetaData", "");
                out.put("PlayMedium", "NETWORK");
                out.put("RecordMedium", "NOT_IMPLEMENTED");
                out.put("WriteStatus", "NOT_IMPLEMENTED");
            }
            case "AVTransport#SetAVTransportURI" -> setUri(a.get("CurrentURI"), a.get("CurrentURIMetaData"));
            case "AVTransport#BecomeCoordinatorOfStandaloneGroup" -> {
                SonosSpeaker old = coordinator;
                List<SonosSpeaker> before = sys.members(old);
                sys.leave(this);
                // The coordinator the rest of the old group now has (empty when none is left).
                String delegated = "";
                if (before.size() > 1) {
                    SonosSpeaker rest = before.get(before.get(0) == this ? 1 : 0);
                    delegated = rest.coordinator.id;
                }
                out.put("DelegatedGroupCoordinatorID", delegated);
                out.put("NewGroupID", sys.groupId(this));
            }
            case "AVTransport#Play" -> {
                requireCoordinator();
                tick(pb);
                if (pb.uri.isEmpty() || (isQueue(pb) && pb.queue.isEmpty())) {
                    throw new UpnpError(701, "Transition not available");
                }
                if (isQueue(pb) && pb.trackNumber == 0) pb.trackNumber = 1;
                if (!"PLAYING".equals(pb.state)) setState(pb, "PLAYING");
            }
            case "AVTransport#Pause" -> {
                requireCoordinator();
                tick(pb);
                if ("PLAYING".equals(pb.state)) setState(pb, "PAUSED_PLAYBACK");
            }
            case "AVTransport#Next", "AVTransport#Previous" -> {
                requireCoordinator();
                tick(pb);
                if (!isQueue(pb) || pb.queue.isEmpty()) throw new UpnpError(701, "Transition not available");
                boolean repeatAll = pb.playMode.equals("REPEAT_ALL") || pb.playMode.equals("SHUFFLE");
                int n = pb.trackNumber + (action.equals("Next") ? 1 : -1);
                if (n > pb.queue.size()) n = repeatAll ? 1 : -1;
                if (n == 0) n = repeatAll ? pb.queue.size() : -1;
                if (n < 1) throw new UpnpError(711, "Illegal seek target");
                pb.trackNumber = n;
                pb.posBaseMs = 0;
                pb.posSinceMs = now();
            }
            // Only TRACK_NR seeking is handled here, and REL_TIME gets error 710. The UPnP
            // AVTransport service also defines REL_TIME, which seeks to a time within the current
            // track.
            case "AVTransport#Seek" -> {
                requireCoordinator();
                tick(pb);
                if (!"TRACK_NR".equals(a.get("Unit"))) throw new UpnpError(710, "Seek mode not supported");
                if (!isQueue(pb)) throw new UpnpError(701, "Transition not available");
                int n = intArg(a, "Target");
                if (n < 1 || n > pb.queue.size()) throw new UpnpError(711, "Illegal seek target");
                pb.trackNumber = n;
                pb.posBaseMs = 0;
                pb.posSinceMs = now();
            }
            case "AVTransport#RemoveTrackFromQueue" -> {
                requireCoordinator();
                tick(pb);
                String objectId = a.getOrDefault("ObjectID", "");
                if (!objectId.startsWith("Q:0/")) throw new UpnpError(402, "Invalid Args");
                int n = parseInt(objectId.substring(4));
                if (n < 1 || n > pb.queue.size()) throw new UpnpError(402, "Invalid Args");
                Track playing = current(pb);
                pb.queue.remove(n - 1);
                pb.queueUpdateId++;
                followTrack(playing, n);
            }
            case "AVTransport#ReorderTracksInQueue" -> {
                requireCoordinator();
                tick(pb);
                int start = intArg(a, "StartingIndex");
                int count = intArg(a, "NumberOfTracks");
                int before = intArg(a, "InsertBefore");
                int size = pb.queue.size();
                if (start < 1 || count < 1 || start + count - 1 > size || before < 1 || before > size + 1) {
                    throw new UpnpError(402, "Invalid Args");
                }
                Track playing = current(pb);
                List<Track> block = new ArrayList<>(pb.queue.subList(start - 1, start - 1 + count));
                pb.queue.subList(start - 1, start - 1 + count).clear();
                int at = before > start + count - 1 ? before - 1 - count : before >= start ? start - 1 : before - 1;
                pb.queue.addAll(at, block);
                pb.queueUpdateId++;
                followTrack(playing, pb.trackNumber);
            }
            case "AVTransport#SetPlayMode" -> {
                requireCoordinator();
                String mode = a.get("NewPlayMode");
                if (!PLAY_MODES.contains(mode)) throw new UpnpError(402, "Invalid Args");
                pb.playMode = mode;
            }
            case "AVTransport#SaveQueue" -> {
                // A new Sonos playlist (ObjectID empty) holding the queue as it is now.
                requireCoordinator();
                String title = a.get("Title");
                if (title == null || title.isBlank() || !"".equals(a.getOrDefault("ObjectID", ""))) {
                    throw new UpnpError(402, "Invalid Args");
                }
                String id = "SQ:" + (sys.playlists.size() + 1);
                sys.playlists.add(new SavedPlaylist(id, title, new ArrayList<>(pb.queue)));
                out.put("AssignedObjectID", id);
            }
            // -- RenderingControl (this room only) --
            case "RenderingControl#GetVolume" -> out.put("CurrentVolume", String.valueOf(volume));
            case "RenderingControl#SetVolume" -> volume = clamp(intArg(a, "DesiredVolume"), 0, 100);
            case "RenderingControl#GetMute" -> out.put("CurrentMute", muted ? "1" : "0");
            case "RenderingControl#SetMute" -> muted = boolArg(a, "DesiredMute");
            case "RenderingControl#GetBass" -> out.put("CurrentBass", String.valueOf(bass));
            case "RenderingControl#SetBass" -> bass = intArg(a, "DesiredBass");
            case "RenderingControl#GetTreble" -> out.put("CurrentTreble", String.valueOf(treble));
            case "RenderingControl#SetTreble" -> treble = intArg(a, "DesiredTreble");
            case "RenderingControl#GetLoudness" -> out.put("CurrentLoudness", loudness ? "1" : "0");
            case "RenderingControl#SetLoudness" -> loudness = boolArg(a, "DesiredLoudness");
            case "RenderingControl#GetEQ" -> {
                Integer v = eq.get(a.get("EQType"));
                if (v == null) throw new UpnpError(402, "Invalid Args");
                out.put("CurrentValue", String.valueOf(v));
            }
            case "RenderingControl#SetEQ" -> {
                String type = a.get("EQType");
                if (!eq.containsKey(type)) throw new UpnpError(402, "Invalid Args");
                eq.put(type, intArg(a, "DesiredValue"));
            }
            // -- GroupRenderingControl (coordinator, for the whole group) --
            case "GroupRenderingControl#SnapshotGroupVolume" -> {
                requireCoordinator();
                groupSnapshot = new LinkedHashMap<>();
                for (SonosSpeaker m : sys.members(this)) groupSnapshot.put(m, m.volume);
            }
            case "GroupRenderingControl#GetGroupVolume" -> {
                requireCoordinator();
                List<SonosSpeaker> members = sys.members(this);
                int sum = 0;
                for (SonosSpeaker m : members) sum += m.volume;
                out.put("CurrentVolume", String.valueOf(Math.round(sum / (float) members.size())));
            }
            case "GroupRenderingControl#SetGroupVolume" -> {
                requireCoordinator();
                int desired = clamp(intArg(a, "DesiredVolume"), 0, 100);
                List<SonosSpeaker> members = sys.members(this);
                // Each room keeps its share of the snapshot (or of the current volumes).
                int sum = 0;
                for (SonosSpeaker m : members) sum += snapshotVolume(m);
                float average = sum / (float) members.size();
                for (SonosSpeaker m : members) {
                    m.volume = average == 0 ? desired : clamp(Math.round(snapshotVolume(m) * desired / average), 0, 100);
                }
            }
            case "GroupRenderingControl#GetGroupMute" -> {
                requireCoordinator();
                boolean all = true;
                for (SonosSpeaker m : sys.members(this)) all &= m.muted;
                out.put("CurrentMute", all ? "1" : "0");
            }
            case "GroupRenderingControl#SetGroupMute" -> {
                requireCoordinator();
                boolean m = boolArg(a, "DesiredMute");
                for (SonosSpeaker s : sys.members(this)) s.muted = m;
            }
            // -- ContentDirectory --
            case "ContentDirectory#Browse" -> browse(a, out);
            // -- ZoneGroupTopology, DeviceProperties --
            case "ZoneGroupTopology#GetZoneGroupState" -> out.put("ZoneGroupState", sys.zoneGroupStateXml());
            // Every room returns the same fixed serial number and version strings here. Only the
            // IP address, the MAC address (taken from the room id) and HTAudioIn differ between
            // rooms. A real speaker reports its own serial number.
            case "DeviceProperties#GetZoneInfo" -> {
                out.put("SerialNumber", "00-0E-58-00-00-00:0");
                out.put("SoftwareVersion", "80.1-55240");
                out.put("DisplaySoftwareVersion", "16.0");
                out.put("HardwareVersion", "1.0.0.0-1.0");
                out.put("IPAddress", ip);
                out.put("MACAddress", id.substring(7, 19).replaceAll("(..)(?!$)", "$1:"));
                out.put("CopyrightInfo", "");
                out.put("ExtraInfo", "");
                out.put("HTAudioIn", String.valueOf(htAudioIn));
                out.put("Flags", "0");
            }
            // Any action not listed above answers 401 Invalid Action in this stub. That includes
            // AVTransport Stop, which the UPnP AVTransport service requires, so a client that
            // stops playback gets a fault instead of a STOPPED state.
            default -> throw new UpnpError(401, "Invalid Action");
        }
        return out;
    }

    private int snapshotVolume(SonosSpeaker m) {
        Integer v = groupSnapshot == null ? null : groupSnapshot.get(m);
        return v != null ? v : m.volume;
    }

    /** After a queue edit, points trackNumber at the track that was playing (or at fallback). */
    private void followTrack(Track playing, int fallback) {
        int i = playing == null ? -1 : indexOfSame(pb.queue, playing);
        if (i >= 0) {
            pb.trackNumber = i + 1;
            return;
        }
        pb.trackNumber = pb.queue.isEmpty() ? 0 : clamp(fallback, 1, pb.queue.size());
        pb.posBaseMs = 0;
        pb.posSinceMs = now();
        if (pb.queue.isEmpty() && isQueue(pb)) setState(pb, "STOPPED");
    }

    private static void positionInfo(Playback p, Map<String, String> out) {
        tick(p);
        Track t = current(p);
        String trackUri;
        String meta;
        int number;
        long duration = 0;
        if (t != null) {
            number = p.trackNumber;
            duration = t.durationMs();
            trackUri = t.uri();
            meta = DIDL_OPEN + trackItem("-1", "-1", t) + "</DIDL-Lite>";
        } else if (isQueue(p) || p.uri.isEmpty()) {
            number = 0;
            trackUri = "";
            meta = "";
        } else {
            // Streams (radio, TV, Bluetooth): the title is the URI itself; radio adds streamContent.
            number = 1;
            trackUri = p.uri;
            String art = didlValue(p.uriMetaData, "upnp:albumArtURI");
            meta = DIDL_OPEN + "<item id=\"-1\" parentID=\"-1\" restricted=\"true\"><res protocolInfo=\"*:*:*:*\">"
                    + esc(p.uri) + "</res><r:streamContent>" + esc(p.streamContent) + "</r:streamContent>"
                    + (art == null ? "" : "<upnp:albumArtURI>" + art + "</upnp:albumArtURI>")
                    + "<dc:title>" + esc(p.uri) + "</dc:title><upnp:class>object.item</upnp:class></item></DIDL-Lite>";
        }
        out.put("Track", String.valueOf(number));
        out.put("TrackDuration", hms(duration));
        out.put("TrackMetaData", meta);
        out.put("TrackURI", trackUri);
        out.put("RelTime", hms(positionMs(p)));
        out.put("AbsTime", "NOT_IMPLEMENTED");
        out.put("RelCount", "2147483647");
        out.put("AbsCount", "2147483647");
    }

    private void browse(Map<String, String> a, Map<String, String> out) throws UpnpError {
        // This stub accepts only BrowseDirectChildren, and only on the queue (Q:0) and favourites
        // (FV:2). BrowseMetadata, the other flag of the standard ContentDirectory Browse action,
        // gets 402 here.
        if (!"BrowseDirectChildren".equals(a.get("BrowseFlag"))) throw new UpnpError(402, "Invalid Args");
        String objectId = a.get("ObjectID");
        List<String> items = new ArrayList<>();
        int updateId;
        if ("Q:0".equals(objectId)) {
            for (int i = 0; i < pb.queue.size(); i++) {
                items.add(trackItem("Q:0/" + (i + 1), "Q:0", pb.queue.get(i)));
            }
            updateId = pb.queueUpdateId;
        } else if ("FV:2".equals(objectId)) {
            for (int i = 0; i < sys.favourites.size(); i++) {
                items.add(favouriteItem(i, sys.favourites.get(i)));
            }
            updateId = sys.favouritesUpdateId;
        } else {
            throw new UpnpError(701, "No such object");
        }
        int start = clamp(intArg(a, "StartingIndex"), 0, items.size());
        int count = intArg(a, "RequestedCount");
        int end = count <= 0 ? items.size() : Math.min(items.size(), start + count);
        StringBuilder didl = new StringBuilder(DIDL_OPEN);
        for (String item : items.subList(start, end)) didl.append(item);
        out.put("Result", didl.append("</DIDL-Lite>").toString());
        out.put("NumberReturned", String.valueOf(end - start));
        out.put("TotalMatches", String.valueOf(items.size()));
        out.put("UpdateID", String.valueOf(updateId));
    }

    private static String trackItem(String itemId, String parentId, Track t) {
        return "<item id=\"" + itemId + "\" parentID=\"" + parentId + "\" restricted=\"true\">"
                + "<res protocolInfo=\"sonos.com-http:*:audio/mp4:*\" duration=\"" + hms(t.durationMs()) + "\">"
                + esc(t.uri()) + "</res>"
                + (t.albumArtUri() == null ? "" : "<upnp:albumArtURI>" + esc(t.albumArtUri()) + "</upnp:albumArtURI>")
                + "<dc:title>" + esc(t.title()) + "</dc:title><upnp:class>object.item.audioItem.musicTrack</upnp:class>"
                + (t.artist() == null ? "" : "<dc:creator>" + esc(t.artist()) + "</dc:creator>")
                + (t.album() == null ? "" : "<upnp:album>" + esc(t.album()) + "</upnp:album>")
                + "</item>";
    }

    // A favourite carries the DIDL needed to play it (r:resMD), escaped inside the item.
    private static String favouriteItem(int index, Favourite f) {
        String tag = f.container() ? "container" : "item";
        String resMd = DIDL_OPEN + "<" + tag + " id=\"fav" + (index + 1) + "\" parentID=\"-1\" restricted=\"true\">"
                + "<dc:title>" + esc(f.title()) + "</dc:title><upnp:class>"
                + (f.container() ? "object.container.playlistContainer" : "object.item.audioItem.audioBroadcast")
                + "</upnp:class><desc id=\"cdudn\" nameSpace=\"urn:schemas-rinconnetworks-com:metadata-1-0/\">"
                + "SA_RINCON65031_</desc></" + tag + "></DIDL-Lite>";
        return "<item id=\"FV:2/" + (index + 1) + "\" parentID=\"FV:2\" restricted=\"false\">"
                + "<dc:title>" + esc(f.title()) + "</dc:title>"
                + "<upnp:class>object.itemobject.item.sonos-favorite</upnp:class>"
                + "<r:ordinal>" + index + "</r:ordinal>"
                + "<res protocolInfo=\"" + (f.container() ? "x-rincon-cpcontainer" : "x-rincon-mp3radio") + ":*:*:*\">"
                + esc(f.uri()) + "</res>"
                + (f.albumArtUri() == null ? "" : "<upnp:albumArtURI>" + esc(f.albumArtUri()) + "</upnp:albumArtURI>")
                + "<r:type>instantPlay</r:type>"
                + "<r:description>" + esc(f.description() == null ? "" : f.description()) + "</r:description>"
                + "<r:resMD>" + esc(resMd) + "</r:resMD></item>";
    }

    /** This room's ZoneGroupMember element for the topology. */
    String zoneGroupMemberXml() {
        StringBuilder chan = new StringBuilder();
        if (sub || surround) {
            chan.append(id).append(":LF,RF");
            if (sub) chan.append(';').append(deviceId(1)).append(":SW");
            if (surround) chan.append(';').append(deviceId(2)).append(":LR;").append(deviceId(3)).append(":RR");
        }
        return "<ZoneGroupMember UUID=\"" + id + "\" Location=\"" + getLocation() + "\" ZoneName=\"" + esc(name)
                + "\" Icon=\"\" Configuration=\"1\" SoftwareVersion=\"80.1-55240\" SWGen=\"2\""
                + (chan.length() > 0 ? " HTSatChanMapSet=\"" + chan + "\"" : "")
                + " HdmiCecAvailable=\"" + (tvInput ? 1 : 0) + "\" Invisible=\"" + (invisible ? 1 : 0) + "\"/>";
    }

    private String deviceDescription() {
        String rootServices = service("DeviceProperties", "/DeviceProperties/Control")
                + service("ZoneGroupTopology", "/ZoneGroupTopology/Control");
        return "<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>" + ZONE_PLAYER + "</deviceType>"
                + "<friendlyName>" + esc(ip + " - Sonos " + model + " - " + id) + "</friendlyName>"
                + "<manufacturer>Sonos, Inc.</manufacturer>"
                + "<modelName>" + esc("Sonos " + model) + "</modelName>"
                + "<displayName>" + esc(model) + "</displayName>"
                + "<roomName>" + esc(name) + "</roomName>"
                + "<UDN>uuid:" + id + "</UDN>"
                + "<serviceList>" + rootServices + "</serviceList><deviceList>"
                + "<device><deviceType>urn:schemas-upnp-org:device:MediaServer:1</deviceType><UDN>uuid:" + id + "_MS</UDN>"
                + "<serviceList>" + service("ContentDirectory", "/MediaServer/ContentDirectory/Control")
                + "</serviceList></device>"
                + "<device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><UDN>uuid:" + id + "_MR</UDN>"
                + "<serviceList>" + service("AVTransport", "/MediaRenderer/AVTransport/Control")
                + service("RenderingControl", "/MediaRenderer/RenderingControl/Control")
                + service("GroupRenderingControl", "/MediaRenderer/GroupRenderingControl/Control")
                + "</serviceList></device></deviceList></device></root>";
    }

    /**
     * Each service entry here carries only its type, id and control URL. It has no SCPDURL or
     * eventSubURL, which UPnP device descriptions include. handle answers only GET and POST, so a
     * SUBSCRIBE for events gets 404 and no state changes are ever pushed to the client.
     */
    private static String service(String type, String controlUrl) {
        return "<service><serviceType>urn:schemas-upnp-org:service:" + type + ":1</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:" + type + "</serviceId>"
                + "<controlURL>" + controlUrl + "</controlURL></service>";
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                requests.add(new Request("HTTP", "GET", Map.of("path", path)));
                if (path.equals("/xml/device_description.xml")) {
                    send(ex, 200, deviceDescription());
                } else {
                    send(ex, 404, "");
                }
                return;
            }
            String service = SERVICES.get(path);
            if (!"POST".equals(ex.getRequestMethod()) || service == null) {
                send(ex, 404, "");
                return;
            }
            String action;
            Map<String, String> args = new LinkedHashMap<>();
            try {
                action = parseSoap(ex.getRequestBody().readAllBytes(), args);
            } catch (Exception e) {
                send(ex, 400, "");
                return;
            }
            requests.add(new Request(service, action, Collections.unmodifiableMap(args)));
            String serviceType = "urn:schemas-upnp-org:service:" + service + ":1";
            String header = ex.getRequestHeaders().getFirst("SOAPACTION");
            try {
                // The SOAPACTION header must name this path's service and the body's action.
                if (header == null || !header.replace("\"", "").trim().equals(serviceType + "#" + action)) {
                    throw new UpnpError(401, "Invalid Action");
                }
                Map<String, String> out;
                synchronized (sys) {
                    out = dispatch(service, action, args);
                }
                StringBuilder body = new StringBuilder("<u:" + action + "Response xmlns:u=\"" + serviceType + "\">");
                for (Map.Entry<String, String> e : out.entrySet()) {
                    body.append('<').append(e.getKey()).append('>').append(esc(e.getValue()))
                            .append("</").append(e.getKey()).append('>');
                }
                send(ex, 200, envelope(body.append("</u:").append(action).append("Response>").toString()));
            } catch (UpnpError e) {
                send(ex, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                        + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + e.code
                        + "</errorCode><errorDescription>" + esc(e.getMessage()) + "</errorDescription>"
                        + "</UPnPError></detail></s:Fault>"));
            }
        }
    }

    /** Returns the action's local name and fills args with its child elements' text. */
    private static String parseSoap(byte[] body, Map<String, String> args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element envelope = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element bodyEl = firstChild(envelope, "Body");
        Element actionEl = bodyEl == null ? null : firstChild(bodyEl, null);
        if (actionEl == null) throw new IOException("no action");
        for (Node n = actionEl.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) args.put(e.getLocalName(), e.getTextContent());
        }
        return actionEl.getLocalName();
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && (localName == null || localName.equals(e.getLocalName()))) return e;
        }
        return null;
    }

    private static String envelope(String inner) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + inner
                + "</s:Body></s:Envelope>";
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    // ---- SSDP ----

    private void ssdpLoop() {
        byte[] buf = new byte[2048];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                ssdp.receive(packet);
            } catch (IOException e) {
                return;
            }
            String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            if (!text.startsWith("M-SEARCH")) continue;
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line : text.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && !line.startsWith("M-SEARCH")) {
                    headers.put(line.substring(0, colon).trim().toUpperCase(), line.substring(colon + 1).trim());
                }
            }
            requests.add(new Request("SSDP", "M-SEARCH", Collections.unmodifiableMap(headers)));
            String st = headers.getOrDefault("ST", "");
            String usn;
            // This stub sends one reply at once, both for ssdp:all and for the ZonePlayer type. It
            // ignores MX, and an ST of the device's own uuid gets no answer. A UPnP device answers
            // ssdp:all with one response for each device and service it has, waits a random delay
            // of up to MX seconds before replying, and also answers a search for its uuid.
            if (st.equals("ssdp:all") || st.equals(ZONE_PLAYER)) {
                st = ZONE_PLAYER;
                usn = "uuid:" + id + "::" + ZONE_PLAYER;
            } else if (st.equals("upnp:rootdevice")) {
                usn = "uuid:" + id + "::upnp:rootdevice";
            } else {
                continue;
            }
            // Answer only loopback senders: the stand-in sends nothing off this machine.
            if (!packet.getAddress().isLoopbackAddress()) continue;
            String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age = 1800\r\nEXT:\r\nLOCATION: " + getLocation()
                    + "\r\nSERVER: Linux UPnP/1.0 Sonos/80.1-55240\r\nST: " + st + "\r\nUSN: " + usn
                    + "\r\nX-RINCON-HOUSEHOLD: " + sys.householdId + "\r\n\r\n";
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            try {
                ssdp.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    // ---- helpers ----

    private static int intArg(Map<String, String> a, String key) throws UpnpError {
        return parseInt(a.get(key));
    }

    private static int parseInt(String s) throws UpnpError {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            throw new UpnpError(402, "Invalid Args");
        }
    }

    private static boolean boolArg(Map<String, String> a, String key) throws UpnpError {
        String v = a.getOrDefault(key, "");
        if (v.equals("1") || v.equalsIgnoreCase("true")) return true;
        if (v.equals("0") || v.equalsIgnoreCase("false")) return false;
        throw new UpnpError(402, "Invalid Args");
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    static String hms(long ms) {
        long s = ms / 1000;
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Raw (still escaped) text of the first tag in a DIDL document, or null. */
    private static String didlValue(String didl, String tag) {
        Matcher m = Pattern.compile("<" + tag + "(?:\\s[^>]*)?>(.*?)</" + tag + ">", Pattern.DOTALL).matcher(didl);
        return m.find() && !m.group(1).isBlank() ? m.group(1) : null;
    }
}
