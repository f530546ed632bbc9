/*
 * Stands in for Compose text's FontWeight (1..1000); j is Normal (400).
 */
package unnamed;

public final class w90 {
    public static final w90 j = new w90(400);
    public final int weight;

    public w90(int weight) {
        this.weight = weight;
    }
}
