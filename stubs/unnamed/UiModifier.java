/*
 * Stands in for Jetpack Compose's Modifier: an element chain that ComposeUi reads into a node's
 * view properties (padding, size, weight, background, clicks); elements the stand-in cannot show
 * write nothing. ya1 (Modifier's R8 name) extends it.
 */
package unnamed;

import java.util.function.Consumer;

public interface UiModifier extends ComposeUi.ViewModifier, Modifier {
    @Override
    default void applyTo(ComposeUi.ViewProps props) {
    }

    /** Modifier.then: this element, then other's. */
    default UiModifier then(UiModifier other) {
        if (other == null || other == ModifierRoot.INSTANCE) {
            return this;
        }
        return this == ModifierRoot.INSTANCE ? other : new Chain(this, other);
    }

    /** base.then(an element that writes part into the view properties). */
    static UiModifier with(UiModifier base, Consumer<ComposeUi.ViewProps> part) {
        return (base == null ? ModifierRoot.INSTANCE : base).then(new Part(part));
    }

    /** CombinedModifier: outer's elements, then inner's. */
    final class Chain implements UiModifier {
        final UiModifier outer;
        final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(ComposeUi.ViewProps props) {
            outer.applyTo(props);
            inner.applyTo(props);
        }
    }

    /** One element that writes into the view properties. */
    final class Part implements UiModifier {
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
