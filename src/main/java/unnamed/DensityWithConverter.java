/*
 * Holds a density, a font scale and a ScaleConverter, and converts sp values through the
 * converter. toPx accepts only values packed with the sp unit type and passes their value to
 * converter.spToDp. toSp does the opposite: it packs converter.dpToSp of its argument with that
 * same unit type. equals and hashCode cover all three fields.
 */
package unnamed;

public final class DensityWithConverter
  implements Density2
{
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

  public DensityWithConverter(float density, float fontScale, ScaleConverter converter)
  {
    this.density = density;
    this.fontScale = fontScale;
    this.converter = converter;
  }

  @Override
  public final float toPx(long j)
  {
    // 4294967296L is the packed unit type of Sp.
    boolean flag = UnitTypes.equal(TextUnits.unitType(j), 4294967296L);
    // Any other unit type goes to Errors.illegalState; the 0.0F below is returned only if that
    // call returns.
    if(flag)
    {
      return converter.spToDp(TextUnits.value(j));
    }

    Errors.illegalState("Only Sp can convert to Px");
    return 0.0F;
  }

  @Override
  public final float getDensity()
  {
    return density;
  }

  @Override
  public final boolean equals(Object o)
  {
    if(this == o)
    {
      return true;
    }
    if(o instanceof DensityWithConverter)
    {
      DensityWithConverter densitywithconverter = (DensityWithConverter)o;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
      // Float.hashCode.
      if(Float.compare(density,densitywithconverter.density) == 0 && Float.compare(fontScale,densitywithconverter.fontScale) == 0 && converter.equals(densitywithconverter.converter))
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
      // The hash follows the pattern ((density * 31) + fontScale) * 31 + converter, with
      // StringJoiner.hashFloat folding in fontScale.
      int densityHash = Float.hashCode(this.density) * 31;
      int partial = StringJoiner.hashFloat(this.fontScale, densityHash, 31);
      int result = partial + this.converter.hashCode();
      return result;
  }

  @Override
  public final float getFontScale() {
    return this.fontScale;
  }

  @Override
  public final String toString()
  {
      StringBuilder builder = new StringBuilder("DensityWithConverter(density=");
      builder.append(this.density);
      builder.append(", fontScale=");
      builder.append(this.fontScale);
      builder.append(", converter=");
      builder.append(this.converter);
      builder.append(")");
      return builder.toString();
  }

  @Override
  public final long toSp(float f) {
      // The result carries the sp unit type that toPx checks for, so it can be passed back to
      // toPx.
      return Sets.pack(4294967296L, this.converter.dpToSp(f));
  }
}
