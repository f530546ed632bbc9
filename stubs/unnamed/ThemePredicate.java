/*
 * Stand-in for androidx.activity's SystemBarStyle detectDarkMode lambdas ((Resources) -> Boolean),
 * which R8 merged into one class told apart by a byte: 9 is SystemBarStyle.auto's (the system is
 * in night mode), 10 is SystemBarStyle.dark's (always dark).
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ThemePredicate implements Function1<Object, Object> {
    public final byte kind;

    public ThemePredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        switch (kind) {
            case 9:
                int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES;
            case 10:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("ThemePredicate kind " + kind);
        }
    }
}
