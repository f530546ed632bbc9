/*
 * The "Waiting" card's artwork stand-in while the picture loads or when there is none: a square
 * in the theme's chip colour. Composable content: (composer, changed).
 */
package unnamed;

public final class ThemedContent implements BinaryFunction {
    public final AppColors colors;
    public final byte kind;

    public ThemedContent(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        vi.a(CoroutineLauncherKt.R(k62.f(va1.a, 56.0F), colors.chip, pi.f), (se0) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
