/*
 * Bundles several Transformer callbacks selected by kind, each using the source object and the
 * long given at construction. Kind 0 resolves the packed offset of the item passed in from a
 * placement animator. Kinds 1 to 3 draw a vector glyph onto the Canvas passed in, picking the
 * shape by the glyph enum's ordinal and using the long as the color. The default turns a tap
 * position into a seek on the shared media controller by scaling the long. An ordinal with no case
 * reaches ExceptionThrower.throwUnmatched, which always throws.
 */
package unnamed;

import android.graphics.Path;
import android.media.session.MediaController;

import java.util.Set;

public final class PathIconFunction implements Transformer {
   public final long position;
   public final Object source;
   public final byte kind;

   public PathIconFunction(Object target, long position, byte kind) {
      this.kind = kind;
      this.source = target;
      this.position = position;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      long position = this.position;
      Unit result = null;
      Unit unit = Unit.INSTANCE;
      Object source = this.source;
      switch(kind) {
      case 0: {
         PlacementAnimator animator = (PlacementAnimator)source;
         // For the tracked current key, the animator's last offset wins unless it is still
         // unspecified, and then the constructor's position is kept. Any other key uses its stored
         // OffsetState, or 0 when it has none.
         if (Objects2.areEqual(value, animator.tracker.currentKey())) {
            // -9223372034707292160L is the unspecified packed offset
            if (!PackedOffset.isEqual(animator.lastOffset, -9223372034707292160L)) {
               position = animator.lastOffset;
            }
         } else {
            OffsetState state = (OffsetState)animator.tracker.offsets.get(value);
            if (state != null) {
               // The state's value is a PackedOffset; its raw long is unwrapped here and wrapped
               // again in a new PackedOffset on return.
               position = ((PackedOffset)state.getValue()).packed;
            } else {
               position = 0L;
            }
         }

         return new PackedOffset(position);
      }
      case 1: {
         PlaybackGlyph glyph = (PlaybackGlyph)source;
         Canvas canvas = (Canvas)value;
         // Width comes from the upper 32 bits of size() and height from the lower 32 bits, each
         // reinterpreted as float bits; every glyph case below repeats this decoding.
         float width = Float.intBitsToFloat((int)(canvas.size() >> 32));
         float height = Float.intBitsToFloat((int)(canvas.size() & 0xffffffffL));
         long color = this.position;
         // sizes and offsets are packed as two floats in one long
         switch(glyph.ordinal()) {
         case 0: {
            // Filled triangle from 12% of the width on the left to the midpoint of the right edge;
            // on a 100x100 canvas its corners are (12,0), (100,50) and (12,100).
            float left = 0.12F * width;
            PathBuilder builder = PathBuilderFactory.create();
            builder.moveTo(left, 0.0F);
            builder.lineTo(width, height / 2.0F);
            builder.lineTo(left, height);
            builder.close();
            Canvas.drawPath(canvas, builder, color, null, 60);
            break;
         }
         case 1: {
            // Two full-height rounded bars, each 26% of the width wide, at x 12% and 62%. On a
            // 100-wide canvas they span 12–38 and 62–88, and the corner radius is 6 on both axes.
            long topLeft = (long)Float.floatToRawIntBits(0.12F * width) << 32;
            float barWidth = 0.26F * width;
            long size = (long)Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            float corner = 0.06F * width;
            Canvas.drawRoundRect(canvas, color, topLeft, size, (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 240);
            Canvas.drawRoundRect(canvas, color, (long)Float.floatToRawIntBits(width * 0.62F) << 32, (long)Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 240);
            break;
         }
         case 2: {
            PathBuilder builder = PathBuilderFactory.create();
            // Filled triangle reaching 78% across, plus a full-height bar 16% of the width wide
            // starting at 80%, so on a 100-wide canvas the bar spans 80 to 96.
            builder.moveTo(0.0F, 0.0F);
            builder.lineTo(width * 0.78F, height / 2.0F);
            builder.lineTo(0.0F, height);
            builder.close();
            Canvas.drawPath(canvas, builder, color, null, 60);
            Canvas.drawRect(canvas, color, (long)Float.floatToRawIntBits(0.8F * width) << 32, (long)Float.floatToRawIntBits(width * 0.16F) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 120);
            break;
         }
         case 3: {
            PathBuilder builder = PathBuilderFactory.create();
            // Mirror of the previous glyph: the triangle points left to 22%, and the bar starts at
            // 4%, so on a 100-wide canvas it spans 4 to 20.
            builder.moveTo(width, 0.0F);
            builder.lineTo(0.22F * width, height / 2.0F);
            builder.lineTo(width, height);
            builder.close();
            Canvas.drawPath(canvas, builder, color, null, 60);
            Canvas.drawRect(canvas, color, (long)Float.floatToRawIntBits(0.04F * width) << 32, (long)Float.floatToRawIntBits(width * 0.16F) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 120);
            break;
         }
         case 4:
            // One full-width horizontal bar 16% of the height tall, starting at 42% of the height,
            // so its center sits at 42 + 8 = 50% of the height.
            Canvas.drawRect(canvas, color, Float.floatToRawIntBits(0.42F * height) & 0xffffffffL, (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height * 0.16F) & 0xffffffffL, 120);
            break;
         case 5: {
            // The same horizontal bar, plus a full-height vertical bar 16% of the width wide
            // starting at 42% of the width; the two cross at the center of the canvas.
            long topLeft = Float.floatToRawIntBits(height * 0.42F) & 0xffffffffL;
            long widthBits = Float.floatToRawIntBits(width);
            Canvas.drawRect(canvas, color, topLeft, Float.floatToRawIntBits(height * 0.16F) & 0xffffffffL | widthBits << 32, 120);
            Canvas.drawRect(canvas, color, (long)Float.floatToRawIntBits(0.42F * width) << 32, (long)Float.floatToRawIntBits(width * 0.16F) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 120);
            break;
         }
         default:
            // throwUnmatched always throws, so the return after it is never reached.
            ExceptionThrower.throwUnmatched();
            return result;
         }

         result = unit;
         return result;
      }
      case 2: {
         ModeGlyph glyph = (ModeGlyph)source;
         Canvas canvas = (Canvas)value;
         float width = Float.intBitsToFloat((int)(canvas.size() >> 32));
         float height = Float.intBitsToFloat((int)(canvas.size() & 0xffffffffL));
         // The stroke width is 1.6 converted through toPx and is built once per call; every mode
         // glyph is drawn as an outline with it, never filled.
         StrokeStyle stroke = new StrokeStyle(canvas.toPx(1.6F), 0.0F, 1, 1, 18);
         PathBuilder builder = PathBuilderFactory.create();
         // The quadTo calls below go straight to this Path, so their curves join the same outline
         // that is later drawn through builder.
         Path path = builder.path;
         switch(glyph.ordinal()) {
         case 0: {
            // Two lines cross between 25% and 65% of the width, one going from the upper level to
            // the lower and the other back, and both continue to the right edge. Open arrowheads
            // start at 82% of the width and point into each right-hand end.
            float upper = height * 0.25F;
            builder.moveTo(0.0F, upper);
            float bendStart = 0.25F * width;
            builder.lineTo(bendStart, upper);
            float bendEnd = 0.65F * width;
            float lower = 0.75F * height;
            builder.lineTo(bendEnd, lower);
            builder.lineTo(width, lower);
            builder.moveTo(0.0F, lower);
            builder.lineTo(bendStart, lower);
            builder.lineTo(bendEnd, upper);
            builder.lineTo(width, upper);
            float arrowX = 0.82F * width;
            builder.moveTo(arrowX, 0.08F * height);
            builder.lineTo(width, upper);
            builder.lineTo(arrowX, height * 0.42F);
            builder.moveTo(arrowX, 0.58F * height);
            builder.lineTo(width, lower);
            builder.lineTo(arrowX, height * 0.92F);
            break;
         }
         case 1: {
            // Two curved arrows. The top one rises on the left, bends through quadTo and runs
            // right to 92%. The bottom one drops on the right, bends and runs left to 8%. Each has
            // an open arrowhead at its tip.
            float left = 0.05F * width;
            float middle = 0.5F * height;
            builder.moveTo(left, middle);
            builder.lineTo(left, height * 0.42F);
            float top = height * 0.2F;
            path.quadTo(left, top, width * 0.27F, top);
            float topEnd = 0.92F * width;
            builder.lineTo(topEnd, top);
            float topArrowX = width * 0.76F;
            builder.moveTo(topArrowX, height * 0.04F);
            builder.lineTo(topEnd, top);
            builder.lineTo(topArrowX, height * 0.36F);
            float right = 0.95F * width;
            builder.moveTo(right, middle);
            builder.lineTo(right, 0.58F * height);
            float bottom = height * 0.8F;
            path.quadTo(right, bottom, 0.73F * width, bottom);
            float bottomEnd = 0.08F * width;
            builder.lineTo(bottomEnd, bottom);
            float bottomArrowX = width * 0.24F;
            builder.moveTo(bottomArrowX, 0.64F * height);
            builder.lineTo(bottomEnd, bottom);
            builder.lineTo(bottomArrowX, height * 0.96F);
            break;
         }
         case 2: {
            // Three cubic segments make a closed loop that starts and ends at (62%, 6%). Some
            // control points lie outside the canvas, such as x -8% and y 110%.
            float startX = 0.62F * width;
            float startY = 0.06F * height;
            builder.moveTo(startX, startY);
            builder.cubicTo(width * 0.2F, height * 0.02F, -width * 0.08F, height * 0.5F, width * 0.22F, height * 0.84F);
            builder.cubicTo(width * 0.5F, height * 1.1F, width * 0.92F, height * 0.9F, width * 0.96F, height * 0.6F);
            builder.cubicTo(startX, height * 0.78F, width * 0.34F, height * 0.46F, startX, startY);
            builder.close();
            break;
         }
         case 3: {
            // Three left-aligned lines at 20%, 50% and 80% of the height, the last one shorter. A
            // plus sign is centered at (78%, 78%), with each arm reaching 22% of the width or
            // height from the center.
            float firstLine = height * 0.2F;
            builder.moveTo(0.0F, firstLine);
            float lineEnd = 0.62F * width;
            builder.lineTo(lineEnd, firstLine);
            float secondLine = 0.5F * height;
            builder.moveTo(0.0F, secondLine);
            builder.lineTo(lineEnd, secondLine);
            float thirdLine = height * 0.8F;
            builder.moveTo(0.0F, thirdLine);
            builder.lineTo(width * 0.36F, thirdLine);
            float plusX = width * 0.78F;
            builder.moveTo(plusX, height * 0.56F);
            builder.lineTo(plusX, height);
            float plusY = height * 0.78F;
            builder.moveTo(0.56F * width, plusY);
            builder.lineTo(width, plusY);
            break;
         }
         default:
            ExceptionThrower.throwUnmatched();
            return result;
         }

         // The finished outline is stroked in the color held in the constructor's long.
         Canvas.drawPath(canvas, builder, this.position, stroke, 52);
         result = unit;
         return result;
      }
      case 3: {
         BadgeGlyph glyph = (BadgeGlyph)source;
         Canvas canvas = (Canvas)value;
         float width = Float.intBitsToFloat((int)(canvas.size() >> 32));
         float height = Float.intBitsToFloat((int)(canvas.size() & 0xffffffffL));
         // The stroke width is kept in a local because the rounded rectangle below is inset by
         // half of it.
         float strokeWidth = canvas.toPx(1.6F);
         StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 1, 1, 18);
         PathBuilder builder = PathBuilderFactory.create();
         long color = this.position;
         switch(glyph.ordinal()) {
         case 0: {
            // Closed six-sided outline: a straight top from 4% to 96% of the width, sides down to
            // 52% of the height, then edges slanting in to a bottom running from 22% to 78% at 76%
            // of the height.
            float top = height * 0.24F;
            float middle = 0.52F * height;
            float bottom = height * 0.76F;
            float left = width * 0.04F;
            builder.moveTo(left, top);
            float right = 0.96F * width;
            builder.lineTo(right, top);
            builder.lineTo(right, middle);
            builder.lineTo(width * 0.78F, bottom);
            builder.lineTo(width * 0.22F, bottom);
            builder.lineTo(left, middle);
            builder.close();
            break;
         }
         case 1: {
            // Insetting by half the stroke and shrinking the size by the whole stroke keeps the
            // outline on the canvas; with a 2 px stroke on a 24x24 canvas the rectangle starts at
            // (1,1) and measures 22x22.
            float inset = strokeWidth / 2.0F;
            long topLeft = (long)Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
            long size = (long)Float.floatToRawIntBits(width - strokeWidth) << 32 | Float.floatToRawIntBits(height - strokeWidth) & 0xffffffffL;
            float corner = canvas.toPx(2.5F);
            Canvas.drawRoundRect(canvas, color, topLeft, size, (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, stroke, 224);
            // A small filled dot above the center (null style) and a stroked circle of radius 20%
            // of the width below it draw straight onto the canvas; this case adds nothing to
            // builder.
            float dotRadius = canvas.toPx(0.9F);
            float centerX = width / 2.0F;
            Canvas.drawCircle(canvas, color, dotRadius, (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(height * 0.27F) & 0xffffffffL, null, 120);
            Canvas.drawCircle(canvas, color, width * 0.2F, (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(height * 0.63F) & 0xffffffffL, stroke, 104);
            break;
         }
         case 2: {
            // One open polyline: a diagonal down to the right, a vertical line up the middle from
            // 97% to 3% of the height, then the opposite diagonal, so the two diagonals cross at
            // the center.
            float left = 0.08F * width;
            float upper = 0.28F * height;
            builder.moveTo(left, upper);
            float right = 0.92F * width;
            float lower = 0.72F * height;
            builder.lineTo(right, lower);
            float center = width * 0.5F;
            builder.lineTo(center, 0.97F * height);
            builder.lineTo(center, height * 0.03F);
            builder.lineTo(right, upper);
            builder.lineTo(left, lower);
            break;
         }
         default:
            ExceptionThrower.throwUnmatched();
            return result;
         }

         Canvas.drawPath(canvas, builder, color, stroke, 52);
         result = unit;
         return result;
      }
      default: {
         Placement placement = (Placement)source;
         TapPosition tap = (TapPosition)value;
         Set listeners = MediaControllerHolder.listeners;
         // seek to the tapped fraction of the bar width
         long target = (long)(BinaryPlist.clamp(Float.intBitsToFloat((int)(tap.offset >> 32)) / (int)(((MeasuredPlacement)placement).measuredSize >> 32), 0.0F, 1.0F) * position);
         // The tap's x, from the high half of its offset, is divided by the measured width, from
         // the high half of measuredSize truncated to int. The result is clamped to 0..1 and
         // multiplied by position, so x 150 on a 300-wide bar with position 60000 seeks to 30000.
         MediaController controller = MediaControllerHolder.controller;
         // With no controller or no transport controls the tap does nothing, yet Unit is still
         // returned.
         if (controller != null) {
            MediaController.TransportControls transportControls = controller.getTransportControls();
            if (transportControls != null) {
               transportControls.seekTo(target);
            }
         }

         return unit;
      }
      }
   }
}
