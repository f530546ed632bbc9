/*
 * The two delayed decisions of SideKeyService: kind 0 fires when the key is still held after
 * 500 ms (a long press), kind 1 when no further tap came within the multi-press window (the taps
 * counted so far make a single, double or triple press). Either resets the tap count.
 */
package unnamed;

import app.torbeza.SideKeyService;

public final class SideKeyRunnable implements Runnable {
    public final SideKeyService service;
    public final byte kind;

    public SideKeyRunnable(SideKeyService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // The release that follows is swallowed because longPressed is set.
            service.longPressed = true;
            service.pressCount = 0;
            service.handleKeyAction(PressType.LONG);
            return;
        }
        int count = service.pressCount;
        service.pressCount = 0;
        if (count <= 0) {
            return;
        }
        service.handleKeyAction(count >= 3 ? PressType.TRIPLE : count == 2 ? PressType.DOUBLE : PressType.SINGLE);
    }
}
