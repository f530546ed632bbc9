/*
 * Searches the network for the Apple TV as a suspend lambda over the caller's scope (run through
 * coroutineScope): LanPortScanner's sweep, verifying the pairing when credentials are given.
 * Gives the host and port, or null. The continuation and kind are R8's lambda shape and unused.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DeviceSearch(
    private val context: Context, private val credentials: FourPartBytes?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Pair<String, Int>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, Int>? =
        LanPortScanner(scope, credentials).findDevice(context)
}
