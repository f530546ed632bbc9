/*
 * Stands in for Jetpack Compose's FontFamily under an R8 name; the stand-in's views keep the
 * platform font.
 */
package unnamed;

public class za0 {
    public final String name;

    public za0(String name) {
        this.name = name;
    }
}
