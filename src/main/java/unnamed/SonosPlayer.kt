/*
 * Holds the app's shared playback state for the selected speaker group in state flows, and keeps
 * that state current through polling loops that init starts. init must run first: it loads the
 * preferences, restores presets, night-mode settings and liked songs, then starts discovery and
 * playback polling on a main-dispatcher scope. Discovery fills zones and rooms, and refreshState
 * reads the selected group's state and merges it with local edits. Those edits are protected from
 * stale polls by the hold-until timestamps. User actions update the flows at once and send the
 * request in a coroutine; on the Bluetooth input, transport commands go to the phone's media
 * session instead.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import org.json.JSONArray
import kotlin.math.abs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A single process-wide instance, so every caller shares the flows, hold timestamps and remembered
 * group layout declared here.
 */
object SonosPlayer {

    /**
     * Groups from the last successful discovery, sorted by display name; stays empty until some
     * address answers with a non-empty topology.
     */
    @JvmField val zones = MutableStateFlow<List<ZoneGroup>>(emptyList())
    /**
     * Coordinator id of the chosen group, persisted under "selected". It may name a group missing
     * from zones, in which case getSelectedGroup falls back to the last group.
     */
    val selectedZoneId = MutableStateFlow<String?>(null)
    /**
     * Null until the first successful poll, and reset to null on every group switch so the old
     * group's values are never shown for the new one.
     */
    @JvmField val playbackState = MutableStateFlow<PlaybackState2?>(null)
    @JvmField val soundSettings = MutableStateFlow<SoundSettings?>(null)
    @JvmField val volumeState = MutableStateFlow<VolumeState?>(null)

    /**
     * Cleared to an empty string once playback has been read; set to an error text when the fetch
     * fails or discovery finds nothing.
     */
    val statusMessage = MutableStateFlow<String?>("Looking for speakers…")

    /**
     * Every member speaker across all groups, sorted by name and rebuilt on each successful
     * discovery.
     */
    val rooms = kotlinx.coroutines.flow.MutableStateFlow<List<Speaker>>(emptyList())
    val queue = MutableStateFlow<QueueInfo?>(null)

    val repository = SonosApi()

    /**
     * The SupervisorJob keeps one failing request coroutine from cancelling the endless polling
     * loops launched on the same scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    lateinit var prefs: SharedPreferences
    lateinit var appContext: Context
    /**
     * Makes init a no-op on later calls, so the loops are started only once.
     */
    var initialized = false

    /**
     * Must run before any method that touches prefs or appContext, since both are lateinit and
     * reading them earlier throws.
     */
    @JvmStatic fun init(context: Context) {
        if (initialized) return
        initialized = true
        appContext = context.applicationContext
        prefs = appContext.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
        LyricsFetcher.loadSettings(appContext)
        selectedZoneId.value    = prefs.getString("selected", null)
        startVolume.value       = prefs.getInt("start_volume", 24)
        PlexServerUtils.serverHost.value = appContext.getSharedPreferences("plex", Context.MODE_PRIVATE).getString("host", null)

        // Audio presets
        val presetPrefs = appContext.getSharedPreferences("profiles", Context.MODE_PRIVATE)
        AudioPresetStore.prefs = presetPrefs
        // The stored JSON list is parsed as a whole. A parse error in any entry discards the
        // entire list and leaves it empty, not just the bad entry.
        AudioPresetStore.presets.value = runCatching {
            val array = JSONArray(presetPrefs.getString("list", "[]"))
            (0 until array.length()).map { index ->
                val json = array.getJSONObject(index)
                AudioPreset(
                    json.getString("name"), json.getInt("bass"), json.getInt("treble"), json.getBoolean("loudness"),
                    AudioPresetStore.optInteger(json, "sub"), AudioPresetStore.optInteger(json, "surround"),
                    AudioPresetStore.optInteger(json, "musicSurround"), AudioPresetStore.optInteger(json, "height")
                )
            }
        }.getOrDefault(emptyList())
        // Seeding runs once: the defaults are used only when nothing parsed, and the flag is then
        // written and save is called, so later launches keep the user's edits or deletions.
        if (!presetPrefs.getBoolean("seeded", false)) {
            if ((AudioPresetStore.presets.value as List<*>).isEmpty()) {
                AudioPresetStore.presets.value = AudioPresetStore.defaultPresets
            }
            presetPrefs.edit().putBoolean("seeded", true).apply()
            AudioPresetStore.savePresets()
        }
        // An assignment naming a preset that is no longer in the list becomes null rather than
        // pointing at nothing.
        AudioPresetStore.tvSetting.value = presetPrefs.getString("tv", null)
            ?.takeIf { name -> (AudioPresetStore.presets.value as List<AudioPreset>).any { it.name == name } }
        AudioPresetStore.phoneSetting.value = presetPrefs.getString("phone", null)
            ?.takeIf { name -> (AudioPresetStore.presets.value as List<AudioPreset>).any { it.name == name } }

        // Night mode
        val nightPrefs = appContext.getSharedPreferences("night", Context.MODE_PRIVATE)
        NightModeSettings.preferences = nightPrefs
        NightModeSettings.settingsState.value = NightSchedule(
            nightPrefs.getBoolean("enabled", false), nightPrefs.getInt("start", 1380),
            nightPrefs.getInt("end", 420), nightPrefs.getInt("days", 127),
            nightPrefs.getBoolean("nightMode", true), nightPrefs.getBoolean("capOn", true),
            nightPrefs.getInt("cap", 25), nightPrefs.getString("profile", null)
        )
        // The active flag and skipUntil are restored separately from the config, so night mode's
        // current state survives a restart.
        NightModeSettings.activeState.value = nightPrefs.getBoolean("active", false)
        NightModeSettings.nextCheckMillis = nightPrefs.getLong("skipUntil", 0L)

        // Restore the media volume saved before streaming.
        if (prefs.contains("phone_volume_before_stream")) {
            // A phone volume still saved from before streaming is written back to the music
            // stream, then removed with its two related keys, so the restore happens only once.
            val am0 = appContext.getSystemService(android.media.AudioManager::class.java)!!
            val oldVol = prefs.getInt("phone_volume_before_stream", 5)
            am0.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, oldVol, 0)
            prefs.edit().remove("phone_volume_before_stream").remove("phone_keep_ready").remove("stream_journal").apply()
        }

