/*
 * Implements one suspendable two-argument lambda whose body is chosen by a variant byte fixed at
 * construction. invoke checks the receiver type, asks create for a fresh copy bound to that
 * receiver and completion, and starts the copy by calling invokeSuspend with the unit value.
 * invokeSuspend is re-entered when a suspended call resumes: in most variants status becomes true
 * just before the one suspending call, so the second pass only checks the delivered result and
 * finishes. The fields first, second and third are the only storage that survives a suspension, so
 * some bodies write channels, iterators or jobs into them before pausing. The bodies cover event
 * sending, channel production and consumption, busy flags, lifetime-bound work, snapshot
 * advancing, media-server loading and folder-children caching.
 */
package unnamed

import android.content.Context

import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

import org.json.JSONObject

/**
 * Suspend lambda whose body is picked by [label]. Each variant keeps its captured
 * values in [first], [second] and [third]; [status] is set once the body has suspended.
 */
class CoroutineLoader : LambdaTask, TaskFunction2 {
    /**
     * Every branch in create and invokeSuspend switches on this byte; in invokeSuspend any value
     * above 20 takes the final counter-and-visibility body.
     */
    @JvmField
    val label: Byte

    /**
     * Usually holds the receiver given to create or a captured value; variant 8 reuses it for its
     * channel and variant 10 for its launched job across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Variant 8 keeps its buffer iterator here while suspended, and variant 10 receives its scope
     * here from create.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fixed at construction; create reads it once and passes it on as the last captured value of
     * each new copy.
     */
    @JvmField
    val third: Any?

    @JvmField
    var status: Boolean = false

