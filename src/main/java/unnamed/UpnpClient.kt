/*
 * The SOAP transport of the Sonos UPnP client: one POST per action to http://host:1400<path>
 * with the SOAPACTION header, and the two text helpers the reply parsing uses. Requests run on
 * the IO dispatcher with bounded connect and read timeouts; an HTTP error (e.g. a UPnP fault,
 * status 500) throws an IOException carrying the UPnP error code.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpnpClient {
    /** Sonos speakers serve UPnP control on this port. */
    const val PORT = 1400
    const val CONNECT_TIMEOUT_MS = 3000
    const val READ_TIMEOUT_MS = 5000

    /**
     * Sends one SOAP action to a speaker and returns the response body. args are sent in order
     * as child elements of the action, XML-escaped.
     */
    @JvmStatic
    suspend fun call(host: String, path: String, service: String, action: String, args: List<Pair<String, String>>): String =
        withContext(Dispatchers.IO) { post(host, path, service, action, args) }

    /** The blocking request itself; call it off the main thread. */
    @JvmStatic
    fun post(host: String, path: String, service: String, action: String, args: List<Pair<String, String>>): String {
        val serviceType = "urn:schemas-upnp-org:service:$service:1"
        val body = StringBuilder()
            .append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
            .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
            .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
            .append("<u:").append(action).append(" xmlns:u=\"").append(serviceType).append("\">")
        for ((name, value) in args) {
            body.append('<').append(name).append('>').append(escapeXml(value)).append("</").append(name).append('>')
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>")
        val bytes = body.toString().toByteArray(Charsets.UTF_8)

        val connection = URL("http://$host:$PORT$path").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"")
            connection.setRequestProperty("SOAPACTION", "\"$serviceType#$action\"")
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            val status = connection.responseCode
            if (status !in 200..299) {
                val fault = connection.errorStream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
                throw IOException("$service#$action failed: HTTP $status, UPnP error " + (extractTag(fault, "errorCode") ?: "?"))
            }
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    /** Plain GET of a speaker page such as /xml/device_description.xml, with the same timeouts. */
    @JvmStatic
    suspend fun get(host: String, path: String): String = withContext(Dispatchers.IO) {
        val connection = URL("http://$host:$PORT$path").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            if (connection.responseCode !in 200..299) throw IOException("GET $path: HTTP ${connection.responseCode}")
            connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    /** Inner text of the first <tag ...>...</tag> (across lines), or null. */
    @JvmStatic
    fun extractTag(xml: String, tag: String): String? =
        Regex("<" + Regex.escape(tag) + "(?:\\s[^>]*)?>(.*?)</" + Regex.escape(tag) + ">", RegexOption.DOT_MATCHES_ALL)
            .find(xml)?.groupValues?.get(1)

    /** Turns the five predefined entities back into characters; &amp; last so "&amp;lt;" gives "&lt;". */
    @JvmStatic
    fun unescapeXml(text: String): String =
        text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&")

    @JvmStatic
    fun escapeXml(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}

/**
 * The suspend block XmlUtils.runCoroutine hands to the worker context: one UpnpClient.call.
 * Parameter order as XmlUtils passes them: (completion, action, service, host, path, args).
 */
class FetchCoroutine(
    completion: Continuation<Any?>?,
    private val action: String,
    private val service: String,
    private val host: String,
    private val path: String,
    private val args: List<Pair<String, String>>
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { UpnpClient.call(host, path, service, action, args) }.startCoroutineUninterceptedOrReturn(continuation)
}
