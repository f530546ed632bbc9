/* Stand-in for a slider defaults holder under the invented name SliderBinder reads (DEFAULT only; unused there). */
package unnamed;

public final class SliderConstants {
    public static final SliderConfig DEFAULT = new SliderConfig();

    private SliderConstants() {
    }
}
