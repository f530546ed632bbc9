/*
 * Stand-in for kotlinx.coroutines' Job() factory under the invented name the callers import;
 * hands on to Jobs (the real JobKt.Job).
 */
package unnamed;

public final class JobFactory {
    private JobFactory() {
    }

    public static JobHandle create() {
        return Jobs.create();
    }
}
