/*
 * The Sonos repository SonosPlayer calls. It hands each request on to the UPnP client
 * (MediaRendererController kind 24), and sends the few actions that client has no method for
 * (per-room volume and mute, play mode, favourites, device description) through UpnpClient.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SonosApi {
    /** Kind 24 holds the InstanceID and Channel argument lists the UPnP calls need. */
    private val upnp = MediaRendererController(24.toByte())

    private val baseArgs = listOf("InstanceID" to "0")
    private val channelArgs = baseArgs + ("Channel" to "Master")

    suspend fun getPlaybackState(group: ZoneGroup): PlaybackState2 = upnp.getPlaybackInfo(group)

    suspend fun getZoneGroups(ip: String): List<ZoneGroup> = upnp.fetchZoneGroupState(ip)

    suspend fun getSoundSettings(speaker: Speaker): SoundSettings = upnp.getHomeTheaterSettings(speaker)

    suspend fun getEqualizer(speaker: Speaker): VolumeState = upnp.getToneSettings(speaker)

    suspend fun getQueue(group: ZoneGroup, count: Int): QueueInfo = upnp.getQueue(group, count)

    suspend fun play(group: ZoneGroup) = upnp.play(group)

    suspend fun pause(group: ZoneGroup) = upnp.pause(group)

    suspend fun skipNext(group: ZoneGroup) = upnp.skipToNext(group)

    suspend fun skipPrevious(group: ZoneGroup) = upnp.skipToPrevious(group)

    /** Puts the group back on its queue and plays it. */
    suspend fun browseQueue(group: ZoneGroup) {
        upnp.ensureQueueUri(group)
        upnp.play(group)
    }

    /** Jumps to a 1-based queue position and plays it. */
    suspend fun seekToTrack(group: ZoneGroup, position: Int) = upnp.seekToTrack(group, position)

    suspend fun removeFromQueue(group: ZoneGroup, position: Int, queue: QueueInfo) =
        upnp.removeTrackFromQueue(group, position, queue.updateId)

    /**
     * Moves one track a step up or down. InsertBefore counts in the order before the move, so
     * moving position 3 up inserts before 2 and moving it down inserts before 5.
     */
    suspend fun moveQueueItem(group: ZoneGroup, position: Int, up: Boolean, queue: QueueInfo) =
        upnp.reorderQueueTracks(group, position, if (up) position - 1 else position + 2, queue.updateId)

    suspend fun setTreble(speaker: Speaker, treble: Int) = upnp.setTreble(speaker, treble)

    suspend fun setBass(speaker: Speaker, bass: Int) = upnp.setBass(speaker, bass)

    suspend fun setLoudness(speaker: Speaker, loudness: Boolean) = upnp.setLoudness(speaker, loudness)

    /** Home-theatre settings (NightMode, SubGain, ...) are EQ types on the coordinator. */
    suspend fun setSoundSetting(speaker: Speaker, key: String, value: Int) = upnp.setEqualizer(speaker, key, value)

    /** Group mute for a multi-room group, the room's own mute otherwise. */
    suspend fun setMute(group: ZoneGroup, muted: Boolean) = upnp.setMute(group, muted)

    /** Group volume for a multi-room group (scaled from a snapshot), the room volume otherwise. */
    suspend fun setGroupVolume(group: ZoneGroup, volume: Int) = upnp.setVolume(group, volume)

    /** NORMAL, REPEAT_ALL, REPEAT_ONE, SHUFFLE_NOREPEAT, SHUFFLE or SHUFFLE_REPEAT_ONE. */
    suspend fun setPlayMode(group: ZoneGroup, mode: String) {
        UpnpClient.call(group.coordinator.host, AV_TRANSPORT, "AVTransport", "SetPlayMode", baseArgs + ("NewPlayMode" to mode))
    }

    /**
     * Switches the group to the TV input, or back to its queue. Leaving the phone's Bluetooth
     * input is the same switch: the queue replaces the line-in stream.
     */
    suspend fun switchInput(group: ZoneGroup, fromBluetooth: Boolean, tv: Boolean) = upnp.setTvSource(group, tv)

    /**
     * Plays a favourite on the group: its uri with the DIDL metadata it came with, then Play.
     * index is the favourite's place in the list and is not needed by the speaker.
     */
    suspend fun playFavorite(group: ZoneGroup, favorite: Favorite, index: Int) {
        val host = group.coordinator.host
        val args = baseArgs + ("CurrentURI" to favorite.uri) + ("CurrentURIMetaData" to favorite.metadata)
        UpnpClient.call(host, AV_TRANSPORT, "AVTransport", "SetAVTransportURI", args)
        upnp.play(group)
    }

    /** One room's own volume. */
    suspend fun setVolume(room: Speaker, volume: Int) {
        UpnpClient.call(room.host, RENDERING, "RenderingControl", "SetVolume", channelArgs + ("DesiredVolume" to volume.toString()))
    }

    suspend fun setVolumes(rooms: List<Speaker>, volume: Int) {
        for (room in rooms) setVolume(room, volume)
    }

    /** One room's own mute. */
    suspend fun setRoomMute(room: Speaker, muted: Boolean) {
        UpnpClient.call(room.host, RENDERING, "RenderingControl", "SetMute", channelArgs + ("DesiredMute" to if (muted) "1" else "0"))
    }

    /** Joins a room to the group's coordinator, or makes it a group of its own. */
    suspend fun setGrouped(room: Speaker, group: ZoneGroup, grouped: Boolean) {
        if (grouped) upnp.setTransportUri(room, group.coordinator) else upnp.becomeStandaloneCoordinator(room)
    }

    /** Joins one room to a coordinator (its transport follows x-rincon:<coordinator id>). */
    suspend fun setRinconUri(room: Speaker, coordinator: Speaker) = upnp.setTransportUri(room, coordinator)

    /** Joins each room (other than the coordinator itself) to the coordinator. */
    suspend fun addToGroup(rooms: List<Speaker>, coordinator: Speaker) {
        for (room in rooms) {
            if (room.id != coordinator.id) upnp.setTransportUri(room, coordinator)
        }
    }

    /**
     * Reads every member's own volume and mute into SonosPlayer's per-room maps. A room that
     * doesn't answer keeps its old values.
     */
    suspend fun refreshVolume(group: ZoneGroup) {
        for (room in group.members) {
            runCatching {
                val volume = UpnpClient.extractTag(
                    UpnpClient.call(room.host, RENDERING, "RenderingControl", "GetVolume", channelArgs), "CurrentVolume"
                )?.toIntOrNull()
                val mute = UpnpClient.extractTag(
                    UpnpClient.call(room.host, RENDERING, "RenderingControl", "GetMute", channelArgs), "CurrentMute"
                )
                if (volume != null) SonosPlayer.roomVolumes.update { it + (room.id to volume) }
                if (mute != null) SonosPlayer.roomMutes.update { it + (room.id to (mute == "1")) }
            }
        }
    }

    /**
     * The household's Sonos favourites (ContentDirectory FV:2), in their order: title, the uri to
     * play with its DIDL metadata (r:resMD), and the artwork (made absolute on the coordinator).
     */
    suspend fun getFavorites(group: ZoneGroup): Favorites {
        val host = group.coordinator.host
        val (result, _, _) = upnp.browse(host, "FV:2", 100)
        val items = Regex("<(item|container)\\b([^>]*)>(.*?)</\\1>", RegexOption.DOT_MATCHES_ALL).findAll(result)
            .map { DidlItem(it.groupValues[2], it.groupValues[3]) }
            .mapNotNull { item ->
                val uri = item.value("res") ?: return@mapNotNull null
                var art = item.value("upnp:albumArtURI")
                if (art != null && art.startsWith("/")) art = "http://" + host + ":1400" + art
                Favorite(item.value("dc:title") ?: uri, uri, item.value("r:resMD") ?: "", art)
            }
            .toList()
        return Favorites(items)
    }

    /** The room's model name from its device description (e.g. "Sonos Arc Ultra"), or null on any failure. */
    suspend fun getModelName(room: Speaker): String? = runCatching {
        MediaRendererController.extractNonBlankValue(UpnpClient.get(room.host, "/xml/device_description.xml"), "modelName")
    }.getOrNull()

    companion object {
        const val AV_TRANSPORT = "/MediaRenderer/AVTransport/Control"
        const val RENDERING = "/MediaRenderer/RenderingControl/Control"
    }
}
