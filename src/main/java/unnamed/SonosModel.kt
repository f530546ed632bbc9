/*
 * The Sonos data model that SonosPlayer and the UPnP client (MediaRendererController kind 24)
 * share: rooms, groups, playback state, queue, favourites and the EQ / home-theatre settings.
 * The UPnP client and the player name some of these differently; the other names are typealiases
 * here, so each thing is one class. Fields are @JvmField because the Java screens read them.
 */
package unnamed

/** One room (zone player): its RINCON id, address and what it can do. */
data class Speaker(
    @JvmField val id: String,
    @JvmField val ip: String,
    @JvmField val name: String,
    @JvmField val supportsTv: Boolean,
    @JvmField val hasSub: Boolean,
    @JvmField val hasSurround: Boolean
) {
    /** The UPnP client addresses a room by host; for a speaker that is its IP address. */
    val host: String get() = ip

    companion object {
        private val ATTR = Regex("(\\w+)=\"([^\"]*)\"")

        /** Attribute text of a tag, e.g. `UUID="x" ZoneName="y"`, as a map. */
        @JvmStatic
        fun attributes(text: String): Map<String, String> =
            ATTR.findAll(text).associate { it.groupValues[1] to UpnpClient.unescapeXml(it.groupValues[2]) }

        /**
         * A room from its ZoneGroupMember attributes, or null for an invisible satellite or one
         * without an address. The host comes from Location (http://host:1400/...).
         */
        @JvmStatic
        fun fromMemberAttributes(text: String): Speaker? {
            val a = attributes(text)
            if (a["Invisible"] == "1") return null
            val id = a["UUID"] ?: return null
            val ip = a["Location"]?.substringAfter("://")?.substringBefore('/')?.substringBefore(':') ?: return null
            val channels = a["HTSatChanMapSet"] ?: ""
            return Speaker(
                id, ip, a["ZoneName"] ?: ip,
                a["HdmiCecAvailable"] == "1",
                channels.contains(":SW"),
                channels.contains(":LR") || channels.contains(":RR")
            )
        }
    }
}

/** One zone group: the coordinator that owns playback and every member room. */
data class ZoneGroup(@JvmField val coordinator: Speaker, @JvmField val members: List<Speaker>) {

    /**
     * Builds a group from GetZoneGroupState text: the ZoneGroup tag's attributes and each
     * ZoneGroupMember's attributes. The coordinator is the member named by Coordinator, else the
     * first member.
     */
    constructor(groupAttributes: String, memberAttributes: List<String>) :
        this(memberAttributes.mapNotNull { Speaker.fromMemberAttributes(it) }, Speaker.attributes(groupAttributes)["Coordinator"])

    private constructor(members: List<Speaker>, coordinatorId: String?) :
        this(members.firstOrNull { it.id == coordinatorId } ?: members.first(), members)

    /** Coordinator first, then the other rooms, e.g. "Living Room + Kitchen". */
    fun displayName(): String =
        (listOf(coordinator) + members.filter { it.id != coordinator.id }).joinToString(" + ") { it.name }

    fun name(): String = displayName()
}

/** What is playing: DIDL metadata of the current track or stream, its uri, length and position (ms). */
data class TrackInfo(
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val albumArtUri: String?,
    @JvmField val isTv: Boolean,
    @JvmField val uri: String,
    @JvmField val duration: Long,
    @JvmField val position: Long,
    /** The station's own title for radio streams, when known; matched against favourite titles. */
    @JvmField val streamTitle: String? = null
)

/**
 * PlaybackState2 (a Java class that R8 gave two meanings) is the Sonos playback state here; this
 * is the data-class copy its Kotlin callers use.
 */
fun PlaybackState2.copy(
    transportState: String = this.transportState,
    trackNumber: Int = this.trackNumber,
    volume: Int = this.volume,
    muted: Boolean = this.muted,
    track: TrackInfo = this.track
): PlaybackState2 = PlaybackState2(transportState, trackNumber, volume, muted, track)

/** One queue entry; position is 1-based as in the queue's Q:0/n item ids. */
data class QueueTrack(
    @JvmField val position: Int,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val albumArtUri: String?,
    @JvmField val duration: Long = 0L
)

/** One page of the queue plus the total count and the UpdateID that queue edits must send. */
data class QueueInfo(@JvmField val items: List<QueueTrack>, @JvmField val total: Int, @JvmField val updateId: String) {
    /** Number of tracks in the queue on the speaker. */
    val size: Int get() = total
}

