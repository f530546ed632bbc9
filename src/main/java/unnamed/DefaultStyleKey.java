/*
 * `equals` accepts only another `DefaultStyleKey`, and its result for two distinct instances
 * depends on `SizeAnimationValue.areEqual` called with fixed arguments. `hashCode` folds
 * `StyleMode.Inherit`'s hash with fixed constants, so it is the same for every instance.
 */
package unnamed;

public final class DefaultStyleKey {

	@Override
	public final boolean equals(Object object) {
		if(this == object) {
			return true;
		} else if(!(object instanceof DefaultStyleKey)) {
			return false;
		} else {
			if(!SizeAnimationValue.areEqual(Float.NaN, Float.NaN)) {
				return false;
			} else if(!SizeAnimationValue.areEqual(Float.NaN, Float.NaN)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int b2 = StyleMode.Inherit.hashCode() + 1221152;
		b2 = b2 * 31 + 1231;
		b2 = b2 * 31 + 1231;
		b2 = b2 * 31 + 2;
		b2 = b2 * 961 + 2143289344;
		b2 = b2 * 31 + 2143289344;
		b2 = b2 * 31 + 2143289344;
		return b2 * 31;
	}
}