        // Phone app preference
        val prefsApp = appContext.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
        val savedApp = prefsApp.getString("phone_app", "com.google.android.apps.youtube.music")
        // A stored app that is not in PhoneApps.list falls back to the default package, as does a
        // missing entry.
        val validApp = savedApp?.takeIf { PhoneApps.list.contains(it) } ?: "com.google.android.apps.youtube.music"
        PhoneApps.selected.value = validApp
        PhoneAudioSetup.init(appContext)

        // Cached liked songs
        val songPrefs = appContext.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
        // An empty "i" field becomes null. Any parse error yields null for the whole list.
        val likedSongs = songPrefs.getString("liked_songs", null)?.let { saved ->
            runCatching {
                val array = JSONArray(saved)
                (0 until array.length()).map { index ->
                    val json = array.getJSONObject(index)
                    LikedSong(
                        json.getString("v"), json.getString("t"), json.getString("a"),
                        json.optString("i").takeIf { it.isNotEmpty() }
                    )
                }
            }.getOrNull()
        }
        // Three cases: the account is not linked; it is linked with a cached list, which is shown
        // at once; or it is linked with no usable cache, which shows the pending state.
        LikedSongsRepository.likedSongs.value = if (!songPrefs.getBoolean("google_linked", false)) SignedOut.INSTANCE
            else if (likedSongs != null) LikedSongsLoaded(likedSongs, false, false)
            else LikedSongsLoading.INSTANCE
        MediaSessionTracker.initialize(appContext)

        // Each loop runs forever and is launched separately, so the waits in one never hold up the
        // others.
        scope.launch { pollPlayback() }
        scope.launch { pollDiscovery(appContext) }
        // Sends the volume setVolume requested. collectLatest drops a send still in flight when a
        // newer value arrives, and a failed send doesn't end the collector.
        scope.launch {
            pendingVolume.filterNotNull().collectLatest { (coordinatorId, volume) ->
                zones.value.firstOrNull { it.coordinator.id == coordinatorId }
                    ?.let { group -> runCatching { repository.setGroupVolume(group, volume) } }
            }
        }
        scope.launch { SonosContent.pollPlayback() }

        // A failure while setting up PlexClient is swallowed, so the final launch below still
        // runs.
        try { PlexServerUtils.init(appContext) } catch (_: Throwable) { }

