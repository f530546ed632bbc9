/*
 * Supplies a fixed constant for each SizeSpec query; nothing is computed, so editing a number
 * changes it for every user of these defaults.
 */
package unnamed;

public final class DefaultAnimationTimings implements SizeSpec {

	@Override
	public final float thresholdDistance() {
		return 16.0F;
	}

	@Override
	public final long minimumSize() {
		return 0L;
	}

	@Override
	public final long minimumIntervalMillis() {
		return 40L;
	}

	@Override
	public final long longDelayMillis() {
		return 400L;
	}

	@Override
	public final long shortDelayMillis() {
		return 300L;
	}

}
