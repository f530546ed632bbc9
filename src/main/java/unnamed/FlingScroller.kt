/*
 * Turns scroll-wheel style pointer events into offsets and runs them as a scroll followed by a
 * fling. onScrollEvent sums each batch's deltas, scales them by the platform scroll factors and
 * offers the packed result to channel. processScroll folds in whatever is still queued, feeds the
 * velocity tracker, drives the scroll through a ScrollStep and then hands a velocity to onStopped.
 * The companion helpers drain or wait on the same channel and rewrite the boxed current, target
 * and state values that processScroll shares with ScrollStep.
 */
package unnamed

import android.view.ViewConfiguration

internal class FlingScroller(
    val flingMath: FlingMath, context: ScrollContext?, val viewConfig: ViewConfigHolder,
    handler: ScrollHandler, owner: ScrollOwner, val edgeLimits: EdgeLimits
) : ScrollerBase(context, handler, owner), ScrollSource {
    var scrollTask: ScrollTask? = null
    val channel: EventChannel

    override fun adjustOffset(offset: Long): Long {
        return flingMath.adjustOffset(offset)
    }

    override fun mergeOffsets(offset: Long, other: Long): Long {
        return flingMath.mergeOffsets(offset, other)
    }

    override fun isEmptyOffset(offset: Long): Boolean {
        return flingMath.isEmptyOffset(offset)
    }

    override fun onScrollEvent(event: PointerBatch): Boolean {
        val configuration = viewConfig.value as ViewConfiguration?
        var scaledVerticalScrollFactor: Float = -configuration!!.scaledVerticalScrollFactor
        val scaledHorizontalScrollFactor = -configuration.scaledHorizontalScrollFactor
        val changes = event.changes
        val size = changes.size
        var i = 0
        var sum: Long = 0
        while (i < size) {
            sum = PackedFloatPair.plus(sum, changes[i++].scrollDelta)
        }
        // Offsets pack two floats into one Long: the x bits in the high 32 bits and the y bits in
        // the low 32 bits.
        val horizontal = scaledHorizontalScrollFactor * Float.fromBits((sum shr 32).toInt())
        val delta: Long
        scaledVerticalScrollFactor *= Float.fromBits((sum and 4294967295L).toInt())
        // The y bits are masked because a negative float has its sign bit set, and toLong would
        // otherwise fill the upper half and overwrite x.
        delta = (horizontal.toRawBits().toLong() shl 32) or
            (scaledVerticalScrollFactor.toRawBits().toLong() and 4294967295L)
        val adjusted = flingMath.adjustOffset(delta)
        // Only offsets that the edge state accepts are queued; all others fall back to
        // consumeByDefault.
        if (MathUtils.shouldHandle(edgeLimits.state, FlingMath.axisFloat(adjusted))) {
            val scrollDelta = ScrollDelta(delta, ListUtils.first(event.changes).uptime)
            // The event counts as consumed only when the channel accepted the delta.
            return channel.offer(scrollDelta) !is SendFailure
        }
        return consumeByDefault
    }

    suspend fun processScroll(delta: ScrollDelta, factor: Float, limit: Float) {
        val tracker = velocityTracker
        val math = flingMath
        // current, target and state are boxed so that ScrollStep and awaitNextDelta can replace
        // them while the scroll runs.
        val current = ObjectBox()
        current.element = delta
        val time = delta.time
        val offset = delta.offset
        (tracker.xTracker as AxisTracker).addPoint(time, Float.fromBits((offset shr 32).toInt()))
        (tracker.yTracker as AxisTracker).addPoint(time, Float.fromBits((offset and 4294967295L).toInt()))
        // Deltas still waiting in the channel are merged into this one
        val pending = collectOffset(channel)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingOffset = pending.offset
            (tracker.xTracker as AxisTracker).addPoint(pendingTime, Float.fromBits((pendingOffset shr 32).toInt()))
            (tracker.yTracker as AxisTracker).addPoint(pendingTime, Float.fromBits((pendingOffset and 4294967295L).toInt()))
            current.element = (current.element as ScrollDelta).plus(pending)
        }
        val target = LongBox()
        target.element = math.adjustOffset((current.element as ScrollDelta).offset)
        // A merged delta that adjusts to nothing ends here, with no scroll and no call to
        // onStopped.
        if (math.isEmptyOffset(target.element)) {
            return
        }
        val state = ObjectBox()
        state.element = math.createState()
        val step = ScrollStep(this, state, target, current, factor, limit, null)
        scrollWith(step)
        var velocity = Velocities.of(
            (tracker.xTracker as AxisTracker).velocity(Float.MAX_VALUE),
            (tracker.yTracker as AxisTracker).velocity(Float.MAX_VALUE)
        )
        // Without tracked movement the velocity is derived from the scrolled distance
        if (velocity == 0L) {
            // Example: an axis value of 250 gives 2.5, capped by limit; that factor and then 1000
            // scale the axis offset into a speed.
            val min = Math.min(math.axisValue(target.element) / 100.0f, limit)
            val speed = FlingMath.axisFloat(math.scaleOffset(math.scaleOffset(math.axisOffset(target.element), min), 1000.0f))
            // The speed goes on the y component when orientation holds true and on x otherwise; a
            // zero speed leaves the velocity at 0.
            velocity = if (speed == 0.0f) {
                0L
            } else if (math.orientation.get() as Boolean) {
                Velocities.of(0.0f, speed)
            } else {
                Velocities.of(speed, 0.0f)
            }
        }
        onStopped(VelocityValue(velocity))
    }

    companion object {
        // Merges every delta still waiting in the channel into one
        fun collectOffset(channel: EventChannel): ScrollDelta? {
            val poll = ChannelPoll(channel, 0.toByte())
            var revReduceCollector: ScrollDelta? = null
            val positionAccumulator = SequenceSupport.iterate(GeneratedSequence(poll, null))
            while (positionAccumulator.hasNext()) {
                var next = positionAccumulator.next() as ScrollDelta
                // Deltas are added in the order they were queued; when none are queued the result
                // stays null.
                if (revReduceCollector != null) next = revReduceCollector.plus(next)
                revReduceCollector = next
            }
            return revReduceCollector
        }

        // Waits up to timeoutMillis for the next delta; true when it still has something to scroll
        suspend fun awaitNextDelta(
            scroller: FlingScroller, current: ObjectBox, target: LongBox, state: ObjectBox, timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without touching the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            val timeout = DurationConversions.toDuration(timeoutMillis, TimeUnitKind.MILLISECONDS)
            // When no delta comes back, the wait ends with false.
            val next = TimeLimits.runWithin(timeout, ScrollerBlocks(scroller, null, 6.toByte())) as ScrollDelta?
            if (next == null) {
                return false
            }
            val time = next.time
            val offset = next.offset
            // The new delta replaces current rather than adding to it, and target and state are
            // rebuilt from it alone.
            current.element = ScrollDelta(offset, time)
            val math = scroller.flingMath
            target.element = math.adjustOffset(offset)
            state.element = math.createState()
            val tracker = scroller.velocityTracker
            (tracker.xTracker as AxisTracker).addPoint(time, Float.fromBits((offset shr 32).toInt()))
            (tracker.yTracker as AxisTracker).addPoint(time, Float.fromBits((offset and 4294967295L).toInt()))
            // Returns false when the new delta adjusts to an empty offset.
            return !math.isEmptyOffset(target.element)
        }
    }

    init {
        // Created once per scroller, so onScrollEvent and the companion helpers always work on the
        // same queue.
        channel = BinaryPlist.create(Int.MAX_VALUE, 6, null)
    }
}