        scope.launch { SonosContent.notifyStart() }
    }

    val favorites = MutableStateFlow<Favorites?>(null)

    /** Group layout remembered so it can be restored after an input switch. */
    var lastGroupMembers: List<Speaker> = emptyList()
    /**
     * Only the coordinator id is compared when restoring, so the snapshot is reused only for the
     * same coordinator.
     */
    var lastGroupCoordinatorId: String? = null
    /**
     * Time of the last observed input change. For 8 s afterwards, refreshState stops recording the
     * group layout, so rooms that drop out mid-switch aren't forgotten.
     */
    var lastBluetoothSwitchTime = 0L

    @JvmField val loading = MutableStateFlow(false)
    val refreshing = MutableStateFlow(false)
    val sourceName = MutableStateFlow<String?>(null)
    var sourceNameJob: Job? = null
    val repeatMode = MutableStateFlow("NORMAL")
    val queueIndex = MutableStateFlow(0)
    val lastQueueTrack = MutableStateFlow<QueueTrack?>(null)
    /**
     * setVolume writes the coordinator id and target here instead of calling the repository
     * itself.
     */
    val pendingVolume = kotlinx.coroutines.flow.MutableStateFlow<Pair<String, Int>?>(null)
    /** Until then, polled volume and mute don't overwrite local changes. */
    var volumeHoldUntil = 0L
    /** Until then, the polled transport state doesn't overwrite local changes. */
    var transportHoldUntil = 0L
    /** Until then, sound and EQ settings aren't fetched. */
    var soundHoldUntil = 0L
    /** Bluetooth state expected after an input switch; the previous state is kept until it arrives or the hold ends. */
    var bluetoothPending = false
    var bluetoothHoldUntil = 0L
    /**
     * Null before the first successful poll, so the first reading is never treated as an input
     * change.
     */
    var lastBluetoothState: Boolean? = null
    @JvmField val notification = kotlinx.coroutines.flow.MutableStateFlow<Notification2?>(null)
    /**
     * Cancelled and replaced by showMessage, so only the newest message's timer is running.
     */
    var messageJob: Job? = null
    val roomDetails = MutableStateFlow<Map<String, Any?>>(emptyMap())
    /**
     * The per-room maps are keyed by speaker id and updated optimistically by the room setters,
     * before the speakers confirm.
     */
    val roomVolumes = MutableStateFlow<Map<String, Int>>(emptyMap())
    val roomMutes = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val roomGrouping = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * Volume applied when playback starts. Zero or less turns the feature off, as getStartVolume
     * returns null then.
     */
    @get:JvmName("getStartVolumeFlow") val startVolume = kotlinx.coroutines.flow.MutableStateFlow(24)
    /**
     * Set only for radio favorites, so findCurrentFavorite can name a station whose uri and title
     * match no stored favorite.
     */
    var fallbackFavorite: Favorite? = null

    /** Forces the fast playback poll interval. */
    @Volatile
    @JvmField var fastPolling = false

    /** Refreshes the queue while polling. */
    @Volatile
    var queueVisible = false

    // ── Model names cache (room id -> model name) ──
    val modelNames = kotlinx.coroutines.flow.MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * Lower-case substrings matched against cached model names to decide whether a room can take
     * the phone's Bluetooth audio.
     */
    val bluetoothModels = listOf("arc ultra", "era 100", "era 300", "move", "roam")

    /**
     * The first search runs immediately. After that, it repeats every 10 s while no group is known
     * and every 30 s once one is.
     */
    suspend fun pollDiscovery(context: Context) {
        discoverSpeakers(context)
        while (true) {
            // Poll faster while no rooms are known
            val delayMs = if (zones.value.isEmpty()) 10_000L else 30_000L
            delay(delayMs)
            discoverSpeakers(context)
        }
    }

    /**
     * Incremented once per refreshState call that gets past the selected-group checks, and used as
     * a modulus so slower reads run every few polls: the EQ is read at counts 0, 8, 16 and so on.
     */
    var pollCount = 0

    /**
     * Polls every 1.5 s while running is set or the state reports playing, otherwise every 4 s.
     * Errors from night mode's tick are swallowed so the loop keeps going.
     */
    suspend fun pollPlayback() {
        refreshState()
        while (true) {
            try { NightModeSettings.applyScheduledNightMode() } catch (_: Throwable) { }
            val shouldPoll = fastPolling || (playbackState.value?.isPlaying() == true)
            val delayMs = if (shouldPoll) 1500L else 4000L
            delay(delayMs)

            refreshState()
        }
    }

    /**
     * Returns without doing anything when no group exists. Otherwise it makes one playback fetch
     * and merges the result with the local holds.
     */
    suspend fun refreshState() {
        val group = getSelectedGroup() ?: return
        val result = runCatching { repository.getPlaybackState(group) }
        // If the selection changed while the request was in flight, the result belongs to the old
        // group and is dropped, error or not.
        if (group.coordinator.id != getSelectedGroup()?.coordinator?.id) return
        val fetched = result.getOrNull()
        // A failed fetch gives null, so this is true whenever a track number was known before,
        // which forces a queue refresh below.
        val trackChanged = fetched?.trackNumber != playbackState.value?.trackNumber
        if (fetched != null) {
            val now = System.currentTimeMillis()
            val previous = playbackState.value
            val wasBluetooth = lastBluetoothState
            // Updated before the comparisons below, so wasBluetooth holds the reading from the
            // previous poll.
            lastBluetoothState = isBluetooth(fetched)
            if (wasBluetooth != null && wasBluetooth != isBluetooth(fetched)) {
                val bluetooth = isBluetooth(fetched)
                // Apply the preset assigned to the new input unless night mode sets one
                if (!(NightModeSettings.activeState.value as Boolean) || (NightModeSettings.settingsState.value as NightSchedule).profile == null) {
                    val presetName = (if (bluetooth) AudioPresetStore.phoneSetting else AudioPresetStore.tvSetting).value
                    if (presetName != null) {
                        val preset = (AudioPresetStore.presets.value as List<AudioPreset>).firstOrNull { it.name == presetName }
                        // isApplied avoids reapplying and messaging when the speaker already
                        // matches. Undo restores whatever current() reported, and the message has
                        // no action when that was null.
                        if (preset != null && !AudioPresetStore.matchesCurrent(preset)) {
                            val previousPreset = AudioPresetStore.currentPreset()
                            AudioPresetStore.applyPreset(preset)
                            showMessage(
                                "Sound set to " + presetName + " for " + (if (bluetooth) "the phone" else "the TV"),
                                action = previousPreset?.let { undo -> { AudioPresetStore.applyPreset(undo) } }
                            )
                        }
                    }
                }
            }
            // On an input change, the switch time is recorded. If the remembered layout belongs to
            // this coordinator, its other rooms are added back to the group.
            if (wasBluetooth != null && wasBluetooth != isBluetooth(fetched)) {
                lastBluetoothSwitchTime = now
                val coordinator = group.coordinator
                // Put back rooms that left the group during the input switch
                if (lastGroupCoordinatorId == coordinator.id) {
                    val missing = lastGroupMembers.filter { it.id != coordinator.id }
                    if (missing.isNotEmpty()) {
                        scope.launch { repository.addToGroup(missing, coordinator) }
                    }
                }
            } else if (now - lastBluetoothSwitchTime > 8000L) {
                lastGroupMembers = group.members
                lastGroupCoordinatorId = group.coordinator.id
            }
            // When the polled input equals the expected one, the hold ends at once. Since
            // bluetoothPending defaults to false, any non-Bluetooth reading clears the hold too.
            if (isBluetooth(fetched) == bluetoothPending) {
                bluetoothHoldUntil = 0L
            }
            // During the hold, the previous transport state and track stay shown, so the display
            // doesn't flicker back to the old input.
            val keepPrevious = now < bluetoothHoldUntil && previous != null
            // On entering the Bluetooth input from a known other input, the target is the start
            // volume. Otherwise it is the previous volume, or the fetched one capped at 30.
            if (isBluetooth(fetched) && wasBluetooth != true) {
                val target = (if (wasBluetooth == false) getStartVolume() else null)
                    ?: previous?.volume
                    ?: fetched.volume.coerceAtMost(30)
                // This sets the start volume on every member and the displayed volume.
                if (wasBluetooth == false && getStartVolume() != null) {
                    applyStartVolume(null)
                }
                // Only a gap of more than one step is sent. For example, start volume 24 against a
                // fetched 40 sends 24 and holds it for 2.5 s.
                if (abs(fetched.volume - target) > 1) {
                    volumeHoldUntil = now + 2500
                    scope.launch { repository.setGroupVolume(group, target) }
                    // With no previous state this stays null, and the merge below then falls back
                    // to the fetched volume.
                    playbackState.value = previous?.copy(volume = target)
                }
            }
            // Read again because the Bluetooth branch may just have replaced the state with the
            // target volume.
            val current = playbackState.value
            val volumeHeld = now < volumeHoldUntil
            // While the volume hold lasts, the local volume and mute win over the polled ones. The
            // transport state has its own, separate hold.
            val volume = if (volumeHeld && current != null) current.volume else fetched.volume
            val muted = if (volumeHeld && previous != null) previous.muted else fetched.muted
            var merged = fetched.copy(
                transportState = if (now < transportHoldUntil && previous != null) previous.transportState else fetched.transportState,
                volume = volume,
                muted = muted
            )
            if (keepPrevious) {
                merged = merged.copy(transportState = previous!!.transportState, track = previous.track)
            }
            // The phone's session info is laid over the state whenever the merged uri is the
            // Bluetooth input.
            playbackState.value = if (isBluetooth(merged)) withBluetoothInfo(merged) else merged
            // Only queue playback with a title and a positive track number updates this, so the
            // last queue track survives while another source plays.
            if (fetched.track.uri.startsWith("x-rincon-queue:")) {
                val track = fetched.track
                val title = track.title
                if (title != null && fetched.trackNumber > 0) {
                    lastQueueTrack.value = QueueTrack(fetched.trackNumber, title, track.artist, track.albumArtUri, track.duration)
                }
            }
            statusMessage.value = ""
        }
        // A failed fetch leaves the shown state untouched and only changes the message.
        if (result.exceptionOrNull() != null) {
            statusMessage.value = "Can't reach ${group.displayName()}"
        }

        // Sound settings are read every 3rd poll while the TV input plays and every 8th otherwise,
        // or at once when none are known. They are skipped for coordinators without TV support and
        // while a local sound edit is held.
        val coordinator = group.coordinator
        val tv = playbackState.value?.track?.isTv == true
        if (coordinator.supportsTv &&
            (soundSettings.value == null || pollCount % (if (tv) 3 else 8) == 0) &&
            System.currentTimeMillis() > soundHoldUntil
        ) {
            runCatching { repository.getSoundSettings(coordinator) }
                .onSuccess { if (System.currentTimeMillis() > soundHoldUntil) soundSettings.value = it }
        }
        // The EQ is read on every 8th poll, or at once when unknown, and is also skipped during
        // the sound hold; a reading that returns after a local edit began is dropped.
        if ((volumeState.value == null || pollCount % 8 == 0) && System.currentTimeMillis() > soundHoldUntil) {
            runCatching { repository.getEqualizer(coordinator) }
                .onSuccess { if (System.currentTimeMillis() > soundHoldUntil) volumeState.value = it }
        }
        // The queue is refreshed only while it is visible, on a track change, when it is unknown,
        // or every 5th poll.
        if (queueVisible && (trackChanged || queue.value == null || pollCount % 5 == 0)) {
            refreshQueue()
        }

        pollCount++
    }

    /**
     * Failures keep the old queue. A result arriving after the selection changed is discarded.
     */
    suspend fun refreshQueue() {
        val group = getSelectedGroup() ?: return
        runCatching { repository.getQueue(group, 300) }
            .onSuccess { result ->
                if (group.coordinator.id == getSelectedGroup()?.coordinator?.id) {
                    queue.value = result
                }
            }
    }

    fun refreshVolume(respectHold: Boolean) {
        val group = getSelectedGroup() ?: return
        // With respectHold, a refresh requested during a local volume edit is skipped so it can't
        // bring back the old level.
        if (respectHold && System.currentTimeMillis() < volumeHoldUntil) return
        scope.launch { repository.refreshVolume(group) }
    }

    /**
     * True if at least one group appears within the timeout. It returns at once when zones is
     * already non-empty.
     */
    suspend fun awaitZones(timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) { zones.first { it.isNotEmpty() } } != null

    /**
     * Whether a speaker answers, for a caller that drives its own continuation (ActionCoroutine's
     * shortcut block): awaitZones, then, within the same timeout, the first poll of the selected
     * group (its state, and the sound settings of a home-theater coordinator), so that an action
     * started with the app reads current values. The answer, or COROUTINE_SUSPENDED with
     * completion resumed by the answer later.
     */
    fun pingSpeaker(timeoutMs: Long, completion: Continuation<Boolean>): Any? =
        (suspend {
            val found = awaitZones(timeoutMs)
            if (found) {
                withTimeoutOrNull(timeoutMs) {
                    while (playbackState.value == null ||
                        (getSelectedGroup()?.coordinator?.supportsTv == true && soundSettings.value == null)
                    ) {
                        delay(50)
                    }
                }
            }
            found
        }).startCoroutineUninterceptedOrReturn(completion)

    /**
     * Tries addresses in order: members of the current groups, then saved addresses, then new ones
     * from SsdpDiscovery.search. The first address that returns a non-empty topology wins, and the
     * rest are not contacted.
     */
    suspend fun discoverSpeakers(context: Context) {
        val savedIps = prefs.getStringSet("ips", emptySet()) ?: emptySet()

        // Known and saved addresses first, then newly found ones
        val known = zones.value.flatMap { zone -> zone.members.map { it.ip } }
        val seeds = (known + savedIps).distinct()
        // The search runs on the IO dispatcher because scope uses the main thread.
        val found = withContext(Dispatchers.IO) { SsdpDiscovery.search(context) }
        val candidates = seeds + found.filter { !seeds.contains(it) }

        for (ip in candidates) {
            val discovered = runCatching { repository.getZoneGroups(ip) }.getOrNull()
            if (discovered.isNullOrEmpty()) continue

            zones.value = discovered.sortedBy { it.displayName() }
            rooms.value = discovered.flatMap { it.members }.sortedBy { it.name }

            // Look up model names of rooms not cached yet
            rooms.value.filter { !modelNames.value.containsKey(it.id) }.forEach { room ->
                scope.launch {
                    // Model lookups run concurrently, one per room not yet cached; a null result
                    // leaves the room uncached, so it is tried again on the next discovery.
                    val model = repository.getModelName(room)
                    if (model != null) modelNames.update { it + (room.id to model) }
                }
            }

            // The saved set is replaced by the current members, so addresses of removed speakers
            // drop out.
            prefs.edit()
                .putStringSet("ips", discovered.flatMap { it.members.map { n -> n.ip } }.toSet())
                .apply()

            // A stored selection that isn't among the found groups is replaced by the first group
            // in response order, not the sorted order.
            if (discovered.none { it.coordinator.id == selectedZoneId.value }) {
                selectGroup(discovered.first().coordinator.id)
            }

            if (playbackState.value != null) {
                statusMessage.value = ""
            }
            return
        }
        // Reached only when every candidate failed or returned no groups.
        statusMessage.value = "No Sonos speakers found on this Wi-Fi"
    }

    /**
     * A null group counts as capable, and a group without members does not. Otherwise it is
     * capable when any member's model is unknown or contains a listed substring, so uncached rooms
     * are assumed capable.
     */
    fun hasBluetoothModel(group: ZoneGroup?): Boolean {
        if (group == null) return true
        val models = group.members.map { modelNames.value[it.id]?.lowercase() }
        if (models.isEmpty()) return false
        return models.any { m -> m == null || bluetoothModels.any { m.contains(it) } }
    }

    /**
     * Falls back to the last group when the stored id matches none, and returns null only when
     * zones is empty.
     */
    @JvmStatic fun getSelectedGroup(): ZoneGroup? {
        val all = zones.value
        return all.firstOrNull { it.coordinator.id == selectedZoneId.value } ?: zones.value.lastOrNull()
    }

    /**
     * Selecting the current id does nothing. If the phone is playing over Bluetooth and the new
     * group has no capable model, a message offers to pause the phone. All per-group state is then
     * cleared and one poll runs at once.
     */
    fun selectGroup(id: String) {
        if (selectedZoneId.value == id) return

        val group = zones.value.firstOrNull { it.coordinator.id == id }
        val old = getSelectedGroup()

        if (isBluetoothActive()) {
            val state = playbackState.value
            if (state != null && state.isPlaying() && group != null && !hasBluetoothModel(group)) {
                showMessage("Phone music is still playing in ${old?.displayName() ?: "the other room"}", "Stop it") {
                    MediaSessionTracker.pause()
                }
            }
        }

        selectedZoneId.value = id
        prefs.edit().putString("selected", id).apply()
        playbackState.value = null
        lastBluetoothState = null
        soundSettings.value = null
        queue.value = null
        volumeState.value = null
        scope.launch { refreshState() }
    }

    /**
     * The volume is clamped to 0 through the night cap, or 100 without one. In a multi-room group,
     * every known room volume moves by the same delta: a group at 30 set to 40 moves rooms at 20
     * and 95 to 30 and 100.
     */
    @JvmStatic fun setVolume(volume: Int) {
        val group = getSelectedGroup() ?: return
        val target = volume.coerceIn(0, NightModeSettings.getCap() ?: 100)
        volumeHoldUntil = System.currentTimeMillis() + 2500
        val oldVol = playbackState.value?.volume ?: target
        val delta = target - oldVol
        if (delta != 0 && group.members.size > 1) {
            roomVolumes.update { current -> current.mapValues { (it.value + delta).coerceIn(0, 100) } }
        }
        playbackState.update { it?.copy(volume = target) }
        pendingVolume.value = group.coordinator.id to target
    }

    /**
     * In Bluetooth mode the phone is controlled instead of the speakers, but the shown transport
     * state is still set and held for 3 s.
     */
    fun setPlaying(playing: Boolean) {
        if (isBluetoothMode()) {
            if (playing) MediaSessionTracker.play() else MediaSessionTracker.pause()
            transportHoldUntil = System.currentTimeMillis() + 3000
            playbackState.update { it?.copy(transportState = if (playing) "PLAYING" else "PAUSED_PLAYBACK") }
            return
        }
        val group = getSelectedGroup() ?: return
        val target = if (playing) "PLAYING" else "PAUSED_PLAYBACK"
        transportHoldUntil = System.currentTimeMillis() + 3000
        playbackState.update { it?.copy(transportState = target) }
        scope.launch { if (playing) repository.play(group) else repository.pause(group) }
    }

    /**
     * An unknown state counts as not playing, so toggling it starts playback.
     */
    @JvmStatic fun togglePlay() = setPlaying(!(playbackState.value?.isPlaying() ?: false))

    fun skipNext() {
        // A missing media controller turns the skip into a no-op rather than falling back to the
        // speakers.
        if (isBluetoothMode()) { MediaSessionTracker.currentController?.transportControls?.skipToNext(); return }
        val group = getSelectedGroup() ?: return
        scope.launch { repository.skipNext(group) }
    }

    fun skipPrevious() {
        if (isBluetoothMode()) { MediaSessionTracker.currentController?.transportControls?.skipToPrevious(); return }
        val group = getSelectedGroup() ?: return
        scope.launch { repository.skipPrevious(group) }
    }

    fun openQueue() {
        val group = getSelectedGroup() ?: return
        scope.launch { repository.browseQueue(group) }
    }

    @JvmStatic fun setTreble(treble: Int) {
        // A null EQ state stays null after the copy, but the request is still sent.
        updateSoundState(volumeState.value?.copy(treble = treble)) { repository.setTreble(it, treble) }
    }

    @JvmStatic fun setBass(bass: Int) {
        updateSoundState(volumeState.value?.copy(bass = bass)) { repository.setBass(it, bass) }
    }

    @JvmStatic fun setLoudness(loudness: Boolean) {
        updateSoundState(volumeState.value?.copy(loudness = loudness)) { repository.setLoudness(it, loudness) }
    }

    /**
     * Unknown keys leave the local state unchanged but are still sent. For the boolean keys, only
     * a value of 1 means on.
     */
    fun setSoundSetting(key: String, value: Int) {
        val group = getSelectedGroup() ?: return
        val coordinator = group.coordinator
        soundHoldUntil = System.currentTimeMillis() + 3000
        soundSettings.update { current ->
            current?.let {
                when (key) {
                    "HeightChannelLevel" -> it.copy(heightLevel = value)
                    "MusicSurroundLevel" -> it.copy(musicSurroundLevel = value)
                    "NightMode" -> it.copy(nightMode = value == 1)
                    "SubGain" -> it.copy(subGain = value)
                    "SurroundLevel" -> it.copy(surroundLevel = value)
                    "SpeechEnhanceEnabled" -> it.copy(speechEnhance = value == 1)
                    "SurroundEnable" -> it.copy(surroundEnabled = value == 1)
                    else -> it
                }
            }
        }
        scope.launch { repository.setSoundSetting(coordinator, key, value) }
    }

    /**
     * Shares the volume hold, so a poll during the next 2.5 s can't undo the mute.
     */
    @JvmStatic fun setMute(muted: Boolean) {
        val group = getSelectedGroup() ?: return
        volumeHoldUntil = System.currentTimeMillis() + 2500
        playbackState.update { it?.copy(muted = muted) }
        scope.launch { repository.setMute(group, muted) }
    }

    @JvmStatic fun toggleMute() = setMute(!(playbackState.value?.muted ?: false))

    /**
     * Index 1 maps to repeat all and index 2 to repeat one, anything else to no repeat. With
     * shuffle on, index 2 gives SHUFFLE_REPEAT_ONE, for example.
     */
    fun setRepeatMode(index: Int, shuffleOn: Boolean) {
        val newMode = if (shuffleOn) when (index) {
            1 -> "SHUFFLE"
            2 -> "SHUFFLE_REPEAT_ONE"
            else -> "SHUFFLE_NOREPEAT"
        } else when (index) {
            1 -> "REPEAT_ALL"
            2 -> "REPEAT_ONE"
            else -> "NORMAL"
        }
        repeatMode.value = newMode
        runOnGroup { repository.setPlayMode(it, newMode) }
    }

    /** Switches the group to the TV input, or away from it. */
    fun setTvInput(tv: Boolean) {
        // A TV request on a coordinator without TV support is ignored. The expected input is
        // non-Bluetooth, and the 5 s hold keeps the shown track until a poll reports it.
        val group = getSelectedGroup() ?: return
        if (tv && !group.coordinator.supportsTv) return
        transportHoldUntil = System.currentTimeMillis() + 3000
        val fromBluetooth = isBluetoothActive() || lastBluetoothState == true
        bluetoothPending = false
        bluetoothHoldUntil = System.currentTimeMillis() + 5000
        // When coming from Bluetooth, the phone is paused and the uri blanked, so isBluetooth
        // reads false immediately.
        if (fromBluetooth) {
            MediaSessionTracker.pause()
        }
        playbackState.update { current ->
            current?.let {
                it.copy(
                    transportState = "TRANSITIONING",
                    track = it.track.copy(isTv = tv, uri = if (fromBluetooth) "" else it.track.uri)
                )
            }
        }
        runOnGroup { repository.switchInput(it, fromBluetooth, tv) }
    }

    /**
     * The start volume is applied unless local music is already playing, so a station change
     * doesn't reset a chosen level. Pausing the phone may fail, and that is ignored.
     */
    fun playFavorite(favorite: Favorite, index: Int) {
        showSourceName(favorite.title)
        if (!isPlayingLocally()) {
            applyStartVolume(null)
        }
        fallbackFavorite = if (favorite.isRadio) favorite else null
        try { MediaSessionTracker.pause() } catch (_: Throwable) { }
        runOnGroup { repository.playFavorite(it, favorite, index) }
    }

    /**
     * On Bluetooth in a multi-room group, setting the coordinator to 0 mutes it instead and
     * remembers its id. The room's next volume change unmutes it first.
     */
    @JvmStatic fun setRoomVolume(room: Speaker, volume: Int) {
        val n = room.id
        val v = volume.coerceIn(0, NightModeSettings.getCap() ?: 100)
        if (isBluetoothActive()) {
            val group = getSelectedGroup()
            if ((group?.members?.size ?: 1) > 1 && getSelectedGroup()?.coordinator?.id == n && v == 0) {
                pendingRoomId = n
                setRoomMuted(room, true)
                return
            }
        }
        if (pendingRoomId == n) {
            pendingRoomId = null
            setRoomMuted(room, false)
        }
        roomVolumes.update { current -> current + (n to v) }
        volumeHoldUntil = System.currentTimeMillis() + 2500
        scope.launch { repository.setVolume(room, v) }
    }

    fun setRoomMuted(room: Speaker, muted: Boolean) {
        roomMutes.update { current -> current + (room.id to muted) }
        volumeHoldUntil = System.currentTimeMillis() + 2500
        scope.launch { repository.setRoomMute(room, muted) }
    }

    /**
     * The grouping map is updated before the request is sent, and there is no hold, so the next
     * discovery shows the real grouping.
     */
    fun setRoomGrouped(room: Speaker, grouped: Boolean) {
        val group = getSelectedGroup() ?: return
        roomGrouping.update { current -> current + (room.id to grouped) }
        scope.launch { repository.setGrouped(room, group, grouped) }
    }

    /**
     * The shared path for the EQ setters: it starts the 3 s sound hold, shows the new state, and
     * runs the request against the coordinator.
     */
    fun updateSoundState(updated: VolumeState?, action: suspend (Speaker) -> Unit) {
        val group = getSelectedGroup() ?: return
        val n = group.coordinator
        soundHoldUntil = System.currentTimeMillis() + 3000
        volumeState.value = updated
        scope.launch { action(n) }
    }

    /**
     * Positions are 1-based. Moving up needs a position above 1, moving down needs a position
     * below the queue size, and other moves are ignored.
     */
    fun moveQueueItem(position: Int, up: Boolean) {
        val s = queue.value ?: return
        val canMove = if (up) position > 1 else position < s.size
        if (canMove) runOnGroup { repository.moveQueueItem(it, position, up, s) }
    }

    @JvmStatic fun adjustVolume(delta: Int) {
        // Does nothing until a state is known. The sum is clamped by setVolume, so 98 plus 5
        // becomes 100.
        val state = playbackState.value ?: return
        setVolume(state.volume + delta)
    }

    /** Sets the start volume on the given rooms, or on the whole selected group. */
    fun applyStartVolume(speakers: List<Speaker>?) {
        // Returns early when the start volume is off. Only the whole-group form changes the shown
        // group volume.
        val volume = getStartVolume() ?: return
        val group = getSelectedGroup() ?: return
        val targets = speakers ?: group.members
        volumeHoldUntil = System.currentTimeMillis() + 2500
        if (speakers == null) {
            playbackState.update { it?.copy(volume = volume) }
        }
        roomVolumes.update { current -> current + targets.associate { it.id to volume } }
        scope.launch { repository.setVolumes(targets, volume) }
    }

    /**
     * The group is captured at call time, so a selection change before the coroutine runs doesn't
     * redirect the operation.
     */
    fun runOnGroup(op: suspend (ZoneGroup) -> Unit) {
        val group = getSelectedGroup() ?: return
        scope.launch { op(group) }
    }

    /**
     * Replaces any shown message. The 8 s timer clears it only if the same instance is still
     * shown, checked by identity.
     */
    fun showMessage(message: String, actionLabel: String = "Undo", action: (() -> Unit)? = null) {
        val shown = Notification2(message, actionLabel, action)
        notification.value = shown
        messageJob?.cancel()
        messageJob = scope.launch {
            delay(8000)
            if (notification.value === shown) notification.value = null
        }
    }

    /**
     * Each new name restarts the 8 s timer, so only the latest name's timer clears the field.
     */
    fun showSourceName(name: String?) {
        sourceName.value = name
        sourceNameJob?.cancel()
        sourceNameJob = scope.launch {
            delay(8000)
            sourceName.value = null
        }
    }

    /**
     * False for TV input, Bluetooth input, or an unknown state.
     */
    fun isPlayingLocally(): Boolean =
        playbackState.value?.let { it.isPlaying() && !it.track.isTv && !isBluetooth(it) } == true

    /** Bluetooth input shows up as an x-sonos-vli uri that mentions bluetooth. */
    @JvmStatic fun isBluetooth(ps: PlaybackState2?): Boolean {
        // A null state or track counts as not Bluetooth.
        val f = ps?.track?.uri ?: return false
        return f.startsWith("x-sonos-vli:") && f.contains("bluetooth")
    }
    fun isBluetoothActive(): Boolean = isBluetooth(playbackState.value)

    /** The followed phone app is playing on the phone itself, not through this speaker's Bluetooth input. */
    @JvmStatic fun isPhonePlaying(ps: PlaybackState2?): Boolean =
        (MediaSessionTracker.nowPlayingState.value as NowPlayingInfo?)?.playing == true && !isBluetooth(ps)

    @JvmStatic fun isBluetoothMode(): Boolean = isBluetooth(playbackState.value)

    /** Capabilities of the selected coordinator; the last flag is false for known non-Arc models. */
    fun speakerFeatures(): SpeakerFeatures {
        // With no group, every feature is reported as present.
        val group = getSelectedGroup() ?: return SpeakerFeatures(true, true, true)
        val coordinator = group.coordinator
        val model = modelNames.value[coordinator.id]
        return SpeakerFeatures(
            coordinator.hasSub,
            coordinator.hasSurround,
            !(model != null && !model.contains("Arc", ignoreCase = true))
        )
    }

    // ── System volume matching ──
    fun setStartVolume(v: Int) {
        // Values are clamped to 0 through 100 before they are stored, so a negative input stores 0
        // and turns the feature off.
        startVolume.value = v.coerceIn(0, 100)
        prefs.edit().putInt("start_volume", startVolume.value).apply()
    }

    /**
     * Zero or less means off and returns null. Otherwise the value is capped by night mode, so 40
     * with a cap of 25 gives 25.
     */
    fun getStartVolume(): Int? {
        val v = startVolume.value
        if (v <= 0) return null
        val cap = NightModeSettings.getCap() ?: 100
        return if (v > cap) cap else v
    }

    /** Sets the phone's media volume to the same share as the speaker volume. */
    fun matchPhoneVolume(context: Context) {
        // Uses the start volume, falling back to the speaker volume. Scaling rounds to the nearest
        // step: 24 with a maximum of 15 gives (360 + 50) / 100 = 4.
        val volume = getStartVolume() ?: playbackState.value?.volume ?: return
        val am = context.getSystemService(AudioManager::class.java)!!
        val scaled = volume * am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + 50
        try {
            // Errors from setting the stream volume are swallowed, so the call can't crash its
            // caller.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, scaled / 100, 0)
        } catch (_: Throwable) { }
    }

    /**
     * Only radio favorites are matched: first by uri without its query, then by stream title
     * ignoring case, then the remembered fallback when the uri has a radio prefix. TV, Bluetooth
     * and queue playback never match.
     */
    fun findCurrentFavorite(ps: PlaybackState2?): Favorite? {
        if (ps == null) return null
        val media = ps.track
        val uri = media.uri
        if (media.isTv) return null
        if (isBluetooth(ps)) return null
        if (uri.startsWith("x-rincon-queue:")) return null
        val isRadioUri = listOf("x-sonosapi-stream:", "x-sonosapi-radio:", "x-rincon-mp3radio:", "aac:", "hls-radio:").any { uri.startsWith(it) }
        val radioFavorites = favorites.value?.items?.filter { it.isRadio } ?: emptyList()
        val favorite = radioFavorites.firstOrNull { it.uri.stripQuery() == uri.stripQuery() }
        return favorite ?: radioFavorites.firstOrNull { it.title.equals(media.streamTitle, ignoreCase = true) }
            ?: if (fallbackFavorite != null && isRadioUri) fallbackFavorite else null
    }

    /**
     * The &amp; entity becomes & before the cut, so escaped and plain uris compare equal; for
     * example, "a?b=1&amp;c" gives "a".
     */
    fun String.stripQuery(): String {
        val s = replace("&amp;", "&")
        val qi = s.indexOf('?')
        return if (qi == -1) s else s.substring(0, qi)
    }

    // ── Bluetooth output ─────────────────────────────
    fun hasBluetoothOutput(context: Context): Boolean {
        val am = context.getSystemService(AudioManager::class.java)!!
        return am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }
    }

    /**
     * The room muted in place of a zero volume, cleared once that room's volume is set again.
     */
    var pendingRoomId: String? = null

    /** Shows the Bluetooth input as playing while the switch is pending. */
    fun startBluetooth() {
        // With bluetoothPending set, the hold lasts until a poll reports Bluetooth or 6 s pass.
        // The placeholder uri makes isBluetooth true at once.
        bluetoothPending = true
        bluetoothHoldUntil = System.currentTimeMillis() + 6_000
        transportHoldUntil = System.currentTimeMillis() + 3_000
        playbackState.update { current ->
            current?.let {
                withBluetoothInfo(
                    it.copy(
                        transportState = "PLAYING",
                        track = it.track.copy(isTv = false, uri = "x-sonos-vli:pending,bluetooth")
                    )
                )
            }
        }
    }

    /** Overlay the phone's media session info onto a playback state. */
    fun withBluetoothInfo(state: PlaybackState2): PlaybackState2 {
        val info = MediaSessionTracker.nowPlayingState.value as NowPlayingInfo? ?: return state
        val appName = info.appName
        val playing = if (System.currentTimeMillis() < transportHoldUntil) state.isPlaying() else info.playing
        return state.copy(
            transportState = if (playing) "PLAYING" else "PAUSED_PLAYBACK",
            track = state.track.copy(
                title = info.title ?: appName,
                artist = info.artist,
                album = appName,
                albumArtUri = info.artUri,
                position = info.position,
                duration = info.duration
            )
        )
    }

    // ── Names the Java callers use for members above ──
    /** loading, as SoundSettingsScreen reads it. */
    @JvmField val isLoading = loading
    /** The per-room maps, as the room-volume panel reads them. */
    @JvmField val volumeByRoom = roomVolumes
    @JvmField val muteByRoom = roomMutes
    /** The EQ and home-theatre flows under the field names AudioPresetStore reads. */
    @JvmField val `volumeState$delegate` = volumeState
    @JvmField val `soundSettings$delegate` = soundSettings

    @JvmStatic fun applySoundSetting(key: String, value: Int) = setSoundSetting(key, value)

    @JvmStatic fun getRoomCapabilities(): RoomCapabilities = speakerFeatures()

    /** Transport buttons bound by name ("previous()V", "next()V"). */
    @JvmStatic fun previous() = skipPrevious()

    @JvmStatic fun next() = skipNext()
}
