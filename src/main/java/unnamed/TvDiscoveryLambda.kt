/*
 * Finds a TV on the local subnet and decides whether to wake it. loadAndFindTv probes all 254 host
 * numbers concurrently through probeHost and queries each responder through connectAndParse. The
 * first device reporting the expected OS goes to publishFound; otherwise the two other discoverers
 * are tried in order, and an error event is published last. publishFound is the only place that
 * sets TvRemote's ip, brand and name, writes preferences and posts the connected status.
 * checkPowerState reuses connectAndParse with shorter timeouts, refreshes the cached MAC, then
 * either wakes the window or sends Wake-on-LAN.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

// TV discovery and power-state helpers.
internal class TvDiscoveryLambda(
    private val context: Context? = null,
    private val savedIp: String? = null,
) : suspend (CoroutineScope) -> Unit {

    /** The form TvRemote.discoverTvAddress launches: (completion, context, the phone's address). */
    constructor(completion: Continuation<*>?, context: Context, savedIp: String) : this(context, savedIp)

    /** Launched as a coroutine body: sweeps the LAN for a TV. */
    override suspend fun invoke(scope: CoroutineScope) = scope.loadAndFindTv(context!!, savedIp!!)

    // The first three parts of the address (the phone's /24), unless TvRemote.lanPrefix names the range
    private fun subnetPrefix(ip: String): String = TvRemote.lanPrefix ?: ip.substringBeforeLast('.')

    // "prefix.host" if it accepts a connection on the Samsung REST port within 300 ms, else null
    private fun probeHost(prefix: String, host: Int): String? {
        val ip = "$prefix.$host"
        return if (GoogleTvDiscovery.isOpen(ip, 8001, 300)) ip else null
    }

    /** GETs the Samsung Tizen REST endpoint and returns the "device" JSON
     *  object, or null if anything went wrong. */
    private fun connectAndParse(host: String, connectTimeout: Int, readTimeout: Int): JSONObject? {
        // Every failure, whether a refused connection, a timeout, a non-JSON body or a missing
        // device key, is caught as Throwable and returns null, so callers treat errors and non-TV
        // hosts alike.
        return try {
            val url  = URL("http://$host:8001/api/v2/")
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = connectTimeout
                conn.readTimeout    = readTimeout
                val json = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
                json.getJSONObject("device")
            } finally { conn.disconnect() }
        } catch (e: Throwable) { null }
    }

    // The shared tail of every successful loadAndFindTv() path: stash the IP/brand/name
    // in memory, persist them, and publish the connected state.
    private fun publishFound(context: Context, ip: String, name: String, brand: String, clearMac: Boolean) {
        TvRemote.tvIp    = ip
        TvRemote.tvBrand = brand
        TvRemote.tvName  = name
        // A stored token is always removed on a new find. The MAC is removed only when clearMac is
        // true, which both fallback paths pass; the first path passes false to keep the MAC it
        // just saved, or true when the TV reported no MAC.
        val editor = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit()
            .putString("tv_ip", ip)
            .putString("tv_name", name)
            .putString("tv_brand", brand)
            .remove("tv_token")
        if (clearMac) editor.remove("tv_mac")
        editor.apply()
        // Status is set only after the fields and preference edits, so observers reacting to
        // ConnectedEvent already see the new ip, brand and name.
        TvRemote.status.value = ConnectedEvent(name)
    }

    // Scans the local subnet for a Samsung TV, then falls back to LG and Google TV discovery.
    suspend fun CoroutineScope.loadAndFindTv(context: Context, savedIp: String) {
        val prefix = subnetPrefix(savedIp)
        // Probe every host of the subnet in parallel and keep the ones that answered.
        val hosts = (1..254).map { host -> async { probeHost(prefix, host) } }.awaitAll().filterNotNull()
        for (ip in hosts) {
            // Hosts that answered the probe but not this endpoint are skipped.
            val device = connectAndParse(ip, 2000, 3000) ?: continue
            if (device.optString("OS") == "Tizen") {
                val rawName = device.optString("name", "TV")
                // Names come back with HTML-escaped quotes.
                val name = rawName.replace("&quot;", "\"")
                val mac = device.optString("wifiMac")
                if (mac.isNotEmpty()) {
                    context.getSharedPreferences("torbeza", Context.MODE_PRIVATE)
                        .edit().putString("tv_mac", mac).apply()
                }
                publishFound(context, ip, name, "samsung", mac.isEmpty())
                Log.i("TorbezaTv", "found ${TvRemote.tvName} at $ip")
                return
            }
        }
        // Try LG TVs
        val lgMatch = LgTvClient.findTv(context, prefix)
        if (lgMatch != null) {
            publishFound(context, lgMatch.first, lgMatch.second, "lg", true)
            Log.i("TorbezaTv", "found LG ${TvRemote.tvName} at ${lgMatch.first}")
            return
        }
        // Try Google TV
        val google = GoogleTvDiscovery.discover(prefix)
        if (google != null) {
            publishFound(context, google.first, google.second, "google", true)
            Log.i("TorbezaTv", "found Google TV at ${google.first}")
            return
        }
        // Reached only when no probed host matched and both fallbacks returned null.
        TvRemote.status.value = ErrorEvent("No TV found on this Wi-Fi. Is it on?")
    }

    // Probes the TV's REST API for its power state and caches the MAC it reports;
    // if the TV is not on, sends Wake-on-LAN to the cached MAC.
    suspend fun checkPowerState(context: Context, host: String, prefs: SharedPreferences) {
        val device = connectAndParse(host, 1500, 2000)
        // A reachable TV refreshes the cached MAC on every check, so Wake-on-LAN below uses the
        // latest reported address.
        device?.optString("wifiMac")?.takeIf { it.isNotEmpty() }?.let {
            prefs.edit().putString("tv_mac", it).apply()
        }
        val powerState = device?.optString("PowerState")
        // An unreachable host gives a null device and a null powerState, so it falls into the else
        // branch like any state other than on.
        when {
            powerState == "on" -> withContext(Dispatchers.Main) { WindowProvider.wakeUp(context) }
            else -> {
                val mac = prefs.getString("tv_mac", null)
                // Without a cached MAC there is no target for the wake packet, so the method
                // reports an error and stops.
                if (mac == null) {
                    TvRemote.status.value = ErrorEvent("Turn the TV on once with its remote so Torbeza can learn how to wake it.")
                    return
                }
                TvRemote.sendWakeOnLan(mac, host)
                // The waking window appears only when the endpoint answered with a non-on state.
                // An unreachable TV still gets the packet but no window. UI calls switch to Main
                // because this suspend function may run on a background dispatcher.
                if (device != null) withContext(Dispatchers.Main) { WindowProvider.showWaking(context) }
            }
        }
    }
}
