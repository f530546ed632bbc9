/*
 * Holds two untyped slots, primary and secondary, plus a kind byte; each constructor fills the
 * slots for one job, and each method casts them back to the types that job expects. Calling a
 * method on an instance built by a different constructor therefore fails with a ClassCastException
 * or NullPointerException. The jobs are: wrapping a platform media session and pushing metadata,
 * state, queue and audio attributes into it; issuing UPnP control calls over HTTP and parsing
 * their XML replies; moving a text cursor by word boundaries; reading lazy-layout viewport
 * geometry; and saving or restoring registry state into a Bundle. UPnP calls are suspend
 * functions, and most of them switch to Dispatchers.IO around each request.
 */
package unnamed

import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.media.AudioAttributes
import android.media.MediaDescription
import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.text.TextPaint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import android.view.contentcapture.ContentCaptureSession
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements several small callback and stream interfaces, and each one reads the slots in its own
 * way. Only the constructor that matches an interface leaves the slots in a state its methods can
 * use.
 */
class MediaRendererController : ResultCallback, ValueStream, DeferredResult, Completion, RemoteOperation, ItemSource,
    KeyEquivalence {
    /**
     * Tag set by every constructor and never changed afterwards. toString and the four text-cursor
     * methods branch on it: 16 and 25 give custom toString output, and 8 picks the Paint-based
     * cursor path.
     */
    @JvmField
    val kind: Byte

    /**
     * First slot, with a type that depends on the constructor: a Context, a MediaSessionBridge, a
     * base UPnP argument list, a map, a registry, layout info and so on. Lazy getters and the
     * layout code read it, and the layout code treats null as uninitialized.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary. Examples are the channel-qualified UPnP arguments, a
     * cached system service, the upper insets bound, a latch or a controller.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Builds a media session wrapper: the bridge goes into primary and a ControllerSession made
     * from the bridge's token goes into secondary. An empty tag throws IllegalArgumentException
     * before any system query runs.
     */
    constructor(context: Context, tag: String, extras: Bundle?) {
        this.kind = 0
        var mediaButtonIntent: PendingIntent? = null
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("tag must not be null or empty")
        }
        val intent = Intent("android.intent.action.MEDIA_BUTTON")
        intent.setPackage(context.packageName)
        // Only receivers inside this package are considered, because setPackage limits the
        // broadcast query to the calling app.
        val resolveInfos = context.packageManager.queryBroadcastReceivers(intent, 0)
        // A receiver is used only when exactly one matches. Two or more log a warning, zero stays
        // silent, and in both cases no media button intent is attached.
        val receiverComponent = if (resolveInfos.size == 1) {
            val activityInfo = resolveInfos[0].activityInfo
            ComponentName(activityInfo.packageName, activityInfo.name)
        } else {
            if (resolveInfos.size > 1) {
                MediaLog.w(
                    "MediaButtonReceiver",
                    "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null."
                )
            }
            null
        }
        if (receiverComponent == null) {
            MediaLog.i(
                "MediaSessionCompat",
                "Couldn't find a unique registered media button receiver in the given context."
            )
        } else {
            val buttonIntent = Intent("android.intent.action.MEDIA_BUTTON")
            buttonIntent.component = receiverComponent
            // The broadcast targets the single resolved component explicitly, with request code 0
            // and the flags value passed here.
            mediaButtonIntent = PendingIntent.getBroadcast(context, 0, buttonIntent, PendingIntent.FLAG_MUTABLE)
        }
        // On SDK 37 and above the API-37 bridge subclass is used, and older releases get the base
        // bridge.
        val sessionImpl: MediaSessionBridge = if (Build.VERSION.SDK_INT >= 37) {
            MediaSessionBridge37(context, tag, extras)
        } else {
            MediaSessionBridge(context, tag, extras)
        }
        // primary has to be assigned before setCallback runs, because setCallback casts primary to
        // MediaSessionBridge.
        primary = sessionImpl
        val looper = Looper.myLooper()
        // Callbacks run on the constructing thread's looper. If that thread has none, myLooper
        // returns null and the main looper is used instead.
        val callbackHandler = Handler(looper ?: Looper.getMainLooper())
        setCallback(MediaCallback(), callbackHandler)
        // May receive null when no unique receiver was found, and this is the state recorded on
        // the platform session.
        sessionImpl.session.setMediaButtonReceiver(mediaButtonIntent)
        secondary = ControllerSession(
            context,
            sessionImpl.token
        )
    }

    /**
     * Holds only a Context in primary. secondary starts null and is later filled lazily by
     * getClipboardManager or getAutofillManager.
     */
    constructor(context: Context, kind: Byte) {
        this.kind = kind
        this.primary = context
    }

    /**
     * General form that stores both slots as given. Callers decide what the slots mean by which
     * methods they later call.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Kind 16: secondary is the object that toString names, and primary collects the "name=value"
     * strings added by addParam.
     */
    constructor(target: Any) {
        this.kind = 16
        this.secondary = target
        this.primary = ArrayList<Any?>()
    }

    constructor(name: String, request: PendingRequest, listener: RequestListener) {
        this.kind = 2
        this.secondary = name
        this.primary = request
    }

    /**
     * Kind 20: primary is the registry that saveState and restoreState work on, and secondary is a
     * RegistryHandle over that same registry.
     */
    constructor(registry: StateRegistryCore) {
        this.kind = 20
        this.primary = registry
        this.secondary = RegistryHandle(registry, 20.toByte())
    }

    /**
     * Uses the kind alone to choose fresh slot contents. Every kind not listed below falls through
     * to two empty IntKeyMaps.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            19 -> {
                // Two insertion-ordered maps, so iterating them returns entries in the order they
                // were added.
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }

            23 -> {
                this.primary = LockObject(18.toByte())
                this.secondary = ObjectCache(16)
            }

            24 -> {
                // Kind 24 holds the UPnP argument lists: primary is [InstanceID=0] and secondary
                // adds Channel=Master. AVTransport and group calls use primary, and per-device
                // RenderingControl calls that need a channel use secondary.
                val baseArgs = listOf(Pair("InstanceID", "0"))
                this.primary = baseArgs
                this.secondary = baseArgs + Pair("Channel", "Master")
            }

            27 -> {
                // Weakly keyed maps wrapped for synchronization. failPendingResults locks on each
                // wrapper before copying it, and that is the monitor Collections.synchronizedMap
                // uses internally.
                this.primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }

            else -> {
                this.primary = IntKeyMap(0)
                this.secondary = IntKeyMap(0)
            }
        }
    }

    /**
     * Kind 11: primary extracts keys for areEqual and decrementAndRemove, and secondary is the
     * per-key counter that decrementAndRemove resets and fills.
     */
    constructor(keySelector: KeySelector) {
        this.kind = 11
        this.primary = keySelector
        this.secondary = KeyCounter()
    }

    /**
     * Kind 25 converts the platform animation bounds into compat insets. lower goes to primary and
     * upper to secondary, which is the order toString prints them in.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 25
        this.primary = InsetsCompat.toCompatInsets(bounds.lowerBound)
        this.secondary = InsetsCompat.toCompatInsets(bounds.upperBound)
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 13: secondary is the media controller used by flushCommandQueue, and primary is a
     * Handler on the given looper that sends messages to HandlerCallbacks bound to this instance.
     */
    constructor(controller: MediaControllerImpl, looper: Looper) {
        this.kind = 13
        this.secondary = controller
        this.primary = Handler(looper, HandlerCallbacks(this, 1.toByte()))
    }

    /**
     * Kind 16 prints the target's simple class name followed by the collected entries. For
     * example, a target of class Foo with entries "a=1" and "b=2" prints "Foo{a=1, b=2}". Kind 25
     * prints both insets, and every other kind uses Object.toString.
     */
    override fun toString(): String {
        when (this.kind.toInt()) {
            16 -> {
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName)
                sb.append('{')
                val entries = primary as ArrayList<*>
                val size = entries.size
                for (index in 0..<size) {
                    sb.append(entries[index] as String)
                    // The separator goes between entries only, so a single entry prints without a
                    // trailing comma and an empty list prints "Foo{}".
                    if (index < size - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }

            25 -> {
                return "Bounds{lower=" + (primary as InsetsCompat) + " upper=" + (secondary as InsetsCompat) + "}"
            }

            else -> return super.toString()
        }
    }

    /**
     * Looks up the clipboard service once through the Context in primary and caches it in
     * secondary, so later calls skip the lookup.
     */
    fun getClipboardManager(): ClipboardManager {
        var cm = secondary as ClipboardManager?
        if (cm == null) {
            cm = (primary as Context).getSystemService("clipboard") as ClipboardManager
            secondary = cm
        }
        return cm
    }

    /**
     * Same lazy caching for the autofill service. A null lookup leaves secondary unset and throws,
     * so the lookup is retried on the next call.
     */
    fun getAutofillManager(): AutofillManager {
        val mgr = secondary as AutofillManager?
        if (mgr == null) {
            val service = (primary as Context).getSystemService(AutofillManager::class.java)
            if (service != null) {
                secondary = service
                return service
            }
            throw IllegalStateException("Could not locate AutofillManager from context")
        }
        return mgr
    }

    /**
     * Creates a child autofill id under the View in secondary, scoped to the capture session in
     * primary, with the given virtual id.
     */
    fun createAutofillId(id: Long): AutofillId {
        return (primary as ContentCaptureSession).newAutofillId(
            (secondary as View).autofillId, id
        )
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Sends the flush only when the session binder exists and its process is still alive. A
     * RemoteException raised during the call is logged and not rethrown.
     */
    fun flushCommandQueue() {
        val controller = secondary as MediaControllerImpl
        val binder: IInterface? = controller.sessionBinder
        if (binder != null && binder.asBinder().isBinderAlive) {
            try {
                controller.sessionBinder.flushCommandQueue(controller.controllerStub)
            } catch (error: RemoteException) {
                MediaLog.w("MCImplBase", "Error in sending flushCommandQueue", error)
            }
        }
    }

    /**
     * A classification already stored on the pointer data takes precedence. Only when it is None
     * does the method fall back to the raw MotionEvent, and with no event at all the result is
     * None.
     */
    fun getGestureType(): PointerClassification {
        val gestureHandler = secondary as PointerEventData
        val storedGestureType = gestureHandler.classification as PointerClassification
        if (storedGestureType != PointerClassification.None) {
            return storedGestureType
        }

        val evt = gestureHandler.motionEvent as MotionEvent? ?: return PointerClassification.None
        val classification = evt.classification

        // Values 1 and 2 map on every release. Values 3 and 5 map to Pan and Pinch only on SDK 34
        // and above and give None on older releases, as does any other value.
        return when {
            classification == 1 -> PointerClassification.Ambiguous
            classification == 2 -> PointerClassification.DeepPress
            classification == 3 -> if (Build.VERSION.SDK_INT >= 34) PointerClassification.Pan else PointerClassification.None
            classification == 5 -> if (Build.VERSION.SDK_INT >= 34) PointerClassification.Pinch else PointerClassification.None
            else -> PointerClassification.None
        }
    }

    /**
     * True when the key is in either map. primary is checked first, and secondary is checked only
     * when primary lacks the key.
     */
    fun hasKey(key: Int): Boolean =
        (primary as HashMap<*, *>).containsKey(key) || (secondary as HashMap<*, *>).containsKey(key)

    /**
     * A missing or null entry reads as 0. Stored Longs are narrowed with toInt, which keeps the
     * low 32 bits, so 4294967297L reads as 1.
     */
    fun getLongValue(key: Int): Int = ((primary as HashMap<*, *>)[key] as Long? ?: 0L).toInt()

    override fun isSupported(): Boolean = true

    override fun accepts(candidate: Candidate): Boolean {
        return true
    }

    override fun cancel() {
    }

    /**
     * Delegates to the Transformer in primary, passing it secondary as the input.
     */
    override fun apply(): TransformResult {
        return (primary as Transformer).transform(secondary)
    }

    /**
     * A pointer counts as active if its change record is pressed or if the current gesture is Pan.
     * An id with no matching change is active only during a Pan.
     */
    fun isPointerActive(pointerId: Long): Boolean {
        val gestureHandler = secondary as PointerEventData
        val activePointers = gestureHandler.changes as ArrayList<*>

        val currentPointer = activePointers.firstOrNull {
            PointerIds.matches((it as PointerChange).id, pointerId)
        } as PointerChange?

        return (currentPointer?.pressed ?: false) || getGestureType() == PointerClassification.Pan
    }

    /**
     * Two values are equal when the KeySelector in primary yields equal keys for them, compared
     * with ==, so two distinct objects with the same key compare equal.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean {
        val keySelector = primary as KeySelector
        return keySelector.keyOf(a) == keySelector.keyOf(b)
    }

    /**
     * Publishes a disconnected ConnectionState (false with empty commands, items and extras) and
     * then releases the latch. A waiter therefore always finds a value in the reference when it
     * wakes.
     */
    override fun onError(error: Throwable) {
        val value = primary as AtomicReference<Any?>
        value.set(
            ConnectionState(
                false,
                SessionCommands.EMPTY,
                PlayerCommands.EMPTY,
                ImmutableItems.EMPTY,
                ImmutableItems.EMPTY,
                Bundle.EMPTY
            )
        )
        val signal = secondary as CompletionLatch
        synchronized(signal) {
            // The done flag makes the wakeup happen once. Whichever of onError and publish runs
            // second still overwrites the reference, but it does not notify again.
            if (!signal.done) {
                signal.done = true
                (signal as Object).notifyAll()
            }
        }
    }

    /**
     * Stores the delivered ConnectionState before signalling, in the same order as onError, so a
     * woken waiter reads the new state.
     */
    override fun publish(completion: Any?) {
        (primary as AtomicReference<Any?>).set(completion as ConnectionState)
        val signal = secondary as CompletionLatch
        synchronized(signal) {
            if (!signal.done) {
                signal.done = true
                (signal as Object).notifyAll()
            }
        }
    }

    /**
     * Walks the destination's linked entries in order and keeps at most seven elements per key,
     * removing every later one. For example, nine elements sharing key K leave the first seven,
     * and the eighth and ninth are removed.
     */
    override fun decrementAndRemove(destination: OrderedSet) {
        val counts = secondary as KeyCounter
        counts.clear()

        val linkedEntries = destination.entries as LinkedEntries

        val arr = linkedEntries.elements
        val kArr = linkedEntries.links
        var i2 = linkedEntries.head
        // Int.MAX_VALUE marks the end of the chain, and head is where the walk starts.
        while (i2 != Int.MAX_VALUE) {
            // The next index is stored in bits 31 to 61 of the link word. It is read before any
            // removal, so removing the current element does not break the walk.
            val nextIndex = (kArr[i2] shr 31 and 0x7fffffffL).toInt()
            val lKey = arr[i2]
            val key = (primary as KeySelector).keyOf(lKey)
            val index = counts.indexOf(key)
            val num = if (index >= 0) counts.values[index] else 0

            // Once a key's count reaches 7 it is no longer incremented, so every further element
            // with that key is removed.
            if (num == 7) {
                destination.remove(lKey)
            } else {
                counts.set(num + 1, key)
            }
            i2 = nextIndex
        }
    }

    /**
     * Returns this cursor's entries in front of the upstream list from primary. When the cursor
     * index is negative, the upstream list is returned unchanged.
     */
    override fun combineWithHistory(key: Int?): List<Any?> {
        val prev = (primary as ItemSource).combineWithHistory(null)
        val thisHistory = secondary as HistoryCursor
        val newLeader: Int = thisHistory.index
        if (newLeader < 0) {
            return prev
        }
        val followers = HistoryItems.build(
            thisHistory,
            key,
            newLeader,
            thisHistory.entryAt(thisHistory.entries, newLeader)
        )
        return followers + prev
    }

    override fun isReady(): Boolean {
        return (primary as ItemSource).isReady()
    }

    /**
     * Collects the SourceStream in primary through a ForwardingCollector that shares a fresh
     * holder for the latest value and applies the operator in secondary before passing values to
     * the caller's collector.
     */
    override suspend fun collect(collector: ValueCollector) {
        val latest = Ref.ObjectRef<Any?>()
        (primary as SourceStream).collect(ForwardingCollector(latest, collector, secondary as StreamOperator))
    }

    /**
     * Sends the AuthorizationRequest in secondary over the client's service binder. The reply
     * arrives through the callback binder, which reports to the given result source.
     */
    override fun accept(client: Any?, completion: Any?) {
        val owner = primary as AuthorizationClient
        val resultSource = completion as ResultSource
        val gmsClient: com.google.android.gms.common.internal.a = client as AuthorizationClientImpl
        val callback = AuthorizationCallback(owner, resultSource)
        val service: BinderProxy = gmsClient.q() as AuthorizationService
        val request = secondary as AuthorizationRequest
        val options = RequestOptions(-1, -1, 0, true)
        val metadata = RequestMetadata(options, false)
        metadata.enabled = false
        // The parcel is written in this order: interface token, callback binder, request, then
        // metadata. The receiving side reads the fields in the same order, so reordering these
        // writes corrupts the call.
        val data = Parcel.obtain()
        data.writeInterfaceToken(service.descriptor)
        data.writeStrongBinder(callback)
        ParcelHelper.writeTypedObject(data, request)
        ParcelHelper.writeTypedObject(data, metadata)
        // Issues the transaction with code 1.
        service.transact(data, 1)
    }

    /**
     * Fails pending results and pending tasks with the given status. When includeAll is false,
     * only entries whose Boolean value is true are failed.
     */
    fun failPendingResults(includeAll: Boolean, status: Status) {
        val results = primary as Map<Any?, Any?>
        // Each map is copied while holding its own monitor, so failing entries, which may call
        // back into code that changes the maps, never happens while iterating the live map.
        val pendingResults = synchronized(results) { HashMap(results) }
        val tasks = secondary as Map<Any?, Any?>
        val pendingTasks = synchronized(tasks) { HashMap(tasks) }
        for ((key, value) in pendingResults) {
            if (!includeAll && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).c(status)
        }
        for ((key, value) in pendingTasks) {
            if (!includeAll && !(value as Boolean)) {
                continue
            }
            (key as ResultSource).fail(StatusException(status))
        }
    }

    /**
     * Wraps the platform session's current remote caller info in a ControllerInfo.
     */
    fun getCurrentControllerInfo(): ControllerInfo {
        val currentControllerInfo: MediaSessionManager.RemoteUserInfo =
            (primary as MediaSessionBridge).session.currentControllerInfo
        return ControllerInfo(currentControllerInfo)
    }

    /**
     * Finds the next word end after offset. Kind 8 asks Paint.getTextRunCursor over the whole text
     * in a left-to-right context with option 0. Other kinds advance the BoundaryIterator until the
     * character just before the boundary is not whitespace, and -1 means no such boundary.
     */
    fun nextEnd(offset: Int): Int {
        var index = offset
        when (kind.toInt()) {
            8 -> {
                val paint: Paint = secondary as TextPaint
                val text = primary as CharSequence
                return paint.getTextRunCursor(text, 0, text.length, false, index, 0)
            }

            else -> {
                do {
                    index = (secondary as BoundaryIterator).following(index)
                    if (index == -1) {
                        return -1
                    }
                } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
                return index
            }
        }
    }

    /**
     * Finds the next word start after offset. On the Paint path the result is returned only if a
     * second cursor step from it also succeeds. Otherwise the method advances until the character
     * at the boundary is not whitespace.
     */
    fun nextStart(offset: Int): Int {
        var index = offset
        when (kind.toInt()) {
            8 -> {
                val paint: Paint = secondary as TextPaint
                val text = primary as CharSequence
                val cursor = paint.getTextRunCursor(text, 0, text.length, false, index, 0)
                return if (cursor != -1 &&
                    (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 0) != -1
                ) cursor else -1
            }

            else -> {
                val text = primary as CharSequence
                do {
                    index = (secondary as BoundaryIterator).following(index)
                    // A boundary at the text's length has no character to start a word, so it
                    // counts as not found, and this check also keeps text[index] from reading out
                    // of range.
                    if (index == -1 || index == text.length) {
                        return -1
                    }
                } while (Character.isWhitespace(text[index]))
                return index
            }
        }
    }

    /**
     * Mirror of nextStart that moves backward with option 2. On the iterator path it skips
     * boundaries preceded by whitespace, so the result is the end of an earlier word.
     */
    fun previousEnd(offset: Int): Int {
        var index = offset
        when (kind.toInt()) {
            8 -> {
                val paint: Paint = secondary as TextPaint
                val text = primary as CharSequence
                val cursor = paint.getTextRunCursor(text, 0, text.length, false, index, 2)
                return if (cursor != -1 &&
                    (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 2) != -1
                ) cursor else -1
            }

            else -> {
                do {
                    index = (secondary as BoundaryIterator).preceding(index)
                    // Boundary 0 has no character before it, so it is rejected, which keeps
                    // text[index - 1] in range.
                    if (index == -1 || index == 0) {
                        return -1
                    }
                } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
                return index
            }
        }
    }

    /**
     * Mirror of nextEnd that moves backward. On the iterator path it keeps stepping while the
     * character at the boundary is whitespace, so it lands on the start of a word.
     */
    fun previousStart(offset: Int): Int {
        var index = offset
        when (kind.toInt()) {
            8 -> {
                val paint: Paint = secondary as TextPaint
                val text = primary as CharSequence
                return paint.getTextRunCursor(text, 0, text.length, false, index, 2)
            }

            else -> {
                do {
                    index = (secondary as BoundaryIterator).preceding(index)
                    if (index == -1) {
                        return -1
                    }
                } while (Character.isWhitespace((primary as CharSequence)[index]))
                return index
            }
        }
    }

    /**
     * Points deviceId's transport at "x-rincon:" plus otherDevice's id, with empty metadata,
     * through SetAVTransportURI.
     */
    suspend fun setTransportUri(deviceId: SpeakerDevice, otherDevice: SpeakerDevice) {
        val host = deviceId.host
        val baseArgs = primary as List<Pair<String, String>>
        val uri = "x-rincon:" + otherDevice.id
        val args = baseArgs + Pair("CurrentURI", uri) + Pair("CurrentURIMetaData", "")
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "SetAVTransportURI", args)
        }
    }

    /**
     * Sends BecomeCoordinatorOfStandaloneGroup to the device with only the InstanceID argument.
     */
    suspend fun becomeStandaloneCoordinator(deviceId: SpeakerDevice) {
        val host = deviceId.host
        val baseArgs = primary as List<Pair<String, String>>
        withContext(Dispatchers.IO) {
            UpnpClient.call(
                host,
                "/MediaRenderer/AVTransport/Control",
                "AVTransport",
                "BecomeCoordinatorOfStandaloneGroup",
                baseArgs
            )
        }
    }

    /**
     * Moves exactly one track, NumberOfTracks=1, from startIndex to before insertBefore on the
     * group coordinator. updateId should be the value returned by the latest getQueue page.
     */
    suspend fun reorderQueueTracks(group: SpeakerGroup, startIndex: Int, insertBefore: Int, updateId: String) {
        val host = group.coordinator.host
        val baseArgs = primary as List<Pair<String, String>>
        val args = baseArgs + Pair("StartingIndex", startIndex.toString()) + Pair("NumberOfTracks", "1")
        val reorderArgs = args + Pair("InsertBefore", insertBefore.toString()) + Pair("UpdateID", updateId)
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "ReorderTracksInQueue", reorderArgs)
        }
    }

    /**
     * Next, like the other group transport commands, is sent only to the coordinator's host.
     */
    suspend fun skipToNext(group: SpeakerGroup) {
        val host = group.coordinator.host
        val baseArgs = primary as List<Pair<String, String>>
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "Next", baseArgs)
        }
    }

    suspend fun skipToPrevious(group: SpeakerGroup) {
        val host = group.coordinator.host
        val baseArgs = primary as List<Pair<String, String>>
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "Previous", baseArgs)
        }
    }

    suspend fun pause(group: SpeakerGroup) {
        val host = group.coordinator.host
        val baseArgs = primary as List<Pair<String, String>>
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "Pause", baseArgs)
        }
    }

    /**
     * Always requests Speed=1.
     */
    suspend fun play(group: SpeakerGroup) {
        val host = group.coordinator.host
        val args = (primary as List<Pair<String, String>>) + Pair("Speed", "1")
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "Play", args)
        }
    }

    /**
     * Ensures the transport points at the queue URI before seeking by TRACK_NR, then starts
     * playback, so callers get a playing track and not just a repositioned one.
     */
    suspend fun seekToTrack(group: SpeakerGroup, trackIndex: Int) {
        ensureQueueUri(group)
        val host = group.coordinator.host
        val args = (primary as List<Pair<String, String>>) + Pair("Unit", "TRACK_NR")
        val seekArgs = args + Pair("Target", trackIndex.toString())
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "Seek", seekArgs)
        }
        play(group)
    }

    /**
     * Reads up to count entries of the coordinator's queue Q:0 and turns each DIDL item or
     * container into a QueueTrack. The total and UpdateID come from the Browse reply.
     */
    suspend fun getQueue(group: SpeakerGroup, count: Int): QueuePage {
        val host = group.coordinator.host
        val (result, total, updateId) = browse(host, "Q:0", count)
        // The \1 back-reference forces the closing tag to match the opening one. Group 2 holds the
        // attribute text and group 3 the inner body.
        val items = Regex("<(item|container)\\b([^>]*)>(.*?)</\\1>").findAll(result)
            .map { DidlItem(it.groupValues[2], it.groupValues[3]) }
            .toList()
        val tracks = items.mapIndexed { index, item ->
            val itemId = item.id.substringAfterLast('/')
            // The position is the numeric suffix of the item id, so "Q:0/5" gives 5. A missing or
            // non-numeric suffix falls back to the 1-based list index.
            val position = itemId.toIntOrNull() ?: (index + 1)
            val title = item.value("dc:title") ?: "Unknown"
            val creator = item.value("dc:creator")
            var albumArtUri = item.value("upnp:albumArtURI")
            if (albumArtUri != null && albumArtUri.startsWith("/")) {
                albumArtUri = "http://" + host + ":1400" + albumArtUri
            }
            QueueTrack(position, title, creator, albumArtUri)
        }
        return QueuePage(tracks, total, updateId)
    }

    /**
     * Addresses the track as "Q:0/" plus trackIndex, so index 3 gives "Q:0/3", the same form whose
     * suffix getQueue reads as the position.
     */
    suspend fun removeTrackFromQueue(group: SpeakerGroup, trackIndex: Int, updateId: String) {
        val host = group.coordinator.host
        val baseArgs = primary as List<Pair<String, String>>
        val objectId = "Q:0/$trackIndex"
        val args = baseArgs + Pair("ObjectID", objectId) + Pair("UpdateID", updateId)
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "RemoveTrackFromQueue", args)
        }
    }

    /**
     * Sent to the single device's RenderingControl service with the InstanceID-only arguments.
     */
    suspend fun setBass(deviceId: SpeakerDevice, bass: Int) {
        val host = deviceId.host
        val args = (primary as List<Pair<String, String>>) + Pair("DesiredBass", bass.toString())
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/RenderingControl/Control", "RenderingControl", "SetBass", args)
        }
    }

    /**
     * Installs the listener on both the bridge and the platform session. The bridge lock is always
     * taken before the listener lock, and code taking both locks must keep that order to avoid
     * deadlock.
     */
    fun setCallback(listener: MediaSessionCallback, handler: Handler) {
        val sessionImpl = primary as MediaSessionBridge
        synchronized(sessionImpl.lock) {
            sessionImpl.callback = listener
            sessionImpl.session.setCallback(listener.platformCallback, handler)
            synchronized(listener.lock) {
                listener.sessionRef = WeakReference(sessionImpl)
                val previousHandler = listener.callbackHandler
                // Pending messages on the old handler are dropped, so no callback queued for a
                // previous session setup is delivered after the switch.
                previousHandler?.removeCallbacksAndMessages(null)
                // The replacement handler runs on the looper of the handler passed in.
                listener.callbackHandler = CallbackHandler(listener, handler.looper)
            }
        }
    }

    /**
     * Sets the EQ value named by eqType, with no Channel argument.
     */
    suspend fun setEqualizer(deviceId: SpeakerDevice, eqType: String, value: Int) {
        val host = deviceId.host
        val args = (primary as List<Pair<String, String>>) + Pair("EQType", eqType)
        val eqArgs = args + Pair("DesiredValue", value.toString())
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/RenderingControl/Control", "RenderingControl", "SetEQ", eqArgs)
        }
    }

    /**
     * Uses the channel-qualified arguments from secondary and sends "1" or "0".
     */
    suspend fun setLoudness(deviceId: SpeakerDevice, enabled: Boolean) {
        val host = deviceId.host
        val channelArgs = secondary as ArrayList<Pair<String, String>>
        val loudness = if (enabled) "1" else "0"
        val args = channelArgs + Pair("DesiredLoudness", loudness)
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/RenderingControl/Control", "RenderingControl", "SetLoudness", args)
        }
    }

    /**
     * Converts the metadata into platform MediaMetadata once and caches the result on the metadata
     * object, so repeated calls with the same object reuse it.
     */
    fun setMetadata(metadata: SessionMetadata) {
        val sessionImpl = primary as MediaSessionBridge
        sessionImpl.metadata = metadata
        val session = sessionImpl.session
        val bundle: Bundle = metadata.bundle
        var platformMetadata = metadata.platformMetadata
        if (platformMetadata == null) {
            val builder = MediaMetadata.Builder()
            try {
                for (key in bundle.keySet()) {
                    // KEY_TYPES selects the typed put for known keys. Unknown keys get -1 and are
                    // handled by their runtime value.
                    when ((SessionMetadata.KEY_TYPES[key] as Int?) ?: -1) {
                        0 -> builder.putLong(key, bundle.getLong(key))
                        1 -> builder.putText(key, bundle.getCharSequence(key))
                        2 -> builder.putBitmap(key, bundle.getParcelable<Bitmap>(key))
                        3 -> builder.putRating(key, bundle.getParcelable<Rating>(key))
                        else -> {
                            val value = bundle.get(key)
                            // For unknown keys, a Long is stored as a long and a CharSequence or
                            // null as text. Any other value type is silently dropped.
                            if (value != null && value !is CharSequence) {
                                if (value is Long) {
                                    builder.putLong(key, value)
                                }
                            } else {
                                builder.putText(key, value as CharSequence?)
                            }
                        }
                    }
                }
            } catch (error: RuntimeException) {
                MediaLog.w(
                    "MediaMetadata",
                    "Failed to convert MediaMetadataCompat to MediaMetadata",
                    error
                )
            }
            platformMetadata = builder.build()
            metadata.platformMetadata = platformMetadata
        }

        // The platform session always receives the cached or freshly built metadata.
        session.setMetadata(platformMetadata)
    }

    /**
     * Groups with more than one member are muted through the group service using the
     * InstanceID-only arguments. A single device uses RenderingControl with the Channel argument.
     */
    suspend fun setMute(group: SpeakerGroup, muted: Boolean) {
        val host = group.coordinator.host
        val mute = if (muted) "1" else "0"
        if (group.members.size > 1) {
            val args = (primary as List<Pair<String, String>>) + Pair("DesiredMute", mute)
            withContext(Dispatchers.IO) {
                UpnpClient.call(
                    host,
                    "/MediaRenderer/GroupRenderingControl/Control",
                    "GroupRenderingControl",
                    "SetGroupMute",
                    args
                )
            }
        } else {
            val args = (secondary as ArrayList<Pair<String, String>>) + Pair("DesiredMute", mute)
            withContext(Dispatchers.IO) {
                UpnpClient.call(host, "/MediaRenderer/RenderingControl/Control", "RenderingControl", "SetMute", args)
            }
        }
    }

    /**
     * Extra callbacks are notified before the platform state is built and set, so they see the
     * state first.
     */
    fun setPlaybackState(state: PlaybackStateData) {
        val sessionImpl = primary as MediaSessionBridge
        sessionImpl.playbackState = state
        synchronized(sessionImpl.lock) {
            val callbacks: RemoteCallbackList<*> = sessionImpl.extraCallbacks
            // Broadcasts in reverse index order. Each failing callback is logged separately, and
            // the rest are still notified.
            for (i in callbacks.beginBroadcast() - 1 downTo 0) {
                val broadcastItem = callbacks.getBroadcastItem(i) as SessionControllerCallback
                try {
                    broadcastItem.onPlaybackStateChanged(state)
                } catch (error: RemoteException) {
                    MediaLog.e("MediaSessionCompat", "Dead object in setPlaybackState.", error)
                } catch (error: SecurityException) {
                    MediaLog.e("MediaSessionCompat", "Dead object in setPlaybackState.", error)
                }
            }
            // finishBroadcast must pair with beginBroadcast or the RemoteCallbackList refuses the
            // next broadcast, and it runs after the loop even when callbacks threw.
            callbacks.finishBroadcast()
        }

        val session = sessionImpl.session
        var platformState = state.platformState
        // The platform PlaybackState is built only once per state object and then cached on it.
        if (platformState == null) {
            val builder = PlaybackState.Builder()
            builder.setState(state.state, state.position, state.speed, state.updateTime)
            builder.setBufferedPosition(state.bufferedPosition)
            builder.setActions(state.actions)
            builder.setErrorMessage(state.errorMessage)

            for (customAction in state.customActions as List<CustomActionData>) {
                val actionBuilder = PlaybackState.CustomAction.Builder(
                    customAction.action,
                    customAction.name,
                    customAction.icon
                )
                actionBuilder.setExtras(customAction.extras)
                val customActionBuilt = actionBuilder.build()
                // Only non-null built actions are added.
                if (customActionBuilt != null) {
                    builder.addCustomAction(customActionBuilt)
                }
            }

            builder.setActiveQueueItemId(state.activeItemId)
            builder.setExtras(state.extras)

            platformState = builder.build()
            state.platformState = platformState
        }

        session.setPlaybackState(platformState)
    }

    /**
     * Builds and caches platform AudioAttributes on first use. Spatialization settings are applied
     * only on SDK 32 and above.
     */
    fun setPlaybackToLocal(attributes: AudioAttributesData) {
        val session = (primary as MediaSessionBridge).session
        var platformAttributes = attributes.platformAttributes
        if (platformAttributes == null) {
            val builder = AudioAttributes.Builder()
                .setContentType(attributes.contentType)
                .setFlags(attributes.flags)
                .setUsage(attributes.usage)
            builder.setAllowedCapturePolicy(attributes.allowedCapturePolicy)
            builder.setHapticChannelsMuted(attributes.hapticChannelsMuted)
            if (Build.VERSION.SDK_INT >= 32) {
                AudioAttributesApi32.setSpatializationBehavior(builder, attributes.spatializationBehavior)
                AudioAttributesApi32.setContentSpatialized(builder, attributes.contentSpatialized)
            }
            platformAttributes = builder.build()
            attributes.platformAttributes = platformAttributes
        }
        session.setPlaybackToLocal(platformAttributes)
    }

    /**
     * Duplicate queue ids are logged with an IllegalArgumentException as the cause but are not
     * removed, so the queue is passed on unchanged.
     */
    fun setQueue(queue: ArrayList<*>?) {
        if (queue != null) {
            val set = HashSet<Long>()
            for (item in queue) {
                val id = (item as QueueEntry).id
                if (set.contains(id)) {
                    MediaLog.e(
                        "MediaSessionCompat",
                        "Found duplicate queue id: $id",
                        IllegalArgumentException("id of each queue item should be unique")
                    )
                }
                set.add(id)
            }
        }
        val impl = primary as MediaSessionBridge
        val session = impl.session
        impl.queue = queue

        // Passing null clears both the bridge queue and the platform queue.
        if (queue == null) {
            session.setQueue(null)
            return
        }
        val infoList = ArrayList<MediaSession.QueueItem>(queue.size)
        for (item in queue) {
            val entry = item as QueueEntry
            var queueItem = entry.platformItem
            // Each entry converts its description into a platform QueueItem once and caches it.
            if (queueItem == null) {
                val description: MediaDescription = entry.description.toPlatform()
                queueItem = MediaSession.QueueItem(description, entry.id)
                entry.platformItem = queueItem
            }
            infoList.add(queueItem)
        }
        session.setQueue(infoList)
    }

    /**
     * Enabling builds a stream URI from the coordinator id and sets it on the transport. Disabling
     * returns the transport to the queue URI. Playback is started in both cases.
     */
    suspend fun setTvSource(group: SpeakerGroup, enabled: Boolean) {
        if (enabled) {
            val coordinator = group.coordinator
            val host = coordinator.host
            val baseArgs = primary as List<Pair<String, String>>
            val uri = "x-sonos-htastream:" + coordinator.id + ":spdif"
            val args = baseArgs + Pair("CurrentURI", uri) + Pair("CurrentURIMetaData", "")
            withContext(Dispatchers.IO) {
                UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "SetAVTransportURI", args)
            }
        } else {
            ensureQueueUri(group)
        }
        play(group)
    }

    suspend fun setTreble(deviceId: SpeakerDevice, treble: Int) {
        val host = deviceId.host
        val args = (primary as List<Pair<String, String>>) + Pair("DesiredTreble", treble.toString())
        withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/RenderingControl/Control", "RenderingControl", "SetTreble", args)
        }
    }

    /**
     * A single device uses RenderingControl SetVolume with the Channel arguments. A group first
     * sends SnapshotGroupVolume and only after that completes sends SetGroupVolume.
     */
    suspend fun setVolume(group: SpeakerGroup, volume: Int) {
        val baseArgs = primary as List<Pair<String, String>>
        val host = group.coordinator.host
        if (group.members.size <= 1) {
            val args = (secondary as ArrayList<Pair<String, String>>) + Pair("DesiredVolume", volume.toString())
            withContext(Dispatchers.IO) {
                UpnpClient.call(host, "/MediaRenderer/RenderingControl/Control", "RenderingControl", "SetVolume", args)
            }
            return
        }
        withContext(Dispatchers.IO) {
            UpnpClient.call(
                host,
                "/MediaRenderer/GroupRenderingControl/Control",
                "GroupRenderingControl",
                "SnapshotGroupVolume",
                baseArgs
            )
        }
        val args = baseArgs + Pair("DesiredVolume", volume.toString())
        withContext(Dispatchers.IO) {
            UpnpClient.call(
                host,
                "/MediaRenderer/GroupRenderingControl/Control",
                "GroupRenderingControl",
                "SetGroupVolume",
                args
            )
        }
    }

    /**
     * Reads bass, treble and loudness one after another. A missing or non-numeric value reads as
     * 0, and loudness is true only when the reply is exactly "1".
     */
    suspend fun getToneSettings(deviceId: SpeakerDevice): ToneSettings {
        val baseArgs = primary as List<Pair<String, String>>
        val bassResponse = UpnpClient.call(
            deviceId.host,
            "/MediaRenderer/RenderingControl/Control",
            "RenderingControl",
            "GetBass",
            baseArgs
        )
        val bassVal = UpnpClient.extractTag(bassResponse, "CurrentBass")?.toIntOrNull() ?: 0
        val trebleResponse = UpnpClient.call(
            deviceId.host,
            "/MediaRenderer/RenderingControl/Control",
            "RenderingControl",
            "GetTreble",
            baseArgs
        )
        val trebVal = UpnpClient.extractTag(trebleResponse, "CurrentTreble")?.toIntOrNull() ?: 0
        val channelArgs = secondary as ArrayList<Pair<String, String>>
        val loudnessResponse = UpnpClient.call(
            deviceId.host,
            "/MediaRenderer/RenderingControl/Control",
            "RenderingControl",
            "GetLoudness",
            channelArgs
        )
        val loudnessVal = UpnpClient.extractTag(loudnessResponse, "CurrentLoudness") == "1"
        return ToneSettings(bassVal, trebVal, loudnessVal)
    }

    /**
     * Collects transport, position and media info from the coordinator and combines them into one
     * PlaybackInfo. Volume and mute come from the group service for groups and from the device for
     * single speakers.
     */
    suspend fun getPlaybackInfo(group: SpeakerGroup): PlaybackInfo {
        val baseArgs = primary as List<Pair<String, String>>
        val channelArgs = secondary as ArrayList<Pair<String, String>>
        val host = group.coordinator.host
        val transportInfo = withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "GetTransportInfo", baseArgs)
        }
        val positionInfo = withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "GetPositionInfo", baseArgs)
        }
        val mediaInfo = withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "GetMediaInfo", baseArgs)
        }
        val currentUri = UpnpClient.unescapeXml(UpnpClient.extractTag(mediaInfo, "CurrentURI") ?: "")
        val trackMetadata = UpnpClient.unescapeXml(UpnpClient.extractTag(positionInfo, "TrackMetaData") ?: "")
        val mediaMetadata = UpnpClient.unescapeXml(UpnpClient.extractTag(mediaInfo, "CurrentURIMetaData") ?: "")
        val isTv = currentUri.startsWith("x-sonos-htastream:")
        val streamContent = extractNonBlankValue(trackMetadata, "r:streamContent")
        val rawTitle = extractNonBlankValue(trackMetadata, "dc:title")
        // Titles that begin with the prefix checked here are discarded so that a later fallback
        // can replace them.
        var title = if (rawTitle == null || rawTitle.startsWith("x-sonos")) null else rawTitle
        var artist = extractNonBlankValue(trackMetadata, "dc:creator")
        // A stream content value such as "Band - Song" overrides both fields, giving artist "Band"
        // and title "Song". Only the first " - " splits the value.
        if (streamContent != null && streamContent.contains(" - ")) {
            artist = streamContent.substringBefore(" - ")
            title = streamContent.substringAfter(" - ")
        }
        // If no usable title was found, the title comes from the media metadata instead.
        if (title == null) {
            title = extractNonBlankValue(mediaMetadata, "dc:title")
        }
        var albumArtUri = extractNonBlankValue(trackMetadata, "upnp:albumArtURI")
        if (albumArtUri != null && albumArtUri.startsWith("/")) {
            albumArtUri = "http://" + host + ":1400" + albumArtUri
        }
        val isGroup = group.members.size > 1
        val volumeText = if (!isGroup) {
            val response = UpnpClient.call(
                host,
                "/MediaRenderer/RenderingControl/Control",
                "RenderingControl",
                "GetVolume",
                channelArgs
            )
            UpnpClient.extractTag(response, "CurrentVolume")
        } else {
            val response = UpnpClient.call(
                host,
                "/MediaRenderer/GroupRenderingControl/Control",
                "GroupRenderingControl",
                "GetGroupVolume",
                baseArgs
            )
            UpnpClient.extractTag(response, "CurrentVolume")
        }
        val muteText = if (!isGroup) {
            val response = UpnpClient.call(
                host,
                "/MediaRenderer/RenderingControl/Control",
                "RenderingControl",
                "GetMute",
                channelArgs
            )
            UpnpClient.extractTag(response, "CurrentMute")
        } else {
            val response = UpnpClient.call(
                host,
                "/MediaRenderer/GroupRenderingControl/Control",
                "GroupRenderingControl",
                "GetGroupMute",
                baseArgs
            )
            UpnpClient.extractTag(response, "CurrentMute")
        }
        // Defaults: STOPPED for the state, 0 for the track and volume, and not muted.
        val transportState = UpnpClient.extractTag(transportInfo, "CurrentTransportState") ?: "STOPPED"
        val track = UpnpClient.extractTag(positionInfo, "Track")?.toIntOrNull() ?: 0
        val volume = volumeText?.toIntOrNull() ?: 0
        val muted = muteText == "1"
        // A TV source replaces artist and title with the group's display name and "TV", and it
        // also drops the album art below.
        if (isTv) {
            artist = group.displayName()
            title = "TV"
        }
        val album = extractNonBlankValue(trackMetadata, "upnp:album")
        val artUri = if (!isTv) albumArtUri else null
        val durationMs = parseDurationMillis(UpnpClient.extractTag(positionInfo, "TrackDuration"))
        val positionMs = parseDurationMillis(UpnpClient.extractTag(positionInfo, "RelTime"))
        return PlaybackInfo(
            transportState,
            track,
            volume,
            muted,
            TrackInfo(title, artist, album, artUri, isTv, currentUri, durationMs, positionMs)
        )
    }

    /**
     * Fetches the topology XML and returns each ZoneGroup's attribute text along with the
     * attribute text of each of its members. A missing state tag gives an empty list.
     */
    suspend fun fetchZoneGroupState(host: String): List<ZoneGroup> {
        val response = withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/ZoneGroupTopology/Control", "ZoneGroupTopology", "GetZoneGroupState", emptyList())
        }
        val state = UpnpClient.extractTag(response, "ZoneGroupState") ?: return emptyList()
        val formattedXml = UpnpClient.unescapeXml(state)

        val groupRegex = Regex("<ZoneGroup\\s([^>]*)>(.*?)</ZoneGroup>")
        val memberRegex = Regex("<ZoneGroupMember\\s([^>]*)>")
        return groupRegex.findAll(formattedXml)
            .mapNotNull { group ->
                val members = memberRegex.findAll(group.groupValues[2]).map { it.groupValues[1] }
                    .filter { Speaker.fromMemberAttributes(it) != null }.toList()
                // Groups without any visible member (a Boost or Bridge alone in its group) are dropped.
                if (members.isEmpty()) null else ZoneGroup(group.groupValues[1], members)
            }
            .toList()
    }

    /**
     * Writes into dy[0] how far the last visible item's end, including after-content padding, lies
     * from the viewport end. For example, offset 900 + size 200 + padding 16 - end 1000 gives 116.
     * Call it only when hasVisibleItems is true, because last() throws on an empty list.
     */
    fun computeScrollOffset(dy: IntArray) {
        val last = getLayoutInfo().visibleItems.last() as LazyItemInfo
        val top = last.offset + last.size + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset
        dy[0] = Math.abs(top)
    }

    /**
     * Writes how far the first item starts before the viewport start. A positive gap gives 0, and
     * an offset of -40 with a start of 0 gives 40. Like the method above, it needs at least one
     * visible item.
     */
    fun computeZoomLevel(dy: IntArray) {
        val first = getLayoutInfo().visibleItems.first() as LazyItemInfo
        val offset = first.offset + -getLayoutInfo().viewportStartOffset
        dy[0] = Math.abs(if (offset > 0) 0 else offset)
    }

    /**
     * Appends "name=value" for toString. For example, value 3 with name "x" adds "x=3", and a null
     * value adds "x=null".
     */
    fun addParam(value: Any?, name: String) {
        val input = StringBuilder(name.length + 1 + value.toString().length)
            .append(name)
            .append("=")
            .append(value.toString())
        (primary as ArrayList<String>).add(input.toString())
    }

    /**
     * Reads the current URI and, unless its unescaped form already starts with the queue prefix,
     * sets the transport to the coordinator's queue URI "x-rincon-queue:<id>#0".
     */
    suspend fun ensureQueueUri(group: SpeakerGroup) {
        val baseArgs = primary as List<Pair<String, String>>
        val host = group.coordinator.host
        val mediaInfo = UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "GetMediaInfo", baseArgs)
        val currentUri = UpnpClient.extractTag(mediaInfo, "CurrentURI") ?: ""
        if (!UpnpClient.unescapeXml(currentUri).startsWith("x-rincon-queue:")) {
            val queueUri = "x-rincon-queue:" + group.coordinator.id + "#0"
            val args = baseArgs + Pair("CurrentURI", queueUri) + Pair("CurrentURIMetaData", "")
            withContext(Dispatchers.IO) {
                UpnpClient.call(host, "/MediaRenderer/AVTransport/Control", "AVTransport", "SetAVTransportURI", args)
            }
        }
    }

    /**
     * Browses the direct children of objectId starting at 0, requesting count entries. It returns
     * the unescaped DIDL result, TotalMatches (default 0) and UpdateID (default "0").
     */
    suspend fun browse(host: String, objectId: String, count: Int): Triple<String, Int, String> {
        val args = listOf(
            Pair("ObjectID", objectId),
            Pair("BrowseFlag", "BrowseDirectChildren"),
            Pair("Filter", "*"),
            Pair("StartingIndex", "0"),
            Pair("RequestedCount", count.toString()),
            Pair("SortCriteria", "")
        )
        val response = withContext(Dispatchers.IO) {
            UpnpClient.call(host, "/MediaServer/ContentDirectory/Control", "ContentDirectory", "Browse", args)
        }
        val result = UpnpClient.unescapeXml(UpnpClient.extractTag(response, "Result") ?: "")
        val total = UpnpClient.extractTag(response, "TotalMatches")?.toIntOrNull() ?: 0
        val updateId = UpnpClient.extractTag(response, "UpdateID") ?: "0"
        return Triple(result, total, updateId)
    }

    fun hasVisibleItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * A null primary is reported as an uninitialized lateinit property, so the layout methods fail
     * with that exception before layout info has been set.
     */
    fun getLayoutInfo(): LazyLayoutInfo {
        return primary as LazyLayoutInfo?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    fun getOrientedSize(): Int {
        return getLayoutInfo().run {
            // viewportSize packs two values into one Long. The vertical orientation takes the low
            // 32 bits and any other orientation the high 32 bits.
            if (orientation == LayoutOrientation.Vertical) viewportSize() and 0xffffffffL else viewportSize() shr 32
        }.toInt()
    }

    /**
     * Each EQ read is a separate request with no error handling. Only the HTAudioIn read is
     * wrapped in runCatching, so a failure there gives 0 while other failures propagate.
     */
    suspend fun getHomeTheaterSettings(deviceId: SpeakerDevice): HomeTheaterSettings {
        val nightMode = getEqualizerValue(deviceId, this, "NightMode") == 1
        val subGain = getEqualizerValue(deviceId, this, "SubGain")
        val surroundLevel = getEqualizerValue(deviceId, this, "SurroundLevel")
        val musicSurroundLevel = getEqualizerValue(deviceId, this, "MusicSurroundLevel")
        val heightChannelLevel = getEqualizerValue(deviceId, this, "HeightChannelLevel")
        val speechEnhance = getEqualizerValue(deviceId, this, "SpeechEnhanceEnabled") == 1
        // Any non-zero value counts as enabled here, while NightMode and speech enhancement
        // require exactly 1. A missing value therefore reads as disabled for all three.
        val surroundEnabled = getEqualizerValue(deviceId, this, "SurroundEnable") != 0
        val htAudioIn = runCatching {
            val response = UpnpClient.call(
                deviceId.host,
                "/DeviceProperties/Control",
                "DeviceProperties",
                "GetZoneInfo",
                emptyList()
            )
            UpnpClient.extractTag(response, "HTAudioIn")?.toLongOrNull()
        }.getOrNull() ?: 0L
        return HomeTheaterSettings(
            nightMode,
            subGain,
            surroundLevel,
            musicSurroundLevel,
            heightChannelLevel,
            speechEnhance,
            surroundEnabled,
            htAudioIn
        )
    }

    /**
     * Writes every registered provider's state, plus any restored state not yet consumed, into one
     * nested bundle. Nothing is written when the combined bundle is empty.
     */
    fun saveState(bundle: Bundle) {
        val registry = primary as StateRegistryCore
        val registryState = BundleFactory.create()
        val pending = registry.restoredState as Bundle?
        if (pending != null) {
            // Restored state is copied first, so a provider registered under the same key
            // overwrites it below.
            registryState.putAll(pending)
        }
        // The provider map is read under the registry lock, so registrations cannot change it
        // during the scan.
        synchronized(registry.lock as LockObject) {
            val providers = registry.providers as ProviderMap
            val keys = providers.keys
            val values = providers.values
            val metadata = providers.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    // Each metadata Long holds eight control bytes, one per slot. A byte below 128
                    // marks an occupied slot whose key and value are at index group*8 + slot.
                    var slots = metadata[group]
                    // Groups whose control bytes are all empty or deleted are skipped
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group before the last scans 8 slots. At the last group, (group -
                        // lastIndex).inv() is -1, whose top bit is 1, so count is 7. For example,
                        // with lastIndex 2 the groups scan 8, 8 and 7 slots.
                        val count = 8 - (group - lastIndex).inv().ushr(31)
                        for (slot in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as String
                                val provider = values[index] as StateProvider
                                val savedState = provider.saveState()
                                registryState.putBundle(key, savedState)
                            }
                            // Shifting moves the next slot's control byte into the low byte for
                            // the test above.
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
        if (!registryState.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", registryState)
        }
    }

    /**
     * Must run before the owner reaches STARTED, and only once. It attaches the registry if needed
     * and stores the nested bundle, or null, for providers to consume.
     */
    fun restoreState(bundle: Bundle?) {
        val registry = primary as StateRegistryCore
        val owner: LifecycleOwnerLike = registry.owner as StateRegistryOwner
        if (!registry.attached) {
            registry.attach()
        }
        // Below STARTED a second restore throws IllegalStateException. At STARTED or later,
        // StateChecks.fail reports the current state.
        if (owner.lifecycle().state.compareTo(LifecycleStage.STARTED) < 0) {
            if (!registry.restored) {
                registry.restoredState =
                    if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                        SavedStateBundles.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
                    } else {
                        null
                    }
                registry.restored = true
                return
            }
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        StateChecks.fail(owner.lifecycle().state, "performRestore cannot be called when owner is ")
    }

    companion object {
        @JvmStatic
        fun extractNonBlankValue(xml: String, fieldName: String): String? {
            val field = UpnpClient.extractTag(xml, fieldName)
            if (field != null) {
                val value = UpnpClient.unescapeXml(field)
                if (!value.isBlank()) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun parseDurationMillis(text: String?): Long {
            if (text != null) {
                val numbers = text.split(":").mapNotNull { part ->
                    part.toLongOrNull()
                }
                if (numbers.size == 3) {
                    return (numbers[0] * 3600 + numbers[1] * 60 + numbers[2]) * 1000
                }
            }
            return 0L
        }

        @JvmStatic
        suspend fun getEqualizerValue(
            deviceId: SpeakerDevice,
            controller: MediaRendererController,
            eqType: String
        ): Int {
            // Uses the InstanceID-only arguments of the given controller with EQType added, and a
            // missing or non-numeric reply reads as 0.
            val args = (controller.primary as List<Pair<String, String>>) + Pair("EQType", eqType)
            val response = UpnpClient.call(
                deviceId.host,
                "/MediaRenderer/RenderingControl/Control",
                "RenderingControl",
                "GetEQ",
                args
            )
            val eqValue = UpnpClient.extractTag(response, "CurrentValue")
            return eqValue?.toIntOrNull() ?: 0
        }
    }
}
