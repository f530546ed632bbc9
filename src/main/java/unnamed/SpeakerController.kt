/*
 * Keeps the shared speaker state as observable flows and drives a speaker system from them.
 * initialize must run first: it sets up preferences, restores saved values and starts the poll
 * loop, the discovery loop and a collector that sends requested volumes to the speaker. User
 * actions write their result into the flows at once, set a time lock and then send the command
 * through the repository. While a lock is running, refreshState keeps the local value instead of
 * the speaker's reply. For Bluetooth sources, transport keys go to the phone's media session, and
 * track details are taken from it.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import org.json.JSONArray
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Speaker state and playback control. */
object SpeakerController {
    private val repository = MediaRendererController(24.toByte())

    val speakerGroups = MutableStateFlow(emptyList<SpeakerGroup>())
    val selectedId = MutableStateFlow<String?>(null)
    val playback = MutableStateFlow<TextRequestHolder?>(null)
    val soundSettings = MutableStateFlow<SoundSettings?>(null)
    val sourceState = MutableStateFlow<PlaybackSource?>(null)
    val statusMessage = MutableStateFlow("Looking for speakers…")
    val speakerIds = MutableStateFlow<List<SpeakerRef>>(emptyList())
    /** Volume of the whole group. */
    val groupVolume = MutableStateFlow<GroupVolume?>(null)

    /**
     * SupervisorJob keeps one failed launch from cancelling the loops. Main.immediate means flow
     * writes happen on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Polls every 1.5s instead of 4s while set. */
    @Volatile
    var fastPolling = false

    /** Group volume is refreshed by the poll only while set. */
    @Volatile
    var groupVolumeVisible = false

    lateinit var appContext: Context
        private set
    private lateinit var prefs: SharedPreferences
    private var initialized = false

    /** Until these times (epoch ms) polls keep the locally set values. */
    private var volumeLockUntil = 0L
    private var playLockUntil = 0L
    // Holds off sound-setting and source polls while a change settles.
    private var stateLockUntil = 0L

    // Bluetooth state that ends the switch window once a poll reports it.
    private var transitioning = false
    // Until then a poll keeps the shown state and track.
    private var transitionUntil = 0L

    /**
     * Clears every per-speaker flow so the old speaker's values are never shown under the new
     * selection, then fetches fresh state for the new one.
     */
    fun selectSpeaker(id: String) {
        if (selectedId.value == id) return
        selectedId.value = id
        prefs.edit().putString("selected", id).apply()
        playback.value = null; soundSettings.value = null; groupVolume.value = null; sourceState.value = null
        scope.launch { refreshState(); refreshGroupVolume() }
    }

    /**
     * Falls back to the first known group when nothing is selected or the saved id is not among
     * the current groups.
     */
    val activeSpeaker: SpeakerGroup?
        get() = speakerGroups.value.firstOrNull { it.coordinator.id == selectedId.value }
            ?: speakerGroups.value.firstOrNull()

    /**
     * Takes the speaker when the call is made, so a later change of selection does not redirect
     * the launched action.
     */
    private fun withActiveSpeaker(action: suspend (SpeakerGroup) -> Unit) {
        val speaker = activeSpeaker ?: return
        scope.launch { action(speaker) }
    }

    /** Waits up to [timeoutMs] for speakers; false on timeout. */
    suspend fun awaitSpeakers(timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) { speakerGroups.first { it.isNotEmpty() } } != null

