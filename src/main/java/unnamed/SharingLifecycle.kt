/*
 * Runs as a three-argument suspending lambda that turns a subscription count into sharing commands
 * sent to the given collector. A positive count emits START once and finishes. A count of zero or
 * less works through a zero delay, emits STOP, waits through a delay of Long.MAX_VALUE and then
 * emits STOP_AND_RESET_REPLAY_CACHE. Each invoke call builds a fresh instance, and collector and
 * subscriptionCount are written back to fields before every suspension so the resumed call can
 * read them.
 */
package unnamed

internal class SharingLifecycle(val parent: ValueHolder, continuation: CoroutineFrame?) :
    CoroutineLambda(3, continuation),
    ContentFunction {
    /**
     * Resume point: 0 before the first run, 1 after START, and 2 to 5 after the four waits and
     * emissions of the stopping path; any other value is rejected.
     */
    var label: Byte = 0
    var collector: SharingCollector? = null
    var subscriptionCount: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as SharingCollector?
        val subscriptionCount = (p2 as Number).toInt()
        val cont = p3 as CoroutineFrame?
        val lifecycle = SharingLifecycle(parent, cont)
        // Arguments go into the new instance's fields because invokeSuspend reads them only from
        // there.
        lifecycle.collector = collector
        lifecycle.subscriptionCount = subscriptionCount
        return lifecycle.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var suspendResult: Any? = result
        val collector = this.collector
        val subscriptionCount = this.subscriptionCount
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // First step that still has to run after the resumed one
        val next: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(suspendResult)
                if (subscriptionCount <= 0) {
                    this.collector = collector
                    this.subscriptionCount = subscriptionCount
                    this.label = 2
                    if (Delays.delay(0L, this) == suspended) {
                        return suspended
                    }
                    next = 3
                } else {
                    // Cleared before the last suspension of this path, since step 1 only checks
                    // the result and never reads the collector again.
                    this.collector = null
                    this.subscriptionCount = subscriptionCount
                    this.label = 1
                    if (collector!!.emit(ShareCommand.START, this) == suspended) {
                        return suspended
                    }
                    return Unit
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(suspendResult)
                return Unit
            }

            2 -> {
                ResultChecks.throwOnFailure(suspendResult)
                next = 3
            }

            3 -> {
                ResultChecks.throwOnFailure(suspendResult)
                next = 4
            }

            4 -> {
                ResultChecks.throwOnFailure(suspendResult)
                next = 5
            }

            5 -> {
                ResultChecks.throwOnFailure(suspendResult)
                return Unit
            }

            else -> {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The remaining steps run in order from next onward, so resuming at label 2 runs STOP, the
        // long wait and the reset, while resuming at label 4 runs only the reset.
        if (next <= 3) {
            this.collector = collector
            this.subscriptionCount = subscriptionCount
            this.label = 3
            if (collector!!.emit(ShareCommand.STOP, this) == suspended) {
                return suspended
            }
        }
        if (next <= 4) {
            this.collector = collector
            this.subscriptionCount = subscriptionCount
            this.label = 4
            if (Delays.delay(Long.MAX_VALUE, this) == suspended) {
                return suspended
            }
        }
        this.collector = null
        this.subscriptionCount = subscriptionCount
        this.label = 5
        if (collector!!.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) == suspended) {
            return suspended
        }
        return Unit
    }
}
