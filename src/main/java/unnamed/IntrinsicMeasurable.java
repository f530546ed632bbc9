/*
 * Layout modifier contract whose default intrinsic-size queries all run the single measure method.
 * Each query wraps the measurable in an IntrinsicItem that records Min or Max and the queried
 * axis. The call runs inside a DirectionalScope carrying the context's layout direction, so
 * implementers only supply measure.
 */
package unnamed;

public interface IntrinsicMeasurable extends LayoutNodeModifier {
    /**
     * Height queries pass width as the second constraint argument and read getCount(). Width
     * queries pass height as the fourth and read getDisplayIndex().
     */
    public default int maxIntrinsicHeight(MeasureContext context, MeasurableItem measurable, int width) {
        return measure(new DirectionalScope(context, context.getLayoutDirection()), new IntrinsicItem(measurable, Extent.Max, Axis.Height, (byte) 2), ConstraintsUtil.create(0, width, 0, 0, 13)).getCount();
    }

    public default int maxIntrinsicWidth(MeasureContext context, MeasurableItem measurable, int height) {
        return measure(new DirectionalScope(context, context.getLayoutDirection()), new IntrinsicItem(measurable, Extent.Max, Axis.Width, (byte) 2), ConstraintsUtil.create(0, 0, 0, height, 7)).getDisplayIndex();
    }

    public default int minIntrinsicHeight(MeasureContext context, MeasurableItem measurable, int width) {
        return measure(new DirectionalScope(context, context.getLayoutDirection()), new IntrinsicItem(measurable, Extent.Min, Axis.Height, (byte) 2), ConstraintsUtil.create(0, width, 0, 0, 13)).getCount();
    }

    public default int minIntrinsicWidth(MeasureContext context, MeasurableItem measurable, int height) {
        return measure(new DirectionalScope(context, context.getLayoutDirection()), new IntrinsicItem(measurable, Extent.Min, Axis.Width, (byte) 2), ConstraintsUtil.create(0, 0, 0, height, 7)).getDisplayIndex();
    }

    RoomVolumeSource measure(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
