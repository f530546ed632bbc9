/*
 * Pointer input handler: each invocation runs a new PointerInputBlock, built from its density,
 * touch slop, view and the two qd1 holders, through ld2.d in the given scope.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerLaunchHandler implements PointerInputEventHandler {
    public final yn0 density;
    public final float touchSlop;
    public final View view;
    public final qd1 dragThresholdPassed;
    public final qd1 buttons;

    public PointerLaunchHandler(yn0 density, float touchSlop, View view, qd1 buttons, qd1 dragThresholdPassed) {
        this.density = density;
        this.touchSlop = touchSlop;
        this.view = view;
        this.buttons = buttons;
        this.dragThresholdPassed = dragThresholdPassed;
    }

    @Override
    public final Object invoke(zp1 scope, ou continuation) {
        Object result = ld2.d(scope, null, new PointerInputBlock(scope, this.density, this.touchSlop, this.view, this.buttons, this.dragThresholdPassed), continuation, 7);
        // A suspended call hands back the COROUTINE_SUSPENDED marker unchanged; any finished
        // result is replaced by jm2.a.
        return result == wv.COROUTINE_SUSPENDED ? result : jm2.a;
    }
}
