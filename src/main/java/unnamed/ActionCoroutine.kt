/*
 * Runs one of twenty-four small suspend blocks, chosen by caseIndex, through a single continuation
 * type that serves as the body for many separate coroutines. getSource is the entry point. It asks
 * create for a fresh instance that carries the same caseIndex, receiver and argument, and for some
 * cases also the call's first parameter, then drives that new instance's invokeSuspend with a Unit
 * result. invokeSuspend is a two-pass state machine keyed on started: the first pass does the
 * block's work up to one suspending call, and a resume re-enters the same method and runs only
 * what follows that call. receiver and argument are the only state a block keeps between the two
 * passes, and several blocks clear receiver before they suspend.
 */
package unnamed

import android.content.Context
import android.media.session.MediaController
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier

import app.torbeza.ActionActivity
import app.torbeza.R

import java.util.ArrayList

// One suspend block per caseIndex; receiver and argument hold what the block captured.
class ActionCoroutine : ContinuationBase, ContentBlock {
    /**
     * Mutable because some blocks get it from create's initialValue after construction and others
     * null it before suspending, so the instance stops holding it. Its runtime type depends on
     * caseIndex, for example UiState for 0, 1 and 6 and ActionActivity for 2.
     */
    public var receiver: Any? = null
    /**
     * Second captured value, fixed at construction. Each invokeSuspend branch casts it to the same
     * type its create branch cast it to, so a mismatched argument fails with ClassCastException at
     * the cast in create, before any block work runs.
     */
    public val argument: Any?
    public var started: Boolean = false
    /**
     * Selects the branch in getSource, create and invokeSuspend. Indices 0 to 22 have their own
     * branches, and every other value takes the final else branch, including the 23 that create
     * writes for that branch.
     */
    public val caseIndex: Byte

    /**
     * Used when both captured values are known up front. create calls it with the cast receiver
     * and argument, so the copy keeps the caseIndex and values of the original.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation2<*>?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. create fills it right afterwards with initialValue, which is how cases
     * 3, 4, 7, 8, 17, 19 and 22 receive the value passed as getSource's first parameter.
     */
    constructor(
        argument: Any?,
        completion: Continuation2<*>?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Starts a block. p1 is handed to create as initialValue and p2 is the completion. Each call
     * builds a new instance, so a started flag left by an earlier run is never reused. The return
     * value is whatever invokeSuspend returns, either a finished result or COROUTINE_SUSPENDED,
     * except in the three cases noted below.
     */
    override fun getSource(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Every branch makes the same create-then-invokeSuspend call. Only cases 3, 12 and 13
        // differ, because they discard the result of invokeSuspend.
        return when (caseIndex.toInt()) {
            0 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            1 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            2 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            3 -> {
                (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                    UnitValue.instance,
                )
                // Block 3 never hands its own result back. The caller is always told the block
                // suspended, even if invokeSuspend returned before suspending.
                CoroutineIntrinsics.COROUTINE_SUSPENDED
            }

            4 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            5 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            6 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            7 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            8 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            9 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            10 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            11 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            12 -> {
                (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                    UnitValue.instance,
                )
                // Same as block 3: the result of running block 12 is dropped and suspension is
                // reported.
                CoroutineIntrinsics.COROUTINE_SUSPENDED
            }

            13 -> {
                (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                    UnitValue.instance,
                )
                // Block 13 also reports suspension, whatever its first pass returned.
                CoroutineIntrinsics.COROUTINE_SUSPENDED
            }

            14 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            15 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            16 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            17 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            18 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            19 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            20 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            21 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            22 -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )

            else -> (create(p2 as Continuation2<Unit>, p1) as ActionCoroutine).invokeSuspend(
                UnitValue.instance,
            )
        }
    }