    /**
     * Only variant 9 is built here, and it is the one variant where status is input data, the
     * enabled flag its body reads, rather than a resume marker.
     */
    constructor(status: Boolean, first: MutableValue?, second: MutableValue?, third: MutableValue?, completion: Resumable?) : super(2, completion) {
        label = 9
        this.status = status
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null; for variants that take a receiver, create fills first right after
     * construction.
     */
    constructor(second: Any?, third: Any?, completion: Resumable?, variant: Byte) : super(2, completion) {
        label = variant
        this.second = second
        this.third = third
    }

    /**
     * Used by variants whose three captured values are all known before the receiver, such as the
     * event senders 0 and 7.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Resumable?, variant: Byte) : super(2, completion) {
        label = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only the buffer is captured; variant 10 later gets its scope in second from create.
     */
    constructor(buffer: ChannelBuffer?, completion: Resumable?, variant: Byte) : super(2, completion) {
        label = variant
        this.third = buffer
    }

    /**
     * The when keeps no value: each cast only checks that p1 has the receiver type its variant
     * expects, so a wrong receiver fails before any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (label.toInt()) {
            4, 15 -> p1 as ChannelScope?
            6 -> p1 as StateScope?
            14 -> p1 as Collector?
            else -> p1 as TaskScope?
        }
        // A fresh copy per call keeps status and the saved fields of one run from leaking into
        // another run of the same lambda object.
        val step = create(p2 as Resumable?, p1) as CoroutineLoader
        // Variant 9 always reports unit to the caller; every other variant passes through the
        // body's result, including the suspended marker.
        if (label.toInt() == 9) {
            step.invokeSuspend(UnitValue.INSTANCE)
            return UnitValue.INSTANCE
        }
        return step.invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies the captured values into a new instance for the given completion; variants that use a
     * receiver put value into first, variant 10 puts it into second, and the rest ignore it.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        val stored = third
        when (label.toInt()) {
            0 -> return CoroutineLoader(first as EventBus?, second as PendingEvent?, stored as CompletionHandle?, completion, 0.toByte())
            1 -> return CoroutineLoader(first as ChannelOwner?, second, stored as SendOptions?, completion, 1.toByte())
            2 -> return CoroutineLoader(first as Session?, second as Request?, stored as v4?, completion, 2.toByte())
            3 -> {
                val step = CoroutineLoader(second as FlowSink?, stored as ChannelSource?, completion, 3.toByte())
                // The receiver becomes first, which invokeSuspend reads as the scope for this
                // variant.
                step.first = value
                return step
            }
            4 -> {
                val step = CoroutineLoader(second as BusyTracker?, stored as TaskFunction2?, completion, 4.toByte())
                step.first = value
                return step
            }
            5 -> return CoroutineLoader(first as BusyTracker?, second as Priority?, stored as TaskFunction2?, completion, 5.toByte())
            6 -> {
                val step = CoroutineLoader(second as Lifetime?, stored as StateStore?, completion, 6.toByte())
                step.first = value
                return step
            }
            7 -> return CoroutineLoader(first as EventBus?, second as PendingAction?, stored as CompletionHandle?, completion, 7.toByte())
            8 -> return CoroutineLoader(stored as ChannelBuffer?, completion, 8.toByte())
            // status is copied along because here it carries the enabled input rather than resume
            // state.
            9 -> return CoroutineLoader(status, first as MutableValue?, second as MutableValue?, stored as MutableValue?, completion)
            10 -> {
                val step = CoroutineLoader(stored as ChannelBuffer?, completion, 10.toByte())
                // The receiver goes into second, where the body reads it as the scope in which it
                // launches its idle job.
                step.second = value
                return step
            }
            11 -> {
                val step = CoroutineLoader(second as Context?, stored as String?, completion, 11.toByte())
                step.first = value
                return step
            }
            12 -> {
                val step = CoroutineLoader(second as SharedStream?, stored as ValueCollector?, completion, 12.toByte())
                step.first = value
                return step
            }
            13 -> {
                val step = CoroutineLoader(second as Lifetime?, stored as LifetimeBlock?, completion, 13.toByte())
                step.first = value
                return step
            }
            14 -> {
                val step = CoroutineLoader(second as FlowSource?, stored as Bridge?, completion, 14.toByte())
                step.first = value
                return step
            }
            15 -> {
                val step = CoroutineLoader(second as Bridge?, stored as TaskFunction2?, completion, 15.toByte())
                step.first = value
                return step
            }
            16 -> {
                val step = CoroutineLoader(second as StateSource?, stored as SendTarget?, completion, 16.toByte())
                step.first = value
                return step
            }
            17 -> {
                val step = CoroutineLoader(second as TaskFunction2?, stored as MutableValue?, completion, 17.toByte())
                step.first = value
                return step
            }
            18 -> {
                val step = CoroutineLoader(second as LibraryEntry?, stored as FolderRef?, completion, 18.toByte())
                step.first = value
                return step
            }
            19 -> {
                val step = CoroutineLoader(second as TaskFunction2?, stored as Payload?, completion, 19.toByte())
                step.first = value
                return step
            }
            20 -> return CoroutineLoader(first as StepTask?, second as StepInput?, stored as TimedSample?, completion, 20.toByte())
            else -> return CoroutineLoader(first as Counter?, second as MutableValue?, stored as MutableValue?, completion, 21.toByte())
        }
    }

    /**
     * Runs the body for label and returns the suspended marker to pause, otherwise unit or, for
     * variant 10, the received value; when resumed, result is the outcome of the call that
     * suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (label.toInt()) {
            0 -> {
                if (status) {
                    // The resumed pass only checks the send's result and then falls through to
                    // complete the handle.
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val bus = first as EventBus
                    val event = second as PendingEvent?
                    status = true
                    // When send finishes without suspending, control falls through and the handle
                    // is completed in this same pass.
                    if (bus.send(event, this) === suspended) {
                        return suspended
                    }
                }
                (third as CompletionHandle?)?.complete()
                return unit
            }
            1 -> {
                // owner is read on both passes but used only on the first, where the target comes
                // from it.
                val owner = first as ChannelOwner
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val target = owner.target
                    val value = second
                    val options = third as SendOptions?
                    status = true
                    // The captured value in second is sent to the owner's target with the optional
                    // SendOptions; the call's result decides whether to pause.
                    if (SendTarget.sendDefault(target, value, options, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val session = first as Session
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val worker = session.worker
                    // The request and third value are wrapped together with the session, and the
                    // session's own worker runs the task while this body waits.
                    val task = SessionTask(session, second as Request?, third as v4?)
                    status = true
                    if (worker.runTask(task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // Produces the source into a new channel from a producer task and emits everything
                // it yields into the sink.
                val scope = first as TaskScope?
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val sink = second as FlowSink?
                    val source = third as ChannelSource
                    val context = source.context
                    val capacity = source.capacity
                    // Only a capacity of -3 is replaced, by -2; every other value passes through
                    // unchanged, so 64 stays 64.
                    val bufferSize = if (capacity == -3) -2 else capacity
                    val overflow = source.overflow
                    val mode = StartMode.ATOMIC
                    val block = SourceBlock(source, null, 8.toByte())
                    val channel = Channels.create(bufferSize, 4, overflow)
                    // The producer's context combines the receiver scope with the source's own
                    // context.
                    val producerContext = CoroutineSupport.newCoroutineContext(scope, context)
                    val producer = ProducerTask(producerContext, channel)
                    // The producer is started before emitAll, so emitAll reads from a channel that
                    // already has a running writer.
                    producer.start(mode, producer, block)
                    // first is cleared before suspending so the paused frame no longer keeps the
                    // scope.
                    first = null
                    status = true
                    val emitted = FlowEmits.emitAll(sink, producer, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                // Marks the tracker busy while the action runs.
                val busy = (second as BusyTracker).busy
                val scope = first as ChannelScope?
                if (status) {
                    // A failure delivered on resume still resets busy to false before being
                    // rethrown, so the flag cannot stay set after an error.
                    try {
                        CoroutineSupport.checkResult(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                    // busy is set before the action starts; it stays true across a suspension and
                    // is reset on every exit, the normal end below or any exception.
                    busy.setValue(true)
                    try {
                        val action = third as TaskFunction2
                        first = null
                        status = true
                        if (action.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                // Reached both after a direct return from the action and after a resume.
                busy.setValue(false)
                return unit
            }
            5 -> {
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val tracker = first as BusyTracker
                    val gate = tracker.gate
                    val lock = tracker.lock
                    val priority = second as Priority?
                    val step = CoroutineLoader(tracker, third as TaskFunction2?, null, 4.toByte())
                    status = true
                    // A variant-4 body built from the tracker and the action is run through
                    // GateBlock with the priority, gate and lock, so the busy flag covers the
                    // gated action.
                    if (Scopes.runScoped(GateBlock(priority, gate, step, lock, null), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val scope = first as StateScope?
                    val lifetime = second as Lifetime
                    // The LifetimeBlock pairs the store with the receiver scope and is run inside
                    // a variant-13 body bound to the lifetime.
                    val block = LifetimeBlock(third as StateStore?, scope, null, 2.toByte())
                    status = true
                    // Nothing is started once the lifetime has ended.
                    val outcome = if (lifetime.phase == LifetimePhase.DESTROYED) {
                        unit
                    } else {
                        // The nested variant-13 body runs the block on the main immediate
                        // dispatcher while this one waits in a nested scope.
                        Scopes.runScoped(CoroutineLoader(lifetime, block, null, 13.toByte()), this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            7 -> {
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    // Same shape as variant 0 but sends a PendingAction; the handle is completed
                    // only once the send has returned or resumed.
                    val bus = first as EventBus
                    val action = second as PendingAction?
                    status = true
                    if (bus.send(action, this) === suspended) {
                        return suspended
                    }
                }
                (third as CompletionHandle?)?.complete()
                return unit
            }
            8 -> {
                // For every signal from the channel, advances the global snapshot if it has changes.
                val resumed = status
                // On resume the channel and iterator are taken back from first and second, because
                // these fields hold them across the suspension.
                var iterator: BufferIterator? = null
                val channel: ChannelBuffer
                if (resumed) {
                    iterator = second as BufferIterator
                    channel = first as ChannelBuffer
                } else {
                    CoroutineSupport.checkResult(result)
                    channel = third as ChannelBuffer
                }
                try {
                    var hasNext: Any?
                    if (resumed) {
                        CoroutineSupport.checkResult(result)
                        hasNext = result
                    } else {
                        iterator = BufferIterator(channel)
                        first = channel
                        second = iterator
                        status = true
                        // hasNextAsync returns either the answer at once or the suspended marker,
                        // in which case the answer comes back later as result.
                        hasNext = iterator.hasNextAsync(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    val active = iterator!!
                    // Each pass consumes one unit signal; when the channel closes the answer is
                    // false and the loop ends.
                    while (hasNext as Boolean) {
                        active.next() as UnitValue
                        ApplyFlags.scheduled.set(false)
                        // The changes are inspected under Snapshots.lock, while advance is called
                        // only after the lock is released.
                        val changed = synchronized(Snapshots.lock) {
                            val changes = Snapshots.global.changes
                            changes != null && changes.hasChanges()
                        }
                        if (changed) {
                            Snapshots.advance()
                        }
                        // The fields are rewritten before every suspending hasNextAsync so each
                        // resumed pass finds the same channel and iterator.
                        first = channel
                        second = active
                        status = true
                        hasNext = active.hasNextAsync(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A failure that is not already a cancellation is wrapped in one with the
                    // original as cause; the channel is cancelled with it while the original error
                    // keeps propagating.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // After a normal end of iteration the channel is cancelled with no cause,
                // releasing it once fully consumed.
                channel.cancel(null)
                return unit
            }
            9 -> {
                // Never suspends; status here is the enabled flag given to the constructor, not a
                // resume marker.
                val active = first as MutableValue
                CoroutineSupport.checkResult(result)
                val enabled = status
                // Only when enabling while active is false and second holds null is third set
                // false; for example enabled true, active false, second null clears third, while
                // second holding any text leaves it.
                if (enabled && !(active.getValue() as Boolean) && (second as MutableValue).getValue() as String? == null) {
                    (third as MutableValue).setValue(false)
                }
                // active always ends equal to the enabled flag, whichever branch ran.
                active.setValue(enabled)
                return unit
            }
            10 -> {
                // Keeps an idle job alive in the scope while waiting for one value.
                val scope = second as TaskScope?
                val task: TaskHandle
                val received: Any?
                if (status) {
                    // On resume the job comes back from first; it is cancelled both when a failure
                    // arrives and after the value is received.
                    task = first as LaunchedTask
                    received = try {
                        CoroutineSupport.checkResult(result)
                        result
                    } catch (e: Throwable) {
                        task.cancel(null)
                        throw e
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                    // The idle job is launched in the receiver scope before waiting, and every
                    // path out of this body cancels it again.
                    task = Launcher.launch(scope, null, IdleBlock(2, null, 0.toByte()), 3)
                    received = try {
                        val channel = third as ChannelBuffer
                        // second is cleared and the job saved in first before receive, so the
                        // resumed pass can still cancel it.
                        second = null
                        first = task
                        status = true
                        channel.receive(this)
                    } catch (e: Throwable) {
                        task.cancel(null)
                        throw e
                    }
                    if (received === suspended) {
                        return suspended
                    }
                }
                // Unlike the other variants this returns the received value rather than unit.
                task.cancel(null)
                return received
            }
            11 -> {
                // Loads recently added items and active sessions from the Plex server,
                // then fetches the details that are not cached yet.
                val host = third as String
                val scope = first as TaskScope?
                if (!status) {
                    CoroutineSupport.checkResult(result)
                    // The token is read from the context, sent with every request, and appended to
                    // poster links only when it is not empty.
                    val token = PlexRepository.token(second as Context?)
                    // Requests the first 15 recently added items, starting at offset 0.
                    val response = PlexRepository.fetch("http://" + host
                            + "/library/recentlyAdded?X-Plex-Container-Start=0&X-Plex-Container-Size=15", token)
                    // A code of 0 means no answer arrived; a null body turns into an empty
                    // snapshot with a message and ends the body.
                    val code = (response.code as Number).toInt()
                    val recentBody = response.body as JSONObject?
                    if (recentBody == null) {
                        val empty = EmptyItemList.INSTANCE
                        // Message choice: 0 gives the unreachable text, 401 or 403 the refusal
                        // text with a hint about the token, anything else such as 500 reports the
                        // number.
                        val error = if (code != 0) {
                            if (code != 401 && code != 403) "Plex answered $code."
                            else "Plex refused: add the token in Settings, or allow this network in Plex."
                        } else {
                            "Can't reach Plex."
                        }
                        // Both lists are empty and sessions are not requested when the first
                        // request fails.
                        PlexRepository.state.updateState(null, PlexSnapshot(empty, empty, error))
                        return unit
                    }
                    val metadata = recentBody.optJSONArray("Metadata")
                    val items = ArrayList<PlexItem>()
                    // A missing Metadata array gives zero iterations and so an empty recent list.
                    for (index in 0 until (metadata?.length() ?: 0)) {
                        val entry = metadata!!.optJSONObject(index)
                        var item: PlexItem? = null
                        if (entry != null) {
                            val title = entry.optString("title")
                            // A year of 0 or less, which is also what an absent year reads as,
                            // becomes null.
                            val year = entry.optInt("year").takeIf { it > 0 }?.toString()
                            var thumb: String? = null
                            // The first of grandparent, parent and own thumb that starts with a
                            // slash wins, so an episode shows its show's art when it has one.
                            for (field in listOf("grandparentThumb", "parentThumb", "thumb")) {
                                val candidate = entry.optString(field)
                                if (candidate.startsWith("/")) {
                                    thumb = candidate
                                    break
                                }
                            }
                            // Posters go through the server's photo transcoder at 240 by 360 with
                            // the art path URL-encoded.
                            val poster = if (thumb != null) {
                                "http://" + host + "/photo/:/transcode?width=240&height=360&minSize=1&url=" +
                                        URLEncoder.encode(thumb, "UTF-8") +
                                        (if (token.length > 0) "&X-Plex-Token=" + token else "")
                            } else {
                                null
                            }
                            val addedAt = entry.optLong("addedAt")
                            var key: String? = null
                            // The first non-blank of grandparent, parent and own rating key is
                            // taken as the item's key.
                            for (field in listOf("grandparentRatingKey", "parentRatingKey", "ratingKey")) {
                                val candidate = entry.optString(field)
                                if (!candidate.isBlank()) {
                                    key = candidate
                                    break
                                }
                            }
                            // For seasons the loop's pick is discarded so the fallback below
                            // applies.
                            if (entry.optString("type") == "season") {
                                key = null
                            }
                            // The fallback is parentRatingKey, then ratingKey; since optString
                            // gives an empty string when absent, the key can end up blank.
                            if (key == null) {
                                key = entry.optString("parentRatingKey")
                                if (key.isBlank()) {
                                    key = entry.optString("ratingKey")
                                }
                            }
                            val heading: String
                            val subtitle: String?
                            when (entry.optString("type")) {
                                "movie" -> {
                                    // Movies show the title with the year, or the word Film when
                                    // the year is missing.
                                    heading = title
                                    subtitle = year ?: "Film"
                                }
                                "season" -> {
                                    // Seasons are headed by the show title; for example title
                                    // Season 2 with year 2019 gives the subtitle Season 2 · 2019.
                                    heading = entry.optString("parentTitle", title)
                                    subtitle = listOfNotNull(title, year).joinToString(" \u00b7 ")
                                }
                                "episode" -> {
                                    heading = entry.optString("grandparentTitle", title)
                                    // Episodes read like S1 E4 · Title; a missing index prints as
                                    // 0.
                                    subtitle = "S" + entry.optInt("parentIndex") + " E" + entry.optInt("index") + " \u00b7 " + title
                                }
                                else -> {
                                    heading = title
                                    var kind = year
                                    if (kind == null) {
                                        kind = entry.optString("type")
                                        if (kind.length > 0) {
                                            // Other types without a year show the type with its
                                            // first letter upper-cased, so artist becomes Artist.
                                            kind = kind[0].toString().uppercase(Locale.ROOT) + kind.substring(1)
                                        }
                                    }
                                    subtitle = kind
                                }
                            }
                            // A cached detail for the key is used first; otherwise detailFor
                            // builds one from the entry.
                            val detail = (if (key != null) PlexRepository.detailCache.get(key) as String? else null)
                                ?: PlexRepository.detailFor(entry)
                            item = PlexItem(heading, subtitle, addedAt, poster, key, detail)
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    // The items are sorted by ItemOrder before being published.
                    val recent = items.sortedWith(ItemOrder(10.toByte()))
                    // Sessions use the same token; a failed answer yields no sessions rather than
                    // an error message.
                    val sessionsBody = PlexRepository.fetch("http://" + host + "/status/sessions", token).body as JSONObject?
                    val sessionsArray = sessionsBody?.optJSONArray("Metadata")
                    val sessions = ArrayList<PlexSession>()
                    for (index in 0 until (sessionsArray?.length() ?: 0)) {
                        val entry = sessionsArray!!.optJSONObject(index)
                        var session: PlexSession? = null
                        if (entry != null) {
                            // Show and item titles are joined with a middle dot, skipping blank
                            // ones, so a movie shows only its title.
                            val name = listOf(entry.optString("grandparentTitle"), entry.optString("title"))
                                .filter { !it.isBlank() }
                                .joinToString(" \u00b7 ")
                            val transcode = entry.optJSONObject("TranscodeSession")
                            // No transcode object means direct play; transcoding both video and
                            // audio, only video, or only audio gives the matching label, and
                            // neither gives direct stream.
                            val decision = if (transcode == null) {
                                "Direct play"
                            } else if (transcode.optString("videoDecision") == "transcode"
                                && transcode.optString("audioDecision") == "transcode") {
                                "Converting picture and sound"
                            } else if (transcode.optString("videoDecision") == "transcode") {
                                "Converting the picture"
                            } else if (transcode.optString("audioDecision") == "transcode") {
                                "Converting the sound"
                            } else {
                                "Direct stream"
                            }
                            val media = entry.optJSONArray("Media")?.optJSONObject(0)
                            // The codec is upper-cased and dropped when blank, so aac becomes AAC.
                            val codec = media?.optString("audioCodec")?.takeIf { !it.isBlank() }?.uppercase(Locale.ROOT)
                            // Channel counts 2, 6 and 8 become 2.0, 5.1 and 7.1, any other
                            // positive count becomes for example 4 ch, and 0 is dropped; with the
                            // codec this reads like AAC 5.1.
                            val channels = media?.optInt("audioChannels")?.takeIf { it > 0 }?.let {
                                when (it) {
                                    2 -> "2.0"
                                    6 -> "5.1"
                                    8 -> "7.1"
                                    else -> "$it ch"
                                }
                            }
                            val audio = listOfNotNull(codec, channels).joinToString(" ")
                            // The player title falls back to an empty string when the Player
                            // object is missing.
                            val player = entry.optJSONObject("Player")?.optString("title") ?: ""
                            session = PlexSession(name, player, decision, audio)
                        }
                        if (session != null) {
                            sessions.add(session)
                        }
                    }
                    // The snapshot is published before any detail lookup, so items appear at once
                    // and details are merged in afterwards.
                    PlexRepository.state.updateState(null, PlexSnapshot(recent, sessions, null))
                    val keys = ArrayList<String>()
                    for (item in recent) {
                        val key = item.key
                        if (key != null) {
                            keys.add(key)
                        }
                    }
                    // Keys are deduplicated in first-seen order, and any key already cached or
                    // already pending is not requested again.
                    val missing = LinkedHashSet(keys).toList().filter {
                        !PlexRepository.detailCache.containsKey(it) && !PlexRepository.pendingKeys.contains(it)
                    }
                    if (missing.isEmpty()) {
                        return unit
                    }
                    // Keys are marked pending before the lookups start, so a later run started in
                    // the meantime skips them.
                    PlexRepository.pendingKeys.addAll(missing)
                    val lookups = missing.map {
                        // Each missing key gets its own async DetailFetch in the receiver scope,
                        // so the lookups run concurrently.
                        Launcher.async(scope, null, DetailFetch(host, it, token, null, 1.toByte()), 3)
                    }
                    first = null
                    status = true
                    // Waits until every lookup has finished before merging.
                    if (Awaits.awaitAll(lookups, this) === suspended) {
                        return suspended
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                }
                // Puts the fetched details into the items already shown.
                val state = PlexRepository.state
                // The current snapshot is read again rather than reusing recent, so a snapshot
                // published in the meantime is the one that gets updated.
                val snapshot = state.getValue() as PlexSnapshot?
                if (snapshot != null) {
                    val updated = (snapshot.recent as Iterable<PlexItem>).map { item ->
                        var current = item
                        val key = item.key
                        if (key != null) {
                            val detail = PlexRepository.detailCache.get(key) as String?
                            if (detail != null) {
                                current = PlexItem(item.title, item.subtitle, item.addedAt, item.poster, item.key, detail)
                            }
                        }
                        current
                    }
                    // Sessions and error are carried over unchanged; only the items get their
                    // details.
                    state.updateState(null, PlexSnapshot(updated, snapshot.sessions, snapshot.error))
                }
                return unit
            }
            12 -> {
                val scope = first as TaskScope?
                if (status) {
                    CoroutineSupport.checkResult(result)
                    return unit
                }
                CoroutineSupport.checkResult(result)
                val stream = second as SharedStream
                val collector = third as ValueCollector?
                first = null
                status = true
                // Collection never completes normally.
                stream.collectForever(scope, collector, this)
                return suspended
            }
            13 -> {
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val scope = first as TaskScope?
                    val dispatcher = MainDispatchers.main.immediate
                    // The observer block gets the lifetime, scope and LifetimeBlock and runs
                    // through withContext on the main immediate dispatcher while this body waits.
                    val block = LifetimeObserverBlock(second as Lifetime?, scope, third as LifetimeBlock?, null)
                    status = true
                    if (Launcher.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            14 -> {
                val collector = first as Collector?
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val source = second as FlowSource
                    val bridge = third as Bridge?
                    val relay = Relay(collector, bridge, 25.toByte())
                    first = null
                    status = true
                    // Values from the source reach the collector through a Relay built with the
                    // bridge.
                    if (source.collect(relay, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            15 -> {
                val scope = first as ChannelScope?
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val bridge = second as Bridge
                    // The bridge records the receiver scope before the action runs with the
                    // bridge's sink as its receiver.
                    bridge.scope = scope
                    val action = third as TaskFunction2
                    val sink = bridge.sink
                    first = null
                    status = true
                    if (action.invoke(sink, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            16 -> {
                val scope = first as TaskScope?
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val source = second as StateSource?
                    val reader = StateReader(source, 11.toByte())
                    val readBlock = ReadBlock(reader, null)
                    // The reader is wrapped as a flow whose values ForwardCollector sends to the
                    // target within the receiver scope.
                    val flow = BlockFlow(readBlock, 16.toByte())
                    val forward = ForwardCollector(third as SendTarget?, scope, 4.toByte())
                    first = null
                    status = true
                    if (flow.collect(forward, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            17 -> {
                val scope = first as TaskScope?
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val action = second as TaskFunction2
                    // A null receiver throws here before the action runs; the action receives a
                    // StateScope pairing the value with the scope's context.
                    val stateScope = StateScope(third as MutableValue?, scope!!.taskContext())
                    first = null
                    status = true
                    if (action.invoke(stateScope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            18 -> {
                // Loads the children of a folder and stores them under the folder's id.
                val folderId = (third as FolderRef).id
                val outcome: Any?
                if (status) {
                    // A failure delivered on resume is kept as a FailureResult instead of being
                    // thrown, so a failed load leaves the store untouched and the body still
                    // returns unit.
                    outcome = try {
                        CoroutineSupport.checkResult(result)
                        result as List<*>
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                    val entry = second as LibraryEntry
                    outcome = try {
                        val api = Catalog.api
                        val key = entry.owner.key
                        first = null
                        status = true
                        // The owner's key and the folder id identify what to load; the list may
                        // arrive directly or later as result.
                        val loaded = api.listChildren(key, folderId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as List<*>
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                if (outcome !is FailureResult) {
                    val children = outcome as List<*>
                    val store = Catalog.childrenByKey
                    // Compare-and-set loop: rereads and retries until no other writer has replaced
                    // the map in between, so concurrent stores for other folders are not lost.
                    while (true) {
                        val current = store.getValue()
                        val map = current as Map<*, *>
                        // An empty map becomes a single-entry map; otherwise a copy keeps the
                        // existing entries in order and replaces this folder's list, keeping its
                        // position if it was already there.
                        val updated: Map<*, *> = if (map.isEmpty()) {
                            Collections.singletonMap(folderId, children)
                        } else {
                            val copy = LinkedHashMap<Any?, Any?>(map)
                            copy.put(folderId, children)
                            copy
                        }
                        if (store.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                return unit
            }
            19 -> {
                if (status) {
                    try {
                        CoroutineSupport.checkResult(result)
                    } catch (e: Throwable) {
                        // Failures of the handler are ignored.
                    }
                } else {
                    CoroutineSupport.checkResult(result)
                    val action = second as TaskFunction2
                    val payload = third as Payload?
                    try {
                        first = null
                        status = true
                        // Errors thrown directly and errors delivered on resume are both
                        // swallowed, so this body always ends with unit.
                        if (action.invoke(payload, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Failures of the handler are ignored.
                    }
                }
                return unit
            }
            20 -> {
                if (status) {
                    CoroutineSupport.checkResult(result)
                } else {
                    CoroutineSupport.checkResult(result)
                    val task = first as StepTask
                    val input = second as StepInput?
                    val time = (third as TimedSample).time
                    status = true
                    // A fresh StepTask takes the source, sink and config of the captured task,
                    // uses this body as its completion, and is started directly with unit after
                    // its item and time are set.
                    val step = StepTask(task.source, task.sink, task.config, this)
                    step.item = input
                    step.time = time
                    if (step.invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Hides the value while the counter is not at zero and shows it again after a delay.
                val visible = second as MutableValue
                if (status) {
                    CoroutineSupport.checkResult(result)
                    visible.setValue(true)
                } else {
                    CoroutineSupport.checkResult(result)
                    val counter = first as Counter
                    // With the counter at zero nothing changes and visibility is left as it is.
                    if (counter.current() != 0) {
                        visible.setValue(false)
                        // The delayed show is only scheduled when the third value is false; when
                        // it is true the value simply stays hidden.
                        if (!((third as MutableValue).getValue() as Boolean)) {
                            status = true
                            // Waits 1800 milliseconds, after which the resumed pass shows the
                            // value again.
                            if (Delays.delay(1800L, this) === suspended) {
                                return suspended
                            }
                            // Reached only when the delay returned without suspending.
                            visible.setValue(true)
                        }
                    }
                }
                return unit
            }
        }
    }
}
