/*
 * Turns a drag event into an integer slider value and dispatches it, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SliderBinder implements ContentBlock {

    public final IntSpan bounds;

    public final float scale;

    public final EventDispatcher dispatcher;

    public final PlayerHolder holder;

    public SliderBinder(EventDispatcher dispatcher, PlayerHolder holder, IntSpan bounds, float scale) {

        this.dispatcher = dispatcher;
        this.holder = holder;
        this.bounds = bounds;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object event, Object progress) {
        DragEvent drag = (DragEvent) event;
        // the x coordinate sits in the upper 32 bits of the packed values
        float position = Float.intBitsToFloat((int)(drag.position >> 32));
        // Extent is the integer stored in the upper 32 bits of the holder's packed size.
        float extent = (float)((int)(((SizeHolder)this.holder).packedSize >> 32));
        SliderConfig config = SliderConstants.DEFAULT;
        IntSpan span = this.bounds;
        int first = span.first;
        // The drag fraction is clamped to 0..1, scaled, offset by first, rounded and clamped to
        // first..last; for example, position 60 over extent 200 with scale 10 and first 0 gives
        // 0.3, then 3.
        Integer value = PlayerUiHelpers.coerceInInt(FloatTables.roundToInt(PlayerUiHelpers.coerceInFloat(position / extent, 0.0F, 1.0F) * this.scale + (float)first), first, span.last);
        this.dispatcher.dispatch(value);

        return Unit.INSTANCE;
    }


}
