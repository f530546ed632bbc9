/*
 * Keeps a growable ring of l1 slots. a takes the next slot whose a(this) accepts, scanning
 * circularly from where the last scan stopped; e releases a slot and resumes the waiters it
 * returns. g counts taken slots and h is the scan start, both guarded by the lock; i optionally
 * mirrors g.
 */
package unnamed;

import java.util.Arrays;

public abstract class k1 {
    public l1[] f;
    public int g;
    public int h;
    public ob2 i;

    public final l1 a() {
        l1 item;
        ob2 counter;
        synchronized (this) {
            var items = this.f;
            if (items == null) {
                items = d();
                this.f = items;
            } else if (g >= items.length) {
                // Doubling once g reaches the length keeps the array longer than the in-use count:
                // 2 from d(), then 4, then 8.
                this.f = items = Arrays.copyOf(items, items.length << 1);
            }

            var index = h;

            // Walk the slots from the last position, wrapping around, until one can be taken
            while (true) {
                var it = items[index];

                if (it == null) {
                    item = c();
                    items[index] = item;
                } else {
                    item = it;
                }

                ++index;
                if (index >= items.length) {
                    index = 0;
                }

                if (item.a(this)) break;
            }

            h = index;
            ++g;

            counter = this.i;
        }
        // Counter updates and continuation resumes run after the lock is released.
        if (counter != null) counter.w(1);

        return item;
    }

    public l1 c() {
        var slot = new y42();
        slot.a = -1L;
        return slot;
    }

    public l1[] d() {
        return new y42[2];
    }

    public final void e(l1 item) {
        ob2 counter;
        ou[] waiters;
        synchronized (this) {
            if (--g == 0) {
                h = 0;
            }

            counter = this.i;

            waiters = item.b(this);
        }

        for (ou continuation : waiters) {
            if (continuation == null) continue;
            continuation.i(jm2.a);
        }

        if (counter != null) counter.w(-1);
    }

    public final synchronized ob2 g() {
        var counter = this.i;
        if (counter == null) {
            // Seeded with the current g, so the counter starts in step with slots already taken.
            counter = new ob2(1, Integer.MAX_VALUE, uj.DROP_OLDEST);
            counter.q(g);
            this.i = counter;
        }
        return counter;
    }
}
