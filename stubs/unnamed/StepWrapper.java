/*
 * Stands in for the library object (not identified) that StateSupplier kind 6 builds around a
 * Function1 held in a state; it only keeps the function.
 */
package unnamed;

public final class StepWrapper {
    public final Step step;

    public StepWrapper(Step step) {
        this.step = step;
    }
}
