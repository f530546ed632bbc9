/*
 * Stands in for Jetpack Compose's Modifier under another R8 name; it is a ya1 (so a UiModifier),
 * and with() chains an element the way ya1.with does, keeping this name.
 */
package unnamed;

import java.util.function.Consumer;

public interface a71 extends ya1 {
    /** m followed by an element that writes part into the view's properties. */
    static a71 with(a71 m, Consumer<ComposeUi.ViewProps> part) {
        ya1 chain = ya1.with(m, part);
        return new a71() {
            @Override
            public void applyTo(ComposeUi.ViewProps props) {
                chain.applyTo(props);
            }
        };
    }

    /** then(other) keeping this name (Modifier.then). */
    default a71 d(a71 other) {
        ya1 chain = then(other);
        return chain instanceof a71 ? (a71) chain : new a71() {
            @Override
            public void applyTo(ComposeUi.ViewProps props) {
                chain.applyTo(props);
            }
        };
    }
}
