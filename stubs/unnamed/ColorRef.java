/*
 * Stands in for Jetpack Compose's Modifier under the name PlaylistContent declares its modifiers
 * as (what padding and materialize return); of(m) gives m under this name.
 */
package unnamed;

public interface ColorRef extends UiModifier {
    static ColorRef of(Modifier m) {
        if (m instanceof ColorRef) {
            return (ColorRef) m;
        }
        return new ColorRef() {
            @Override
            public void applyTo(ComposeUi.ViewProps props) {
                if (m instanceof ComposeUi.ViewModifier) {
                    ((ComposeUi.ViewModifier) m).applyTo(props);
                }
            }
        };
    }
}