/** One DIDL-Lite item or container: its attribute text and inner XML. */
class DidlItem(attributes: String, @JvmField val body: String) {
    /** The item's id attribute, e.g. "Q:0/5". */
    @JvmField
    val id: String = Speaker.attributes(attributes)["id"] ?: ""

    /** Unescaped, non-blank text of a child tag such as dc:title, or null. */
    fun value(tag: String): String? = MediaRendererController.extractNonBlankValue(body, tag)
}

/** A Sonos favourite: what to play (uri and its DIDL metadata) and how to show it. */
data class Favorite(
    @JvmField val title: String,
    @JvmField val uri: String,
    @JvmField val metadata: String,
    @JvmField val albumArtUri: String?
) {
    /** Radio stations play as a stream uri; playlists and albums do not. */
    val isRadio: Boolean
        get() = RADIO_PREFIXES.any { uri.startsWith(it) }

    companion object {
        @JvmField
        val RADIO_PREFIXES = listOf("x-sonosapi-stream:", "x-sonosapi-radio:", "x-rincon-mp3radio:", "aac:", "hls-radio:")
    }
}

/** The favourites list of the household. */
data class Favorites(@JvmField val items: List<Favorite>)

/** Home-theatre settings read with GetEQ (and the HDMI input state from GetZoneInfo). */
data class SoundSettings(
    @JvmField val nightMode: Boolean,
    @JvmField val subGain: Int,
    @JvmField val surroundLevel: Int,
    @JvmField val musicSurroundLevel: Int,
    @JvmField val heightLevel: Int,
    @JvmField val speechEnhance: Boolean,
    @JvmField val surroundEnabled: Boolean,
    @JvmField val htAudioIn: Long
) {
    /** The levels under the names AudioPresetStore reads (sub, surround, musicSurround, height). */
    @JvmField val sub: Int = subGain
    @JvmField val surround: Int = surroundLevel
    @JvmField val musicSurround: Int = musicSurroundLevel
    @JvmField val height: Int = heightLevel
}

/** The room EQ: bass and treble (-10..10) and loudness. */
data class VolumeState(@JvmField val bass: Int, @JvmField val treble: Int, @JvmField val loudness: Boolean)

/** What the selected coordinator has: a sub, surrounds, and height channels (Arc models). */
data class RoomCapabilities(@JvmField val hasSub: Boolean, @JvmField val hasSurround: Boolean, @JvmField val hasHeight: Boolean)

/**
 * A saved sound preset: EQ (bass, treble, loudness) and the home-theatre levels, each null when
 * the preset leaves that level alone.
 */
data class AudioPreset(
    @JvmField val name: String,
    @JvmField val bass: Int,
    @JvmField val treble: Int,
    @JvmField val loudness: Boolean,
    @JvmField val sub: Int?,
    @JvmField val surround: Int?,
    @JvmField val musicSurround: Int?,
    @JvmField val height: Int?
) {
    /** The fields in constructor order under the names NightModeSettings reads. */
    @JvmField val firstLevel: Int = bass
    @JvmField val secondLevel: Int = treble
    @JvmField val switchedOn: Boolean = loudness
    @JvmField val thirdLevel: Int? = sub
    @JvmField val fourthLevel: Int? = surround
    @JvmField val fifthLevel: Int? = musicSurround
    @JvmField val sixthLevel: Int? = height
}

/**
 * The night schedule: on/off, start and end in minutes after midnight, weekdays as bits (Monday
 * = bit 0), whether to turn Night Mode on, the volume ceiling and its switch, and the preset to
 * apply at night (put back in the morning).
 */
data class NightSchedule(
    @JvmField val enabled: Boolean,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val days: Int,
    @JvmField val nightMode: Boolean,
    @JvmField val capOn: Boolean,
    @JvmField val cap: Int,
    @JvmField val profile: String?
)

/** A message shown at the bottom of the screen, with an optional action (e.g. Undo). */
class Notification2(@JvmField val message: String, @JvmField val actionLabel: String, @JvmField val action: (() -> Unit)?)

typealias SpeakerDevice = Speaker
typealias SpeakerGroup = ZoneGroup
typealias PlaybackInfo = PlaybackState2
typealias QueuePage = QueueInfo
typealias HomeTheaterSettings = SoundSettings
typealias ToneSettings = VolumeState
typealias SpeakerFeatures = RoomCapabilities
typealias NightModeConfig = NightSchedule
