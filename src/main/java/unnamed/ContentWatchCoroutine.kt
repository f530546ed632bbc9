/*
 * Runs mutations one at a time under a shared lock, moves speakers into a coordinator's group, and
 * turns change signals into a stream of the animator duration scale. Both mutation helpers record
 * the caller's Job as the current mutator, take the lock, run the block, and afterwards clear that
 * record only if it still holds their own entry. runWithPriority also cancels the job it displaced
 * before it waits for the lock. followMemberToNewSource rereads the speakers after each delay,
 * first to find the speakers that are missing and then to check which ones joined.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] as the current mutator of [mutex] while holding its lock, and returns its result.
 */
internal suspend fun <R> runExclusive(mutex: SingleMutatorLock, block: suspend () -> R, scope: CoroutineScope): R {
    // The `!!` requires the scope to carry a Job, which ties the entry to the caller's coroutine.
    val job = scope.coroutineContext[Job]!!
    val entry = MutatorEntry(MutationPriority.Default, job)
    mutex.replaceCurrent(entry)
    val lock = mutex.lock
    lock.lock()
    try {
        return block()
    } finally {
        val current = mutex.current
        // Retries the compare-and-set while the slot still holds this entry, and stops once
        // another mutator has replaced it, so that newer entry is kept.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        lock.unlock(null)
    }
}

/**
 * Runs [block] after interrupting the current mutation, if any, and returns its result.
 */
internal suspend fun <R> runWithPriority(gate: InterruptingMutatorLock, block: suspend () -> R, scope: CoroutineScope): R {
    val job = scope.coroutineContext[Job]!!
    val mutator = JobMutator(job)
    // The new mutation and the current one share the default priority.
    val priority = InterruptPriority.Default
    var current: JobMutator?
    do {
        // The read and the compareAndSet repeat together, so if another caller swaps the slot in
        // between, the value is read again and the job cancelled below is the one actually
        // displaced.
        current = gate.current.get()
        if (current != null && priority < priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
    } while (!gate.current.compareAndSet(current, mutator))
    // When the displaced block is cancelled, its finally releases the lock that this call waits on
    // next.
    current?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
    val lock = gate.lock
    lock.lock()
    try {
        return block()
    } finally {
        val ref = gate.current
        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
        }
        lock.unlock(null)
    }
}

/**
 * Waits, re-reads the speakers and moves the ones of [source] that are not yet in the group
 * coordinated by [member] onto that coordinator. Speakers that joined are reported afterwards.
 */
internal suspend fun followMemberToNewSource(
    scope: CoroutineScope,
    member: Speaker,
    source: ArrayList<Speaker>,
) {
    // If no zone is coordinated by member after the reread, the function returns without changing
    // anything.
    delay(1200)
    SonosPlayer.discoverSpeakers(SonosPlayer.appContext)
    val zone = SonosPlayer.zones.value.firstOrNull { it.coordinator.id == member.id } ?: return
    val unfollowed = ArrayList<Speaker>()
    // A speaker counts as unfollowed only if no zone member has its id; for example, source A,B
    // with zone members X,B leaves only A.
    for (speaker in source) {
        if (zone.members.none { it.id == speaker.id }) {
            unfollowed.add(speaker)
        }
    }
    if (unfollowed.isEmpty()) return
    for (speaker in unfollowed) {
        try {
            SonosPlayer.repository.setRinconUri(speaker, zone.coordinator)
        } catch (e: Throwable) {
            SonosPlayer.statusMessage.value = "${speaker.name} didn't follow"
        }
    }
    delay(900)
    SonosPlayer.discoverSpeakers(SonosPlayer.appContext)
    SonosPlayer.refreshState()
    val rejoined = ArrayList<Speaker>()
    for (speaker in unfollowed) {
        // Membership is checked against the selected group after the refresh, not against the zone
        // found earlier.
        val refreshedTarget = SonosPlayer.getSelectedGroup()
        if (refreshedTarget?.members?.any { it.id == speaker.id } == true) {
            rejoined.add(speaker)
        }
    }
    if (SonosPlayer.isBluetoothActive() && rejoined.isNotEmpty()) {
        SonosPlayer.applyVolumeToGroup(rejoined)
    }
    if (rejoined.isNotEmpty()) {
        SonosPlayer.showUndoMessage(
            "${rejoined.joinToString(" and ", transform = LabelSelector(5))} followed to the new source",
            SpeakerListCallback(rejoined, 15),
        )
    }
}

/**
 * Emits the animator duration scale each time [source] signals a change, while [observer] is registered.
 */
private suspend fun watchContentChanges(
    target: FlowCollector<Float>,
    context: Context,
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    source: ReceiveChannel<*>,
) {
    // With notifyForDescendants false, only changes to uri itself signal. The finally unregisters
    // the observer whether the loop ends, emit throws or the coroutine is cancelled.
    resolver.registerContentObserver(uri, false, observer)
    try {
        val changes = source.iterator()
        while (changes.hasNext()) {
            // The element's value is ignored. Each element only triggers a fresh read, which gives
            // 1.0 when the setting is absent.
            changes.next()
            target.emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale", 1.0f
                )
            )
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
