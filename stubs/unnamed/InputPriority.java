/* Stands in for Jetpack Compose's MutatePriority: who may interrupt a scroll. */
package unnamed;

public enum InputPriority {
    Default, UserInput, PreventUserInput
}
