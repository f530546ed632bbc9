/*
 * Stands in for Jetpack Compose's Modifier under an R8 name: UiModifier is the full modifier, this
 * name adds then/d for ya1 chains (a ya1 passes as a UiModifier; the other way needs a cast).
 */
package unnamed;

import java.util.function.Consumer;

public interface ya1 extends UiModifier {
    @Override
    default void applyTo(ComposeUi.ViewProps props) {
    }

    default ya1 then(ya1 other) {
        return other == null || other instanceof va1 || (Object) other == ModifierRoot.INSTANCE ? this : new Chain(this, other);
    }

    default ya1 d(ya1 other) {
        return then(other);
    }

    /** m followed by an element that writes part into the view's properties. */
    static ya1 with(ya1 m, Consumer<ComposeUi.ViewProps> part) {
        return (m == null ? va1.a : m).then(new Part(part));
    }

    /** Two modifiers applied in order (CombinedModifier). */
    final class Chain implements ya1 {
        final ya1 first;
        final ya1 second;

        Chain(ya1 first, ya1 second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void applyTo(ComposeUi.ViewProps props) {
            first.applyTo(props);
            second.applyTo(props);
        }
    }

    /** One element given as a function of the view's properties. */
    final class Part implements ya1 {
        final Consumer<ComposeUi.ViewProps> part;

        Part(Consumer<ComposeUi.ViewProps> part) {
            this.part = part;
        }

        @Override
        public void applyTo(ComposeUi.ViewProps props) {
            part.accept(props);
        }
    }
}
