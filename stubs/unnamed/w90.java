/*
 * Stands in for Compose text's FontWeight (1..1000); j is Normal (400), k Medium (500).
 */
package unnamed;

public final class w90 {
    public static final w90 j = new w90(400);
    /** Medium (500), the weight after Normal. */
    public static final w90 k = new w90(500);
    public final int weight;

    public w90(int weight) {
        this.weight = weight;
    }
}
