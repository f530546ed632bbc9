/*
 * Stands in for Compose text's FontSynthesis (a value class: bit 1 weight, bit 2 style).
 */
package unnamed;

public final class t90 {
    public final int a;

    public t90(int a) {
        this.a = a;
    }
}