    /**
     * True when any current output device is an A2DP Bluetooth device.
     */
    fun isBluetoothOutputConnected(context: Context): Boolean =
        context.getSystemService(AudioManager::class.java)
            .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }

    /** Sets the phone's music volume to the speaker's volume percentage. */
    fun syncPhoneVolume(context: Context) {
        val v = playback.value ?: return
        val audioManager = context.getSystemService(AudioManager::class.java)
        // Scales the percentage to the stream's range, rounding to the nearest step. For example,
        // with volume 40 and a maximum of 15: 40*15+50 = 650, and 650/100 = 6.
        val volume = v.volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + 50
        runCatching { audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume / 100, 0) }
    }

    fun togglePlayPause() {
        val isPlaying = playback.value?.isPlaying() ?: false
        setPlaying(!isPlaying)
    }

    fun skipNext() {
        if (isCurrentBluetooth()) {
            MediaSessionTracker.mediaController?.transportControls?.skipToNext()
        } else activeSpeaker?.let { speaker -> scope.launch { repository.skipToNext(speaker) } }
    }

    fun skipPrevious() {
        if (isCurrentBluetooth()) {
            MediaSessionTracker.mediaController?.transportControls?.skipToPrevious()
        } else activeSpeaker?.let { speaker -> scope.launch { repository.skipToPrevious(speaker) } }
    }

    /** Nudge volume by delta percentage points. */
    fun adjustVolume(deltaPercent: Int) {
        // Does nothing until a poll has filled playback. Clamping is left to setVolume.
        val v = playback.value ?: return
        setVolume(v.volume + deltaPercent)
    }

    /**
     * Sends nothing itself. The value goes through lastVolumeEvent, whose collector in initialize
     * uses collectLatest, so fast slider moves drop stale requests. An unchanged pair is not
     * emitted again.
     */
    fun setVolume(percent: Int) {
        val speaker = activeSpeaker ?: return
        val c = percent.coerceIn(0, 100)
        // For 2.5 s refreshState shows this value instead of the speaker's possibly older reading.
        volumeLockUntil = System.currentTimeMillis() + 2500
        playback.update { it?.copy(volume = c) }
        // Latest requested volume, keyed by the coordinator's id.
        lastVolumeEvent.value = speaker.coordinator.id to c
    }
    val lastVolumeEvent = MutableStateFlow<Pair<String, Int>?>(null)

    fun setGroupVolume(percent: Int, force: Boolean) {
        val v = groupVolume.value ?: return
        // Sends when forced, or unforced with a percent that differs from the current group
        // volume. For example, with a group volume of 40, unforced 30 and 50 are sent and
        // unforced 40 is ignored.
        if (force || percent != v.volume) {
            withActiveSpeaker { s -> repository.setGroupVolume(s, percent, force, v) }
        }
    }

    fun setMuted(muted: Boolean) {
        val speaker = activeSpeaker ?: return
        volumeLockUntil = System.currentTimeMillis() + 2500
        // Shares the volume lock, so a poll keeps this mute state for 2.5 s.
        playback.update { it?.copy(muted = muted) }
        scope.launch { repository.setMute(speaker, muted) }
    }

    /**
     * The optimistic state and the 3 s playLock are the same on both paths. Only where the command
     * goes differs.
     */
    fun setPlaying(playing: Boolean) {
        if (isCurrentBluetooth()) {
            // Bluetooth(phone): real media keys via MediaSession.
            val c = MediaSessionTracker.mediaController?.transportControls
            if (playing) c?.play() else c?.pause()
            playLockUntil = System.currentTimeMillis() + 3000
            playback.update { it?.copy(state = if (playing) "PLAYING" else "PAUSED_PLAYBACK") }
        } else {
            val speaker = activeSpeaker ?: return
            playLockUntil = System.currentTimeMillis() + 3000
            playback.update { it?.copy(state = if (playing) "PLAYING" else "PAUSED_PLAYBACK") }
            scope.launch { repository.setPlaying(speaker, playing) }
        }
    }

    /** Source row and favorite tap. */
    fun playSource(source: PlaybackSource, action: suspend (SpeakerRef) -> Unit) {
        // The source is shown at once, and stateLockUntil stops the source and sound-setting polls
        // from overwriting it for 3 s.
        val speaker = activeSpeaker?.coordinator ?: return
        stateLockUntil = System.currentTimeMillis() + 3000
        sourceState.value = source
        scope.launch { action(speaker) }
    }

    fun setSoundSetting(key: String, value: Int) {
        val speaker = activeSpeaker?.coordinator ?: return
        stateLockUntil = System.currentTimeMillis() + 3000
        // Flags map value 1 to true and any other value to false. An unknown key leaves local
        // state unchanged but is still sent to the repository.
        soundSettings.update { s ->
            s?.let {
                when (key) {
                    "NightMode" -> it.copy(nightMode = value == 1)
                    "SpeechEnhanceEnabled" -> it.copy(speechEnhance = value == 1)
                    "SurroundEnable" -> it.copy(surroundEnabled = value == 1)
                    "SurroundLevel" -> it.copy(surroundLevel = value)
                    "SubGain" -> it.copy(subGain = value)
                    "HeightChannelLevel" -> it.copy(heightChannelLevel = value)
                    "MusicSurroundLevel" -> it.copy(musicSurroundLevel = value)
                    else -> it
                }
            }
        }
        scope.launch { repository.setSetting(speaker, key, value) }
    }

    /**
     * True only when the track uri has the "x-sonos-vli:" prefix and contains "bluetooth". A null
     * holder, track or uri gives false.
     */
    private fun isBluetoothSource(oe: TextRequestHolder?): Boolean =
        oe?.track?.uri
            ?.let { it.startsWith("x-sonos-vli:") && it.contains("bluetooth") }
            ?: false
    private fun isCurrentBluetooth(): Boolean = isBluetoothSource(playback.value)

    /** Starts a switch between phone Bluetooth and the speaker; [entering] needs a home-theater coordinator. */
    fun beginSourceSwitch(entering: Boolean) {
        val speaker = activeSpeaker ?: return
        if (entering && !speaker.coordinator.isHomeTheater) return
        playLockUntil = System.currentTimeMillis() + 3000
        // Also counts the last polled Bluetooth status, so the switch still pauses the phone after
        // the shown uri was cleared.
        val leavingBluetooth = isBluetoothSource(playback.value) || wasBluetooth == true
        // With transitioning false, the first poll that reports a non-Bluetooth source ends the 5
        // s window early.
        transitioning = false
        transitionUntil = System.currentTimeMillis() + 5000
        if (leavingBluetooth) {
            MediaSessionTracker.mediaController?.transportControls?.pause()
        }
        playback.update { current ->
            current?.let {
                it.copy(
                    state = "TRANSITIONING",
                    track = it.track.copy(streaming = entering, uri = if (leavingBluetooth) "" else it.track.uri),
                )
            }
        }
        withActiveSpeaker { s -> repository.beginSwitch(s, leavingBluetooth, entering) }
    }

    /**
     * Null until the first successful poll, which refreshState then counts as a change into
     * Bluetooth if the source is Bluetooth.
     */
    private var wasBluetooth: Boolean? = null
    /**
     * Counts refreshState runs that found an active speaker. The modulo checks below use it to
     * space out slower fetches.
     */
    private var tickCount = 0

    /** Polls forever: fast while playing or [fastPolling], slow otherwise. */
    suspend fun pollLoop() {
        refreshState()
        while (true) {
            delay(if (fastPolling || playback.value?.isPlaying() == true) 1500L else 4000L)
            refreshState()
        }
    }

    /**
     * Builds the shown playback from the speaker's reply. Time locks and the transition window
     * keep local values, and Bluetooth sources are merged with the media session. It then
     * refreshes slower state on a tick schedule.
     */
    private suspend fun refreshState() {
        val group = activeSpeaker ?: return
        val result = runCatching { repository.getPlaybackInfo(group) }
        // Drop the answer if the selection moved on meanwhile.
        if (group.coordinator.id != activeSpeaker?.coordinator?.id) return
        val info = result.getOrNull()
        // Also true when the poll failed while a track number was shown.
        val changed = info?.trackNumber != playback.value?.trackNumber

        if (info != null) {
            val now = System.currentTimeMillis()
            val old = playback.value
            val previousBluetooth = wasBluetooth
            wasBluetooth = isBluetoothSource(info)
            // When the Bluetooth status equals transitioning, the transition window closes at
            // once.
            if (isBluetoothSource(info) == transitioning) transitionUntil = 0L

            val stillMovingHere = now < transitionUntil && old != null
            // Runs only on the first poll that reports Bluetooth. For example, with old volume 20
            // and a speaker reading of 45, it sends 20 and holds it for 2.5 s.
            if (isBluetoothSource(info) && previousBluetooth != true) {
                // Entering Bluetooth: keep the shown volume (or at most 30) on the speaker.
                val startVol = old?.volume ?: info.volume.coerceAtMost(30)
                if (abs(info.volume - startVol) > 1) {
                    volumeLockUntil = now + 2500
                    scope.launch { repository.setVolume(group, startVol) }
                    playback.value = old?.copy(volume = startVol)
                }
            }

            // While a local change is locked in, show it instead of the speaker's echo.
            val latest = playback.value
            // Volume comes from the possibly just-updated latest value. Muted comes from the state
            // before this poll.
            val newVolume = if (now < volumeLockUntil && latest != null) latest.volume else info.volume
            val newMuted = if (now < volumeLockUntil && old != null) old.muted else info.muted
            var held = info.copy(
                state = if (now < playLockUntil && old != null) old.state else info.state,
                volume = newVolume,
                muted = newMuted,
            )
            // old is non-null here because stillMovingHere requires it. The transition keeps both
            // state and track.
            if (stillMovingHere) held = held.copy(state = old!!.state, track = old.track)
            playback.value = if (isBluetoothSource(held)) mergeMediaSession(held) else held
            statusMessage.value = ""
        }
        // Only an exception sets this message. A null result without an error leaves the message
        // as it was.
        if (result.exceptionOrNull() != null) statusMessage.value = "Can't reach ${group.name()}"

        val speaker = group.coordinator
        val streaming = playback.value?.track?.streaming == true
        // Only home-theater coordinators are asked. Settings are fetched when missing, otherwise
        // on every 3rd tick while streaming or every 8th tick otherwise, and never during the
        // state lock. While streaming, ticks 0, 3 and 6 fetch.
        if (speaker.isHomeTheater &&
            (soundSettings.value == null || tickCount % (if (streaming) 3 else 8) == 0) &&
            System.currentTimeMillis() > stateLockUntil
        ) {
            runCatching { repository.getSoundSettings(speaker) }.onSuccess { soundSettings.value = it }
        }
        // The source is fetched when missing or on every 8th tick, and not while stateLockUntil is
        // running.
        if ((sourceState.value == null || tickCount % 8 == 0) && System.currentTimeMillis() > stateLockUntil) {
            runCatching { repository.getPlaybackSource(speaker) }.onSuccess { sourceState.value = it }
        }
        // Runs only while visible, and then when the track number changed, no value is loaded yet,
        // or on every 5th tick.
        if (groupVolumeVisible && (changed || groupVolume.value == null || tickCount % 5 == 0)) {
            refreshGroupVolume()
        }
        tickCount++
    }

    /**
     * A failed or null fetch keeps the previous value. A reply for a speaker that is no longer
     * selected is dropped.
     */
    private suspend fun refreshGroupVolume() {
        val speaker = activeSpeaker ?: return
        val v = runCatching { repository.getGroupVolume(speaker, 300) }.getOrNull() ?: return
        if (speaker.coordinator.id == activeSpeaker?.coordinator?.id) groupVolume.value = v
    }

    /** Rediscovers speakers: every 10s while none are known, else every 30s. */
    suspend fun discoveryLoop(context: Context) {
        discoverSpeakers(context)
        while (true) {
            delay(if (speakerGroups.value.isEmpty()) 10000L else 30000L)
            discoverSpeakers(context)
        }
    }

    /**
     * Asks each address in turn for its zone group state. The first address that returns groups
     * wins, and the rest are not tried.
     */
    private suspend fun discoverSpeakers(context: Context) {
        val previousIps = prefs.getStringSet("ips", emptySet()) ?: emptySet()
        val oldIps = speakerGroups.value.flatMap { group -> group.members.map { it.ip } }
        // Known addresses first, then newly discovered ones.
        val probeIps = (oldIps + previousIps).distinct()
        // The scan runs on the IO dispatcher, because this scope runs on the main thread.
        val found = withContext(Dispatchers.IO) { SpeakerDiscovery.find(context) }
        val remaining = probeIps + found.filterNot { probeIps.contains(it) }
        for (ip in remaining) {
            val groups = runCatching { repository.fetchZoneGroupState(ip) }.getOrNull()
            if (!groups.isNullOrEmpty()) {
                speakerGroups.value = groups.sortedBy { it.name() }
                speakerIds.value = groups.flatMap { it.members }.sortedBy { it.ip }
                // Saves every member address so the next run can probe them first.
                prefs.edit().putStringSet("ips", groups.flatMap { group -> group.members.map { it.ip } }.toSet()).apply()
                // Picks the first group in reply order, not in sorted order, when the saved
                // selection is gone.
                if (groups.none { it.coordinator.id == selectedId.value }) selectSpeaker(groups.first().coordinator.id)
                if (playback.value != null) statusMessage.value = ""
                return
            }
        }
        // Reached only when no address returned any groups.
        statusMessage.value = "No Sonos speakers found on this Wi-Fi"
    }

    /** Bluetooth playback: track info and play state come from the phone's media session. */
    private fun mergeMediaSession(oe: TextRequestHolder): TextRequestHolder {
        // Without media-session data the speaker's own track and state stay as they are.
        val nowPlaying = MediaSessionTracker.nowPlaying.value ?: return oe
        val t = nowPlaying.title
        // During the play lock the locally set state wins over the session's.
        val playing = if (System.currentTimeMillis() < playLockUntil) oe.isPlaying() else nowPlaying.playing
        return oe.copy(
            state = if (playing) "PLAYING" else "PAUSED_PLAYBACK",
            track = oe.track.copy(
                title = nowPlaying.displayTitle ?: t,
                artist = nowPlaying.artist,
                album = t,
                artUrl = nowPlaying.artUrl,
                position = nowPlaying.position,
                duration = nowPlaying.duration,
            ),
        )
    }

    fun initialize(app: ContextWrapper) {
        // Repeated calls return early. This must run before any call that touches prefs, because
        // it is lateinit.
        if (initialized) return
        initialized = true
        val context = app.applicationContext
        appContext = context
        val prefs = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
        this.prefs = prefs
        selectedId.value = prefs.getString("selected", null)
        PlexSettings.host.value = context.getSharedPreferences("plex", Context.MODE_PRIVATE).getString("host", null)
        // The saved volume is restored only when the key exists, and its related keys are removed
        // together with it.
        if (prefs.contains("phone_volume_before_stream")) {
            // Restore the phone volume saved before streaming.
            context.getSystemService(AudioManager::class.java)
                .setStreamVolume(AudioManager.STREAM_MUSIC, prefs.getInt("phone_volume_before_stream", 5), 0)
            prefs.edit().remove("phone_volume_before_stream").remove("phone_keep_ready")
                .remove("stream_journal").apply()
        }
        // Falls back to the default package when none is saved or the saved one is not in
        // PhoneApps.supported.
        PhoneApps.selected.value =
            (context.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
                .getString("phone_app", "com.google.android.apps.youtube.music")
                ?: "com.google.android.apps.youtube.music")
                .takeIf { it in PhoneApps.supported } ?: "com.google.android.apps.youtube.music"
        SpeakerIcons.load(context)
        val likedPrefs = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
        // Expects a JSON array of objects with fields v, t, a and an optional i. An empty i
        // becomes null. Any parse error makes the whole list null.
        val likedSongs = likedPrefs.getString("liked_songs", null)?.let { json ->
            runCatching {
                val array = JSONArray(json)
                (0 until array.length()).map { index ->
                    val item = array.getJSONObject(index)
                    LikedSong(
                        item.getString("v"),
                        item.getString("t"),
                        item.getString("a"),
                        item.optString("i").ifEmpty { null },
                    )
                }
            }.getOrNull()
        }
        // Not linked takes priority. Otherwise a parsed list is shown as loaded, and a missing or
        // broken list as loading.
        LikedSongsRepository.state.value = when {
            !likedPrefs.getBoolean("google_linked", false) -> LikedSongsNotLinked
            likedSongs != null -> LikedSongsLoaded(likedSongs, false, false)
            else -> LikedSongsLoading
        }
        MediaSessionTracker.start(context)
        scope.launch { pollLoop() }
        scope.launch { discoveryLoop(context) }
        scope.launch {
            // collectLatest cancels a volume send still in progress when a newer value arrives.
            // Only a speaker still among the known groups gets the call.
            lastVolumeEvent.filterNotNull().collectLatest { (speakerId, volume) ->
                speakerGroups.value.firstOrNull { it.coordinator.id == speakerId }
                    ?.let { repository.setVolume(it, volume) }
            }
        }
        // Prewarm logo bitmaps; failures are ignored.
        runCatching { ImageUtils.prewarmLogos(context) }
        // Runs on the main-thread scope like the loops above.
        scope.launch { QueueCacheStore.load() }
    }
}
