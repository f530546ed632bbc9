/*
 * Declares one processing step that takes a cursor, a timestamp, a state and a buffer and returns
 * an int.
 */
package unnamed;

public interface ProcessingStep {
    int process(StepCursor cursor, long timestamp, int state, StepBuffer buffer);
}
