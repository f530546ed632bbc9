/*
 * Stands in for a materialized Jetpack Compose Modifier under the invented name the callers
 * declare: the modifier it was made from.
 */
package unnamed;

public final class ModifierChain implements UiModifier {
    public final UiModifier modifier;

    public ModifierChain(UiModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public void applyTo(ComposeUi.ViewProps props) {
        modifier.applyTo(props);
    }
}