    /**
     * Copies the captured values into a new instance of the same case and casts each to the type
     * its invokeSuspend branch expects. A wrong type fails here with ClassCastException. A null
     * passes every cast here, because all the casts are to nullable types.
     */
    override fun create(
        completion: Continuation2<*>,
        initialValue: Any?,
    ): Continuation2<*> {
        // The fallback else branch writes caseIndex 23, so a copy made for any index above 22 also
        // runs the last invokeSuspend branch.
        return when (caseIndex.toInt()) {
            0 -> ActionCoroutine(
                receiver as InteractionSource?,
                argument as EnterEvent?,
                completion,
                0.toByte(),
            )

            1 -> ActionCoroutine(
                receiver as InteractionSource?,
                argument as ExitEvent?,
                completion,
                1.toByte(),
            )

            2 -> ActionCoroutine(
                receiver as ActionActivity?,
                argument as String?,
                completion,
                2.toByte(),
            )

            // The first getSource parameter becomes receiver, which block 3 later reads as a
            // SendScope.
            3 -> ActionCoroutine(argument as SessionHost?, completion, 3.toByte()).also {
                it.receiver = initialValue
            }

            // This receiver is later read as the TaskScope whose activity bounds the per-frame
            // loop of block 4.
            4 -> ActionCoroutine(argument as PopupView?, completion, 4.toByte()).also {
                it.receiver = initialValue
            }

            5 -> ActionCoroutine(
                receiver as MotionTarget?,
                argument as MotionRequest?,
                completion,
                5.toByte(),
            )

            6 -> ActionCoroutine(receiver as InteractionSource?, argument as EventSink?, completion, 6.toByte())
            7 -> ActionCoroutine(argument as SourceFlow?, completion, 7.toByte()).also {
                // Only this branch casts initialValue, so a value that is not a Continuation2
                // fails here. invokeSuspend later reads the same receiver as a SendChannelScope.
                it.receiver = initialValue as Continuation2<*>?
            }

            // initialValue becomes the ValueCollector that block 8 feeds from the flow.
            8 -> ActionCoroutine(argument as SourceFlow?, completion, 8.toByte()).also {
                it.receiver = initialValue
            }

            9 -> ActionCoroutine(receiver as DismissibleSheet?, argument as Runnable?, completion, 9.toByte())
            10 -> ActionCoroutine(
                receiver as Indicator?,
                argument as ShapeRef?,
                completion,
                10.toByte(),
            )

            11 -> ActionCoroutine(
                receiver as PlayerHolder?,
                argument as Indicator?,
                completion,
                11.toByte(),
            )

            12 -> ActionCoroutine(
                receiver as StateScope?,
                argument as CollectTarget?,
                completion,
                12.toByte(),
            )

            13 -> ActionCoroutine(
                receiver as SharedState?,
                argument as StateObserver?,
                completion,
                13.toByte(),
            )

            14 -> ActionCoroutine(
                receiver as ScrollableNode?,
                argument as ContentBlock?,
                completion,
                14.toByte(),
            )

            15 -> ActionCoroutine(
                receiver as TextClassifier?,
                argument as ContentBlock?,
                completion,
                15.toByte(),
            )

            16 -> ActionCoroutine(
                receiver as String?,
                argument as Context?,
                completion,
                16.toByte(),
            )

            // initialValue is the TaskScope that the ScopedTask is run in.
            17 -> ActionCoroutine(argument as ScopedTask?, completion, 17.toByte()).also {
                it.receiver = initialValue
            }

            18 -> ActionCoroutine(
                receiver as SwipeState?,
                argument as AnimSpec?,
                completion,
                18.toByte(),
            )

            // initialValue is the TaskScope that block 19 hands to its InteractionCollector.
            19 -> ActionCoroutine(argument as SwipeState?, completion, 19.toByte()).also {
                it.receiver = initialValue
            }

            20 -> ActionCoroutine(
                receiver as RemoteSocket?,
                argument as String?,
                completion,
                20.toByte(),
            )

            21 -> ActionCoroutine(
                receiver as FlingRequest?,
                argument as ScrollHost?,
                completion,
                21.toByte(),
            )

            // initialValue is the value that block 22 passes to the collector, and it may be null.
            22 -> ActionCoroutine(argument as ValueCollector?, completion, 22.toByte()).also {
                it.receiver = initialValue
            }

            else -> ActionCoroutine(
                receiver as Controller?,
                argument as View?,
                completion,
                23.toByte(),
            )
        }
    }

