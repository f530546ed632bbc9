/* Stand-in for the type of SliderConstants.DEFAULT, a constant the slider's drag handler reads but never uses. */
package unnamed;

public final class SliderConfig {
}
