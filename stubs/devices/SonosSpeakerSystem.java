/*
 * Stand-in for a Sonos household: several SonosSpeaker rooms on 127.0.0.x that share one
 * zone-group topology (GetZoneGroupState) and one favourites list (Browse FV:2), so joining or
 * leaving a group changes what every room reports. All room state is guarded by this object.
 */
package devices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SonosSpeakerSystem implements AutoCloseable {
    final String householdId;
    private final List<SonosSpeaker> rooms = new ArrayList<>();
    final List<SonosSpeaker.Favourite> favourites = new ArrayList<>();
    final List<SonosSpeaker.SavedPlaylist> playlists = new ArrayList<>();
    int favouritesUpdateId = 1;
    /** Bumped on every topology change; part of each ZoneGroup ID. */
    private int topologySeq = 1;

    public SonosSpeakerSystem(String householdId) {
        this.householdId = householdId;
    }

    /**
     * Two rooms, started: "Living Room" on 127.0.0.2 (Arc Ultra: TV input, sub, surrounds) and
     * "Kitchen" on 127.0.0.3 (Era 100), each its own group.
     */
    public static SonosSpeakerSystem startDefault() throws IOException {
        SonosSpeakerSystem system = new SonosSpeakerSystem("Sonos_standin_household");
        system.addRoom("Living Room", "127.0.0.2", "Arc Ultra", true, true, true);
        system.addRoom("Kitchen", "127.0.0.3", "Era 100", false, false, false);
        system.start();
        return system;
    }

    /** Adds a standalone room (not started); ip must be a loopback address. */
    public synchronized SonosSpeaker addRoom(String name, String ip, String model,
                                             boolean tvInput, boolean sub, boolean surround) {
        SonosSpeaker room = new SonosSpeaker(this, name, ip, model, tvInput, sub, surround);
        rooms.add(room);
        topologySeq++;
        return room;
    }

    /** Starts every room's HTTP server and SSDP responder. */
    public void start() throws IOException {
        for (SonosSpeaker room : rooms()) {
            room.start();
        }
    }

    @Override
    public void close() {
        for (SonosSpeaker room : rooms()) {
            room.close();
        }
    }

    public synchronized List<SonosSpeaker> rooms() {
        return new ArrayList<>(rooms);
    }

    public synchronized SonosSpeaker room(String name) {
        for (SonosSpeaker room : rooms) {
            if (room.getName().equals(name)) return room;
        }
        return null;
    }

    synchronized SonosSpeaker byId(String id) {
        for (SonosSpeaker room : rooms) {
            if (room.getId().equals(id)) return room;
        }
        return null;
    }

    /** The members of coordinator's group, coordinator first. */
    public synchronized List<SonosSpeaker> members(SonosSpeaker coordinator) {
        List<SonosSpeaker> out = new ArrayList<>();
        out.add(coordinator);
        for (SonosSpeaker room : rooms) {
            if (room != coordinator && room.coordinator == coordinator) out.add(room);
        }
        return out;
    }

    /** Current groups, each coordinator first, in room order. */
    public synchronized List<List<SonosSpeaker>> groups() {
        List<List<SonosSpeaker>> out = new ArrayList<>();
        for (SonosSpeaker room : rooms) {
            if (room.coordinator == room) out.add(members(room));
        }
        return out;
    }

    /** Seeds a group: member joins target's group (what SetAVTransportURI x-rincon: does). */
    public synchronized void join(SonosSpeaker member, SonosSpeaker target) {
        SonosSpeaker coordinator = target.coordinator;
        if (member.coordinator == coordinator) return;
        detach(member);
        member.coordinator = coordinator;
        member.stopOwnPlayback();
        topologySeq++;
    }

    /** Makes room standalone (what BecomeCoordinatorOfStandaloneGroup does). */
    public synchronized void leave(SonosSpeaker room) {
        boolean wasMember = room.coordinator != room;
        boolean hadMembers = members(room).size() > 1;
        if (!wasMember && !hadMembers) return;
        detach(room);
        room.coordinator = room;
        if (wasMember) room.resetToOwnQueue();
        topologySeq++;
    }

    /**
     * Takes room out of its group. A coordinator with members hands a copy of its playback to the
     * first other member, which then coordinates the rest.
     */
    private void detach(SonosSpeaker room) {
        if (room.coordinator != room) return;
        List<SonosSpeaker> others = members(room);
        others.remove(room);
        if (others.isEmpty()) return;
        SonosSpeaker heir = others.get(0);
        heir.takeOver(room);
        for (SonosSpeaker other : others) {
            other.coordinator = heir;
        }
    }

    public synchronized SonosSpeaker.Favourite addFavourite(String title, String uri, String albumArtUri,
                                                            String description, boolean container) {
        SonosSpeaker.Favourite favourite = new SonosSpeaker.Favourite(title, uri, albumArtUri, description, container);
        favourites.add(favourite);
        favouritesUpdateId++;
        return favourite;
    }

    public synchronized List<SonosSpeaker.Favourite> favourites() {
        return new ArrayList<>(favourites);
    }

    /** The Sonos playlists saved from a queue (SaveQueue), oldest first. */
    public synchronized List<SonosSpeaker.SavedPlaylist> savedPlaylists() {
        return new ArrayList<>(playlists);
    }

    /** Every room's recorded requests, room by room. */
    public List<SonosSpeaker.Request> allRequests() {
        List<SonosSpeaker.Request> out = new ArrayList<>();
        for (SonosSpeaker room : rooms()) {
            out.addAll(room.getRequests());
        }
        return out;
    }

    /** The ZoneGroupState document (one line, as speakers send it) every room reports. */
    synchronized String zoneGroupStateXml() {
        StringBuilder sb = new StringBuilder("<ZoneGroupState><ZoneGroups>");
        for (List<SonosSpeaker> group : groups()) {
            SonosSpeaker coordinator = group.get(0);
            sb.append("<ZoneGroup Coordinator=\"").append(coordinator.getId())
                    .append("\" ID=\"").append(coordinator.getId()).append(':').append(topologySeq).append("\">");
            for (SonosSpeaker member : group) {
                sb.append(member.zoneGroupMemberXml());
            }
            sb.append("</ZoneGroup>");
        }
        return sb.append("</ZoneGroups><VanishedDevices></VanishedDevices></ZoneGroupState>").toString();
    }

    synchronized String groupId(SonosSpeaker coordinator) {
        return coordinator.getId() + ":" + topologySeq;
    }
}
