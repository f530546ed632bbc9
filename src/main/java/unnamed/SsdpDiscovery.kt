/*
 * SSDP search for Sonos zone players: sends M-SEARCH for ZonePlayer to the search target and
 * collects the speaker addresses from the LOCATION headers of the replies. The target address is
 * a setting (prefs "torbeza", key "ssdp_target"; default the standard multicast group), so tests
 * point it at a loopback stand-in.
 */
package unnamed

import android.content.Context
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException

object SsdpDiscovery {
    const val DEFAULT_TARGET = "239.255.255.250"
    const val PORT = 1900
    const val SEARCH_TARGET = "urn:schemas-upnp-org:device:ZonePlayer:1"
    /** How long replies are collected after the search is sent. */
    const val WAIT_MS = 2000L

    /** The configured search address. */
    @JvmStatic
    fun target(context: Context): String =
        context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("ssdp_target", null)
            ?.takeIf { it.isNotBlank() } ?: DEFAULT_TARGET

    /**
     * Blocking: sends the search twice (UDP may drop one) and returns the distinct speaker hosts
     * that answered within WAIT_MS, in reply order. Errors give what was found so far.
     */
    @JvmStatic
    fun search(context: Context): List<String> {
        val found = LinkedHashSet<String>()
        val address = InetAddress.getByName(target(context))
        val message = ("M-SEARCH * HTTP/1.1\r\nHOST: ${address.hostAddress}:$PORT\r\nMAN: \"ssdp:discover\"\r\n" +
            "MX: 1\r\nST: $SEARCH_TARGET\r\n\r\n").toByteArray(Charsets.UTF_8)
        try {
            DatagramSocket().use { socket ->
                repeat(2) { socket.send(DatagramPacket(message, message.size, address, PORT)) }
                val deadline = System.currentTimeMillis() + WAIT_MS
                val buffer = ByteArray(2048)
                while (true) {
                    val left = deadline - System.currentTimeMillis()
                    if (left <= 0) break
                    socket.soTimeout = left.toInt()
                    val packet = DatagramPacket(buffer, buffer.size)
                    try {
                        socket.receive(packet)
                    } catch (_: SocketTimeoutException) {
                        break
                    }
                    locationHost(String(packet.data, 0, packet.length, Charsets.UTF_8))?.let { found.add(it) }
                }
            }
        } catch (_: java.io.IOException) {
        }
        return found.toList()
    }

    /** Host of the LOCATION header (http://host:1400/xml/...) of a ZonePlayer reply, or null. */
    @JvmStatic
    fun locationHost(reply: String): String? {
        val lines = reply.split("\r\n", "\n")
        if (lines.none { it.substringAfter(':', "").trim() == SEARCH_TARGET && it.startsWith("ST", ignoreCase = true) }) return null
        val location = lines.firstOrNull { it.startsWith("LOCATION:", ignoreCase = true) }?.substringAfter(':')?.trim() ?: return null
        return location.substringAfter("://").substringBefore('/').substringBefore(':').takeIf { it.isNotEmpty() }
    }
}
