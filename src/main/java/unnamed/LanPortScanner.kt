/*
 * Finds a device on the local /24 IPv4 network. findDevice takes the active network's first usable
 * IPv4 address and keeps its first three octets. It probes hosts 1 to 254 in parallel for an open
 * port 7000, then tries ports 49152 to 49159 on each responding host until an AtvConnection
 * verifies. All parallel work runs in the scope passed to the constructor.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

class LanPortScanner(private val scope: CoroutineScope, private val credentials: FourPartBytes?) {
    private fun subnetPrefix(ipAddress: String): String {
        val lastDot = ipAddress.lastIndexOf('.')
        return if (lastDot != -1) ipAddress.substring(0, lastDot) else ipAddress
    }

    /**
     * Skips IPv6 and loopback addresses and returns null when none qualifies.
     */
    private fun firstUsableIpv4(linkAddresses: List<InetAddress>): Inet4Address? =
        linkAddresses.firstOrNull { it is Inet4Address && !it.isLoopbackAddress } as Inet4Address?

    private suspend fun getHostsWithPort7000(subnetPrefix: String): List<String> {
        // awaitAll keeps launch order, so result index i belongs to host i+1, which lets
        // mapIndexed rebuild each address.
        return (1..254)
            .map { i -> scope.async { canConnect("$subnetPrefix.$i", 7000) } }
            .awaitAll()
            .mapIndexedNotNull { index, isAvailable -> "$subnetPrefix.${index + 1}".takeIf { isAvailable } }
    }

    suspend fun findDevice(context: Context): Pair<String, Int>? {
        // A subnet saved as a setting (prefs "torbeza", "atv_subnet", e.g. "127.0.0") is swept
        // instead of the active network's; tests point it at loopback.
        val subnetPrefix = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("atv_subnet", null) ?: run {
            val cm = context.getSystemService(ConnectivityManager::class.java)!!
            // Returns null early, like "no device found", when the network details or an IPv4 address
            // are missing.
            val linkProperties = cm.getLinkProperties(cm.activeNetwork) ?: return null
            val linkAddresses = linkProperties.linkAddresses ?: return null
            val ipAddress = firstUsableIpv4(linkAddresses.map { it.address })?.hostAddress ?: return null
            subnetPrefix(ipAddress)
        }
        val hosts = getHostsWithPort7000(subnetPrefix)
        for (host in hosts) {
            val ports = (49152..49159).map { port -> scope.async { port } }.awaitAll()
            for (port in ports) {
                // Any failure while connecting or verifying counts as "not this port"
                val isReachable = try {
                    val atv = AppleTvConnection(port, 3000, host)
                    try {
                        atv.connect()
                        // With credentials, success means verifyPairing did not throw; without
                        // them, verifyAccess's boolean decides.
                        if (credentials != null) {
                            atv.verifyPairing(credentials)
                            true
                        } else {
                            atv.verifyAccess()
                        }
                    } finally {
                        // Runs whether verification passed, returned false or threw.
                        atv.close()
                    }
                } catch (e: Throwable) {
                    false
                }
                // The first match wins, in ascending host order and then ascending port order.
                if (isReachable) return host to port
            }
        }
        return null
    }

    /**
     * Cancels the task previously stored in [ref], then runs [block] on a new value
     * made by [factory], clearing [ref] afterwards if it still holds the new task.
     */
    suspend fun <R> runExclusive(
        ref: AtomicReference<ExclusiveTask?>,
        factory: (CoroutineScope) -> Any?,
        block: suspend (Any?) -> R
    ): R {
        val task = ExclusiveTask(currentCoroutineContext().job, factory(scope))
        // The new task is stored before the previous task's job is cancelled and joined, so any
        // later call will cancel this one.
        val previous = ref.getAndSet(task)
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        try {
            return block(task.value)
        } finally {
            // Clears ref only while it still holds this task, leaving a newer task from another
            // call in place.
            while (!ref.compareAndSet(task, null) && ref.get() === task) {}
        }
    }

    /**
     * Emits the result of [block] and re-emits it whenever a change is signalled
     * and the new result differs from the last one emitted.
     */
    suspend fun collectChanges(collector: FlowCollector<Any?>, block: () -> Any?) {
        val tracker = ReadTracker(20, false)
        tracker.observer = DefaultChangeObserver()
        // With a buffer of one, a signal that arrives while the block runs is held for the next
        // receive.
        val changes = Channel<Any>(1)
        try {
            var last = tracker.track(changes, block)
            collector.emit(last)
            while (true) {
                changes.receive()
                val current = tracker.track(changes, block)
                // Signals that leave the result equal to the last one emitted produce no emission.
                if (current != last) {
                    collector.emit(current)
                    last = current
                }
            }
        } finally {
            (tracker.observer as ChangeObserver?)?.unregister(changes)
            val observer = checkNotNull(tracker.observer as ChangeObserver?) {
                "Called dispose on a manager that has been disposed of"
            }
            observer.dispose()
            tracker.observer = null
        }
    }

    suspend fun refreshPlayerGroup(group: ZoneGroup, parentId: String?) {
        val leaderPlayerId = group.coordinator.id
        runCatching { SonosPlayer.repository.getGroup(leaderPlayerId) }
            .onSuccess { SonosPlayer.groupSpeakers.publish(it) }
            .onFailure { SonosPlayer.showMessage("Could not reach the speakers to refresh") }
        val subLevels = if (parentId != null) {
            val members = runCatching { SonosPlayer.repository.getSubLevels(leaderPlayerId, parentId) }.getOrNull()
            if (members != null) parentId to members else null
        } else {
            null
        }
        // Replaces the whole map, so it holds at most the parentId entry; with no parentId or a
        // failed fetch, it becomes empty.
        SonosPlayer.subLevels.value = listOfNotNull(subLevels).toMap()
        SonosPlayer.loading.value = false
    }

    companion object {
        @JvmStatic
        fun canConnect(host: String, port: Int): Boolean {
            return try {
                // A timeout after 500 ms, a refused connection or an unresolvable host all give
                // false, and use closes the socket either way.
                Socket().use { it.connect(InetSocketAddress(host, port), 500) }
                true
            } catch (e: Throwable) {
                false
            }
        }
    }
}
