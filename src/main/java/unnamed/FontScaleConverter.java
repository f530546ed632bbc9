/*
 * Converts between sp and dp through two parallel lookup tables, with q31.N mapping a value from
 * one array's scale onto the other's. b maps from fromSpValues to toDpValues, and a runs the same
 * tables in reverse. Equality, hashing and toString work on the array contents rather than the
 * array references.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements pb0 {

   public final float[] fromSpValues;
   public final float[] toDpValues;


   /**
    * Keeps the caller's arrays exactly as passed, without copying, so later changes to them alter
    * both the conversions and this object's equality.
    */
   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
      if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
         ExceptionHelper.throwIllegalArgument("Array lengths must match and be nonzero");
         throw null;
      } else {
         this.fromSpValues = fromSpValues;
         this.toDpValues = toDpValues;
      }
   }

   // Maps a dp value back to sp through the table.
   @Override
   public final float a(float dp) {
      return q31.N(dp, this.toDpValues, this.fromSpValues);
   }

   // Maps an sp value to dp through the table.
   @Override
   public final float b(float sp) {
      return q31.N(sp, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof FontScaleConverter) {
         FontScaleConverter that = (FontScaleConverter) other;
         return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = Arrays.hashCode(this.fromSpValues);
      // Combines both array hashes with the usual 31 multiplier, matching equals, which also
      // compares both arrays by content.
      result = result * 31 + Arrays.hashCode(this.toDpValues);
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String values = Arrays.toString(this.fromSpValues);
      builder.append("FontScaleConverter{fromSpValues=" + values + ", toDpValues=");
      values = Arrays.toString(this.toDpValues);
      builder.append(values + "}");
      return builder.toString();
   }
}
