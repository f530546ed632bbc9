/*
 * Bodies of PlayerUiHelpers.SINGLETON_CONTENT_1 / _2 (kinds 0 and 1), the file's two
 * capture-free composable lambdas. Nothing in the tree shows them or tells what they drew, so
 * both run the composer's skip check and emit nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SingletonBody implements Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object> {
    public final byte kind;

    public SingletonBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
