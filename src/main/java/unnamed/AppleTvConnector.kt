/*
 * Opens an app on a saved device as a two-argument suspending lambda and holds a shared lock for
 * the whole attempt. It first tries the host and port stored in preferences. When none is stored,
 * or that attempt fails with anything other than the controller's own error, it shows a searching
 * message, runs a device search, saves what it finds and tries once more. The attempt ends either
 * in a success message plus stored mode flags, or in an error message chosen from the failure. The
 * fields keep the lock, the name and the boxed host and port alive across suspensions.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AppleTvConnector(
    val preferences: SharedPreferences, val appContext: Context, val credentials: FourPartBytes,
    val appId: String, val appName: String, continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation),
    BinaryFunction {
    lateinit var mutex: SerialLock
    lateinit var displayName: String
    /**
     * Boxed so that the search step can overwrite the host and port read at step 1.
     */
    lateinit var host: ObjectBox
    lateinit var port: IntBox
    var label: Byte = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (create(p2 as Continuation<Any?>?, scope) as AppleTvConnector).invokeSuspend(Result.success(Unit))
    }

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val connector = AppleTvConnector(preferences, appContext, credentials, appId, appName, continuation)
        connector.scope = value
        return connector
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The raw value the state machine expects: the value, or the failure throwOnFailure rethrows.
        val result: Any? = outcome.getOrElse { ResultChecks.failure(it) }
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val lock: SerialLock
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The lock comes from the controller, so only one attempt runs at a time across
                // all instances.
                lock = AppleTvController.lock
                mutex = lock
                // label is set before locking so that, when the lock is taken without suspending,
                // step starts at 1, just as it does on resume.
                label = 1
                if (lock.lock(this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                lock = mutex
                ResultChecks.throwOnFailure(result)
            }

            in 2..8 -> lock = mutex

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Returning the suspension marker leaves the lock held; it is released only at the two
        // unlock calls below, on normal exit or after an exception.
        try {
            var failure: Throwable? = null
            var found: Any? = null
            // Steps 1 to 8 continue after the suspension with that label, higher ones are internal
            var step = label.toInt()
            while (true) {
                when (step) {
                    1 -> {
                        val name = preferences.getString("atv_name", null)
                        // A missing name falls back to a fixed default, which every message then
                        // uses.
                        displayName = name ?: "Apple TV"
                        val savedHost = ObjectBox()
                        savedHost.element = preferences.getString("atv_host", null)
                        host = savedHost
                        val savedPort = IntBox()
                        savedPort.element = preferences.getInt("atv_port", 0)
                        port = savedPort
                        // With no saved host, the direct attempt is skipped and the search starts
                        // at step 11.
                        val address = savedHost.element as String?
                        if (address == null) {
                            step = 11
                        } else {
                            label = 2
                            // Launch failures are caught into failure instead of propagating, so
                            // that step 10 or step 14 can decide what to do.
                            try {
                                if (AppleTvController.instance.launchApp(address, savedPort.element, credentials, appId, this) == suspended) {
                                    return suspended
                                }
                                failure = null
                            } catch (e: Throwable) {
                                failure = e
                            }
                            step = 10
                        }
                    }

                    2 -> {
                        try {
                            // On resume, throwOnFailure rethrows any error the launch finished
                            // with, so it lands in failure just as a direct throw would.
                            ResultChecks.throwOnFailure(result)
                            failure = null
                        } catch (e: Throwable) {
                            failure = e
                        }
                        step = 10
                    }

                    // The saved device is only given up when it failed for another reason than the controller's own error
                    10 -> step = if (failure != null && failure !is AppleTvError) 11 else 14

                    11 -> {
                        label = 3
                        if (AppleTvController.showMessage(appContext, "Looking for $displayName\u2026", this) == suspended) {
                            return suspended
                        }
                        step = 12
                    }

                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 12
                    }

                    12 -> {
                        label = 4
                        // found holds either the suspension marker or the search result, which is
                        // a pair of host and port, or null.
                        found = MathUtils.scoped(DeviceSearch(appContext, credentials, null, 0.toByte()), this)
                        if (found == suspended) {
                            return suspended
                        }
                        step = 13
                    }

                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        found = result
                        step = 13
                    }

                    13 -> {
                        // A null result means nothing was found: the not-found message is shown
                        // and the attempt ends without launching.
                        val device = found as Pair<*, *>?
                        if (device == null) {
                            label = 5
                            if (AppleTvController.showMessage(appContext, "$displayName was not found on this Wi-Fi", this) == suspended) {
                                return suspended
                            }
                            break
                        }
                        host.element = device.first
                        port.element = (device.second as Number).toInt()
                        // The found address is stored before launching, so it is kept even if this
                        // launch fails.
                        preferences.edit().putString("atv_host", host.element as String?).putInt("atv_port", port.element)
                            .apply()
                        label = 6
                        try {
                            val address = host.element as String?
                            if (AppleTvController.instance.launchApp(address, port.element, credentials, appId, this) == suspended) {
                                return suspended
                            }
                            failure = null
                        } catch (e: Throwable) {
                            failure = e
                        }
                        // A failure of this second launch goes straight to step 14 and never leads
                        // to another search.
                        step = 14
                    }

                    6 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            failure = null
                        } catch (e: Throwable) {
                            failure = e
                        }
                        step = 14
                    }

                    14 -> {
                        if (failure == null) {
                            // On success, one mode state is cleared, the other is set and
                            // "atv_mode" is stored as true before the user is told.
                            AppleTvController.localModeState.update(null, false)
                            AppleTvController.atvModeState.update(null, true)
                            preferences.edit().putBoolean("atv_mode", true).apply()
                            label = 7
                            if (AppleTvController.showMessage(appContext, "Opening $appName on $displayName", this) == suspended) {
                                return suspended
                            }
                            break
                        }
                        AppleTvController.log("failed: $failure")
                        val error = failure as? AppleTvError
                        var message = error?.message
                        // Example: a controller error whose message contains "said" becomes the
                        // not-installed text, one with any other message keeps that message, and
                        // any other failure or a null message becomes the did-not-answer text.
                        if (error != null && message != null) {
                            if (TextSearch.contains(message, "said", false)) {
                                message = "$appName could not be opened on $displayName. Is it installed there?"
                            }
                        } else {
                            message = "$displayName did not answer"
                        }
                        label = 8
                        if (AppleTvController.showMessage(appContext, message, this) == suspended) {
                            return suspended
                        }
                        break
                    }

                    else -> {
                        // Labels 5, 7 and 8 land here after their final message, so the attempt
                        // ends.
                        ResultChecks.throwOnFailure(result)
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            // The lock is released before any exception leaves, so a failed attempt never keeps
            // it.
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return Unit
    }
}
