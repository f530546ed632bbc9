/*
 * Immutable record of a zone and a clock with start and end times; the constructor does not check
 * that the times are ordered.
 */
package unnamed;

public final class FrameRegion {
   public final RegionZone zone;
   public final long startTime;
   public final long endTime;
   public final FrameClock clock;

   public FrameRegion(long startTime, long endTime, RegionZone region, FrameClock clock) {
      this.zone = region;
      this.startTime = startTime;
      this.endTime = endTime;
      this.clock = clock;
   }
}
