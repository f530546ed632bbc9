/*
 * Stand-in for kotlin / kotlinx helpers under the invented name ActionCoroutine's state machine
 * calls: Result.getOrThrow (checkResume), and delay and withContext for a caller that passes its
 * own continuation; each hands on to kotlin-stdlib / kotlinx-coroutines.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object CoroutineHelpers {
    /** Throws the failure a continuation was resumed with. */
    @JvmStatic fun checkResume(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** delay(ms): Unit now, or COROUTINE_SUSPENDED and completion resumed after the wait. */
    @JvmStatic fun delayMillis(ms: Long, completion: Continuation<Unit>): Any? =
        (suspend { delay(ms) }).startCoroutineUninterceptedOrReturn(completion)

    /** withContext(context, block), block being a suspend lambda (CoroutineScope, Continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runWithContext(context: CoroutineContext, block: Any, completion: Continuation<Any?>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        return (suspend { withContext(context, body) }).startCoroutineUninterceptedOrReturn(completion)
    }
}