    /**
     * Every branch has the same shape. On the first pass, when started is false, it checks the
     * incoming result, reads its captured values, sets started to true and makes one suspending
     * call, returning COROUTINE_SUSPENDED if that call suspends. On the resumed pass it checks the
     * result and runs only the code that follows that call. started must be set before the call,
     * because a resume re-enters this method and would otherwise repeat the first pass.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val unit = UnitValue.instance
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        // Branches that return unit complete normally. Branches that reach Unreachable.fail and
        // return null treat arriving past their suspending call as a path that must not occur.
        when (caseIndex.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val state = receiver as InteractionSource
                    val event = argument as EnterEvent
                    started = true
                    // Publishing an EnterEvent to the UiState is the whole block. Block 1 does the
                    // same with an ExitEvent.
                    if (state.publish(event, this) == suspended) return suspended
                }
                return unit
            }

            1 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val state = receiver as InteractionSource
                    val event = argument as ExitEvent
                    started = true
                    if (state.publish(event, this) == suspended) return suspended
                }
                return unit
            }

            // Runs a single user action for ActionActivity. It first waits for a speaker, then
            // applies the action named by argument, then closes the activity. Every path that
            // reaches the end finishes the activity.
            2 -> {
                val activity = receiver as ActionActivity
                val resumed = started
                val found: Any?
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResume(`$result`)
                    found = `$result`.getOrThrow()
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    started = true
                    // On resume, the Boolean answer arrives as the result, which is why both
                    // passes assign found.
                    found = SonosPlayer.pingSpeaker(5000L, this)
                    if (found == suspended) return suspended
                }

                // When no speaker is found, the activity shows a message and finishes without
                // looking at the action.
                if (!(found as Boolean)) {
                    activity.showToast("Torbeza: no speakers found")
                    activity.finish()
                } else {
                    val speaker = SonosPlayer.getSelectedGroup()
                    // When currentSpeaker returns null, the messages use a fixed label instead of
                    // a speaker name.
                    val name: String = if (speaker != null) speaker.displayName() else "Sonos"
                    val action = argument as String?
                    if (action != null) {
                        // A null action, or an action string that matches none of these cases,
                        // changes nothing here but still reaches finish below.
                        when (action) {
                            "app.torbeza.action.MUTE" -> {
                                // A missing player state counts as not muted, so the first press
                                // on an unknown state mutes.
                                val state = SonosPlayer.playbackState.value as PlaybackState2?
                                val muted = state != null && state.muted
                                // The message uses the value read before the toggle. For example,
                                // muted false sends setMuted(true) and reports "muted".
                                SonosPlayer.setMute(!muted)
                                activity.showToast(
                                    Strings.concat(name, ": ", if (!muted) "muted" else "unmuted"),
                                )
                            }

                            "app.torbeza.action.NIGHT" -> {
                                val nightMode = SonosPlayer.soundSettings
                                // With no night mode value, the speaker is treated as lacking the
                                // feature and nothing is sent.
                                if (nightMode.value == null) {
                                    activity.showToast(name + ": night mode not available")
                                } else {
                                    val current = nightMode.value as SoundSettings?
                                    val wasOn = current != null && current.nightMode
                                    // The value sent is derived with XOR 1. Enabled gives 1 xor 1
                                    // = 0, which turns it off; disabled or null gives 0 xor 1 = 1,
                                    // which turns it on. wasOn and the sent value come from two
                                    // separate reads of the same state.
                                    val latest = nightMode.value as SoundSettings?
                                    SonosPlayer.setSoundSetting(
                                        "NightMode",
                                        (if (latest != null && latest.nightMode) 1 else 0) xor 1,
                                    )
                                    // The message shows the new state: a wasOn of false reports
                                    // "on".
                                    activity.showToast(
                                        Strings.concat(name, ": night mode ", if (!wasOn) "on" else "off"),
                                    )
                                }
                            }

                            "app.torbeza.action.SOURCE" -> {
                                val current = SonosPlayer.getSelectedGroup()
                                // The source action only acts on a speaker whose info reports a TV
                                // input. For any other speaker it only says so.
                                if (current != null && current.coordinator.supportsTv) {
                                    val state = SonosPlayer.playbackState.value as PlaybackState2?
                                    val onTv = state != null && state.track.isTv
                                    // Bluetooth counts only when the platform check passes and a
                                    // Bluetooth playback session is active.
                                    val bluetooth = SonosPlayer.hasBluetoothOutput(activity) &&
                                        MediaSessionTracker.nowPlayingState.value != null
                                    // Cycles the source. If not on TV, it switches to TV. If on TV
                                    // with Bluetooth available, it sends play to the Bluetooth
                                    // media session. If on TV without Bluetooth, it switches the
                                    // TV input off. For example, onTv true and bluetooth false
                                    // gives setTvInput(false) and the word "music".
                                    if (!onTv) {
                                        SonosPlayer.setTvInput(true)
                                    } else if (bluetooth) {
                                        // The controller or its transport controls may be null. In
                                        // that case nothing is played, but the Bluetooth message
                                        // is still shown.
                                        val mediaController: MediaController? = MediaSessionTracker.currentController
                                        if (mediaController != null) {
                                            val transportControls = mediaController.transportControls
                                            if (transportControls != null) {
                                                transportControls.play()
                                            }
                                        }
                                    } else {
                                        SonosPlayer.setTvInput(false)
                                    }
                                    activity.showToast(
                                        Strings.concat(
                                            name,
                                            ": ",
                                            if (!onTv) "TV" else if (bluetooth) "Bluetooth" else "music",
                                        ),
                                    )
                                } else {
                                    activity.showToast(name + " has no TV input")
                                }
                            }

                            "app.torbeza.action.TOGGLE" -> {
                                // A missing state counts as not playing, so the toggle starts
                                // playback and reports "playing".
                                val state = SonosPlayer.playbackState.value as PlaybackState2?
                                val playing = state != null && state.isPlaying()
                                SonosPlayer.setPlaying(!playing)
                                activity.showToast(
                                    Strings.concat(name, ": ", if (!playing) "playing" else "paused"),
                                )
                            }

                            else -> {}
                        }
                    }
                    activity.finish()
                }
                return unit
            }

            3 -> {
                // Attaches a SessionBinding to the host's slot, then suspends on a SuspendHandle.
                // The token is retained before the binding is published. The SessionCleanup
                // registered through onCancel receives the scope and the host for the cancellation
                // path.
                val scope = receiver as SendScope
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResume(`$result`)
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val host = argument as SessionHost
                    // The scope is stored back into receiver before suspending, so it is still
                    // available on the resumed pass.
                    receiver = scope
                    started = true
                    // The handle is built around the intercepted form of this continuation, and
                    // prepare runs before the binding is set and before the cancel handler is
                    // attached.
                    val handle = SuspendHandle(1, Coroutines.intercept(this))
                    handle.prepare()
                    val slot = host.slot
                    val token = slot.token
                    token.retain()
                    val binding = SessionBinding(slot, token)
                    slot.current.set(binding)
                    handle.onCancel(SessionCleanup(scope, host, 0.toByte()))
                    // Continuing past this wait, on either pass, leads to Unreachable.fail and
                    // null, so a normal completion of the handle is treated as impossible.
                    if (handle.result() == suspended) return suspended
                }
                Unreachable.fail()
                return null
            }

            4 -> {
                // Keeps a popup aligned with its anchor view. Once per frame, while the TaskScope
                // is active, it compares the anchor's screen position with the position last
                // stored in popup.location and repositions the popup when the anchor has moved.
                val scope = receiver as TaskScope
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume lands just after awaitFrame, so this pass repeats the position
                    // check that the loop runs after each frame, then goes round the loop again.
                    CoroutineHelpers.checkResume(`$result`)
                    val popup = argument as PopupView
                    val location = popup.location
                    // A popup that is not attached to a window is skipped, and its stored location
                    // stays unchanged.
                    if (popup.isAttachedToWindow) {
                        // x and y are read before getLocationOnScreen, because that call
                        // overwrites the same array with the new position. For example, stored
                        // (100, 200) with the anchor now at (100, 260) gives a different y, so
                        // updatePosition runs.
                        val x = location[0]
                        val y = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                }
                // Re-check the anchor position once per frame while the scope is active.
                while (true) {
                    // The loop ends with unit as soon as the scope is no longer active. This is
                    // checked before every frame wait.
                    if (!Utils.isScopeActive(scope)) {
                        return unit
                    }
                    val callback = FrameLambda(10.toByte())
                    // receiver and started are written before each wait, so every resume, not only
                    // the first, takes the resumed branch with the scope available.
                    receiver = scope
                    started = true
                    val context = callContext
                    // If the call context carries a frameGuard entry, failInContext is called and
                    // the loop breaks, which returns null without waiting for a frame.
                    if (context.lookup(ContextKeys.frameGuard) != null) {
                        Unreachable.failInContext()
                        break
                    }
                    // The frame clock is taken from this continuation's own call context, and the
                    // FrameLambda is what awaitFrame runs for the frame.
                    if (FrameClocks.of(context).awaitFrame(callback, this) == suspended) return suspended
                    val popup = argument as PopupView
                    val location = popup.location
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        // An unchanged position skips updatePosition and goes straight to the next
                        // frame.
                        if (x == location[0] && y == location[1]) {
                            continue
                        }
                        popup.updatePosition()
                    }
                }
                return null
            }

            5 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val target = receiver as MotionTarget
                    val request = argument as MotionRequest
                    started = true
                    // The whole block is one runMotion call for the captured target and request.
                    if (Coroutines.runMotion(target, request, this) == suspended) return suspended
                }
                return unit
            }

            6 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Collects the UiState's event flow and hands each event to the EventSink
                    // through a CollectorLambda.
                    val events = (receiver as InteractionSource).events
                    val collector = CollectorLambda(argument as EventSink, 1.toByte())
                    started = true
                    EventFlow.collectInto(events, collector, this)
                    // Suspension is reported without checking what collectInto returned. The unit
                    // at the end is reached only when this continuation is resumed.
                    return suspended
                }
                return unit
            }

            7 -> {
                val channelScope = receiver as SendChannelScope?
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val source = argument as SourceFlow
                    // The channel scope is kept in a local and receiver is cleared before
                    // suspending, so the instance no longer references the scope while collecting.
                    receiver = null
                    started = true
                    val outcome = source.collectTo(ChannelCollector(channelScope!!), this)
                    // Any outcome other than suspension is replaced by unit, so only suspension or
                    // unit reaches the caller.
                    if ((if (outcome != suspended) unit else outcome) == suspended) return suspended
                }
                return unit
            }

            8 -> {
                val collector = receiver as ValueCollector?
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val source = argument as SourceFlow
                    // receiver is cleared once its value is held in the collector local, before
                    // collection begins.
                    receiver = null
                    started = true
                    if (source.collectTo(collector!!, this) == suspended) return suspended
                }
                return unit
            }

            9 -> {
                val sheet = receiver as DismissibleSheet
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResume(`$result`)
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Animates the sheet's offset back to zero by passing the negative of the
                    // current position; for example, position 120 gives animateBy(-120). Only
                    // after the animation completes, on either pass, is the sheet marked not
                    // visible and the Runnable run.
                    val offset = sheet.offset
                    started = true
                    val outcome = offset.animateBy(0.0f - offset.position, this)
                    if ((if (outcome != suspended) unit else outcome) == suspended) return suspended
                }
                (sheet.visibility.visibleState as MutableValue).value = false
                (argument as Runnable).run()
                return unit
            }

            10 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Takes the high 32 bits of the packed selection long as an offset, translates
                    // it through offsetMapping, clamps it to the range 0 through the text length,
                    // and passes the layout's cursor rectangle for that offset to the ShapeRef.
                    // For example, a transformed offset of 15 in 10 characters of text becomes 10.
                    val indicator = receiver as Indicator
                    val mapping = indicator.offsetMapping
                    val selection = indicator.currentValue().selection
                    val transformed = mapping.toTransformed((selection shr 32).toInt())
                    // A null layoutHolder or snapshot makes the !! below throw
                    // NullPointerException before anything is requested.
                    val layoutResult = indicator.layoutHolder?.snapshot()
                    val layout = layoutResult!!.layout
                    val rect = layout.cursorRect(
                        Utils.clamp(transformed, 0, layout.input.source.text.length),
                    )
                    val shape = argument as ShapeRef
                    started = true
                    if (shape.request(rect, this) == suspended) return suspended
                }
                return unit
            }

            11 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val holder = receiver as PlayerHolder
                    val indicator = argument as Indicator
                    // Taps detected on the holder are reported through an IndicatorLambda that
                    // wraps the indicator.
                    val onTap = IndicatorLambda(indicator, 1.toByte())
                    started = true
                    if (GestureHelpers.detectTaps(holder, null, onTap, this, 7) == suspended) return suspended
                }
                return unit
            }

            12 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        CoroutineHelpers.checkResume(`$result`)
                        Unreachable.fail()
                    }
                    return null
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Starts collectForever and always reports suspension without looking at its
                    // return value. A resume checks the result and then reaches Unreachable.fail,
                    // returning null.
                    val scope = receiver as StateScope
                    val target = argument as CollectTarget
                    started = true
                    Collectors.collectForever(scope, target, this)
                }
                return suspended
            }

            13 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResume(`$result`)
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Subscribes to the shared state through a CollectorLambda that wraps the
                    // observer. Any return past subscribe, on either pass, reaches
                    // Unreachable.fail and null.
                    val flow: CollectableFlow = receiver as SharedState
                    val collector = CollectorLambda(argument as StateObserver, 5.toByte())
                    started = true
                    if (flow.subscribe(collector, this) == suspended) return suspended
                }
                Unreachable.fail()
                return null
            }

            14 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Scrolls the node's scroller at UserInput priority, running the captured
                    // ContentBlock as the scroll body.
                    val scroller = (receiver as ScrollableNode).scroller
                    val block = argument as ContentBlock
                    started = true
                    if (scroller.scroll(InputPriority.UserInput, block, this) == suspended) return suspended
                }
                return unit
            }

            15 -> {
                // Runs the captured ContentBlock with the classifier and returns its result
                // directly on either pass. With a null classifier nothing runs, started stays
                // false and the block returns null.
                var output: Any? = null
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                        output = `$result`.getOrThrow()
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        val block = argument as ContentBlock
                        started = true
                        output = block.getSource(classifier, this)
                        if (output == suspended) {
                            output = suspended
                        }
                    }
                }
                return output
            }

            16 -> {
                val context = argument as Context
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Builds the refresh request URL from the host string held in receiver. It
                    // reads the token from shared preferences opened with mode 0, Android's
                    // private mode, then turns the returned status into a message.
                    val url = "http://" + (receiver as String) + "/library/sections/all/refresh"
                    val token = context.getSharedPreferences("plex", Context.MODE_PRIVATE).getString("token", "")
                    val status = PlexServerUtils.checkConnection(4, url, token ?: "")
                    // Maps the status to a message. 0 gives the unreachable text, 200 the scanning
                    // text, 401 or 403 the refused text, and any other status the "answered" text
                    // with the number appended; for example, 500 gives "... answered 500".
                    val message = if (status != 0) {
                        if (status != 200) {
                            if (status != 401 && status != 403) {
                                Strings.append("Plex answered ", status)
                            } else {
                                "Plex refused: add the token in Settings, or allow this network in Plex"
                            }
                        } else {
                            "Plex is scanning its libraries"
                        }
                    } else {
                        "Can't reach Plex"
                    }
                    started = true
                    // The request and the message mapping run in the block's own context. Only the
                    // NotifyLambda that shows the message is moved to the main dispatcher, and the
                    // message is fixed before that switch.
                    val outcome = CoroutineHelpers.runWithContext(
                        MainDispatcherHolder.dispatcher,
                        NotifyLambda(context, message, null, 0.toByte()),
                        this,
                    )
                    if ((if (outcome != suspended) unit else outcome) == suspended) return suspended
                }
                return unit
            }

            17 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val scope = receiver as TaskScope
                    val task = argument as ScopedTask
                    started = true
                    // The whole block runs the captured ScopedTask in the TaskScope taken from
                    // initialValue.
                    if (task.runIn(scope, this) == suspended) return suspended
                }
                return unit
            }

            18 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Animates the swipe state's animatable to 0 using the captured spec.
                    val animatable = (receiver as SwipeState).animatable
                    val spec = argument as AnimSpec
                    started = true
                    if (Animatable2.animateToValue(animatable, 0.0f, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            19 -> {
                val scope = receiver as TaskScope?
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Creates a fresh list, ObjectHolder and FloatHolder that the
                    // InteractionCollector shares while it collects the swipe state's interaction
                    // events. The collector also receives the TaskScope, so each run starts from
                    // empty holders.
                    val list = ArrayList<Any?>()
                    val objectHolder = ObjectBox()
                    val floatHolder = FloatHolder()
                    val state = argument as SwipeState
                    val events = state.interactions.events
                    val collector = InteractionCollector(floatHolder, state, list, objectHolder, scope!!)
                    // receiver is cleared once the scope has been captured in the collector and
                    // the scope local.
                    receiver = null
                    started = true
                    EventFlow.collectInto(events, collector, this)
                    // Suspension is reported without checking collectInto's return value.
                    return suspended
                }
                return unit
            }

            20 -> {
                // Waits through delayMillis(1500L), then sends a "Release" command for the key
                // over the socket and logs the key. The send runs only after the wait, whichever
                // pass reaches it.
                val key = argument as String
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResume(`$result`)
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    started = true
                    if (CoroutineHelpers.delayMillis(1500L, this) == suspended) return suspended
                }
                (receiver as RemoteSocket).send(TvRemote.buildRemoteCommand("Release", key))
                Log.i("TorbezaTv", "held " + key)
                return unit
            }

            21 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    // Flings the host's scroll logic with the request's velocity, negated on both
                    // axes when reversed is set.
                    val request = receiver as FlingRequest
                    val sign = if (request.reversed) -1.0f else 1.0f
                    val logic = (argument as ScrollHost).scrollLogic
                    // The velocity packs two floats into one long: x in the high bits, y in the low bits.
                    val packed = request.velocity
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // y is masked to 32 bits because toLong sign-extends a negative bit pattern,
                    // which would otherwise set every high bit and overwrite x. For example,
                    // reversed with velocity (300, -50) repacks as (-300, 50).
                    val scaled = (x.toRawBits().toLong() shl 32) or
                        (y.toRawBits().toLong() and 0xffffffffL)
                    started = true
                    // The false passed with the repacked velocity is the same for every request
                    // this block makes.
                    if (logic.flingBy(scaled, false, this) == suspended) return suspended
                }
                return unit
            }

            22 -> {
                // The value is read before receiver is cleared, so the collector still receives
                // it. A null value is passed through unchanged.
                val value = receiver
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.checkResume(`$result`)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    val collector = argument as ValueCollector
                    receiver = null
                    started = true
                    if (collector.accept(value, this) == suspended) return suspended
                }
                return unit
            }

            else -> {
                // Runs the controller until it is done, then clears the view's composition-context
                // tag. The tag is cleared only while ViewCompositionLookup still returns this same
                // controller instance for the view, so a tag that now points elsewhere is left
                // alone.
                val controller = receiver as Controller
                val view = argument as View
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.checkResume(`$result`)
                    } catch (e: Throwable) {
                        // A failure on the resumed pass clears the tag under the same identity
                        // check and is rethrown, so callers still see the failure.
                        if (ViewCompositionLookup.find(view) === controller) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    CoroutineHelpers.checkResume(`$result`)
                    try {
                        started = true
                        if (controller.runUntilDone(this) == suspended) return suspended
                    } catch (e: Throwable) {
                        // A failure thrown on the first pass gets the same cleanup and rethrow.
                        if (ViewCompositionLookup.find(view) === controller) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }

                // Reached after a normal completion on either pass, so the tag is cleared on
                // success as well as on failure.
                if (ViewCompositionLookup.find(view) === controller) {
                    view.setTag(
                        R.id.androidx_compose_ui_view_composition_context,
                        null,
                    )
                }

                return unit
            }
        }
    }
}
