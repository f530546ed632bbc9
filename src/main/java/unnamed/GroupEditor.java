/*
 * Collects edits into the change list held in changes, delaying and merging them before they are
 * written as entries. Removals at one index are summed in pendingCount and written by flushMoves
 * as one entry; pendingUps and pendingNodes are written by flushNodeMoves, which flushMoves always
 * runs before adding its own entry. seek writes the forward distance from seekPosition to a
 * position read from the composer. moveUp and a remove at a new index call flushMoves first, so a
 * pending removal is written ahead of anything that follows it.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupEditor {
    public final se0 composer;
    public yl changes;
    public boolean started;
    public final do0 startStack;
    public boolean rootOpen;
    public int seekPosition;
    public int pendingUps;
    public int pendingCount;
    public final ArrayList pendingNodes;
    public int removeIndex;
    public int moveFrom;
    public int moveTo;

    public GroupEditor(se0 se0Var, yl changeList) {
        this.composer = se0Var;
        this.changes = changeList;
        this.startStack = new do0();
        this.rootOpen = true;
        this.pendingNodes = new ArrayList();
        // -1 means nothing pending; flushMoves tests removeIndex >= 0 to choose between a remove
        // entry and a move entry.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    public final void moveUp() {
        flushMoves();
        ArrayList arrayList = this.pendingNodes;
        // When h02.f holds for pendingNodes, h02.h is applied to the list; otherwise the up is
        // only counted and later written as a single entry.
        if (h02.f(arrayList)) {
            h02.h(arrayList);
        } else {
            this.pendingUps++;
        }
    }

    public final void flushNodeMoves() {
        int i = this.pendingUps;
        if (i > 0) {
            ej1 ej1Var = this.changes.w;
            ej1Var.W(aj1.c);
            // The count is stored in o at offset p minus the a of the last m element, right after
            // W adds the entry.
            ej1Var.o[ej1Var.p - ej1Var.m[ej1Var.n - 1].a] = i;
            this.pendingUps = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (h02.f(arrayList)) {
            yl changeList = this.changes;
            int size = arrayList.size();
            // The nodes are copied to a fresh array before the list is cleared, so the entry keeps
            // them after clear.
            Object[] objArr = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = arrayList.get(i2);
            }
            if (size != 0) {
                ej1 ej1Var = changeList.w;
                ej1Var.W(di1.c);
                g52.V(ej1Var, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushMoves() {
        int i = this.pendingCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            // A remove entry carries two ints, index then count. Example: remove(3,2) then
            // remove(3,1) leave one entry with 3 and 3.
            if (i2 >= 0) {
                flushNodeMoves();
                ej1 ej1Var = this.changes.w;
                ej1Var.W(si1.c);
                int i3 = ej1Var.p - ej1Var.m[ej1Var.n - 1].a;
                int[] iArr = ej1Var.o;
                iArr[i3] = i2;
                iArr[i3 + 1] = i;
                this.removeIndex = -1;
            } else {
                int i4 = this.moveFrom;
                int i5 = this.moveTo;
                flushNodeMoves();
                ej1 ej1Var2 = this.changes.w;
                ej1Var2.W(oi1.c);
                int i6 = ej1Var2.p - ej1Var2.m[ej1Var2.n - 1].a;
                int[] iArr2 = ej1Var2.o;
                // A move entry carries three ints: moveFrom, moveTo, then the pending count.
                iArr2[i6 + 1] = i5;
                iArr2[i6] = i4;
                iArr2[i6 + 2] = i;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.pendingCount = 0;
        }
    }

    public final void seek(boolean z) {
        p62 p62Var = this.composer.H;
        // z picks field i of the composer's p62 as the target, else field g; the delta from
        // seekPosition is what gets written.
        int i = z ? p62Var.i : p62Var.g;
        int i2 = i - this.seekPosition;
        // A backward target is reported through tr.a, and because only a positive delta writes an
        // entry, seekPosition is then left unchanged. Example: seekPosition 4 and target 9 write 5
        // and move seekPosition to 9.
        if (i2 < 0) {
            tr.a("Tried to seek backward");
        }
        if (i2 > 0) {
            ej1 ej1Var = this.changes.w;
            ej1Var.W(wh1.c);
            ej1Var.o[ej1Var.p - ej1Var.m[ej1Var.n - 1].a] = i2;
            this.seekPosition = i;
        }
    }

    public final void remove(int i, int i2) {
        // A count of 0 or less is ignored entirely, before the index check.
        if (i2 <= 0) {
            return;
        }
        if (!(i >= 0)) {
            // A negative index is reported through tr.a, after which the call carries on.
            tr.a("Invalid remove index " + i);
        }
        // Consecutive removals at the same index are merged into one
        if (this.removeIndex == i) {
            this.pendingCount += i2;
            return;
        }
        // A removal at a new index first writes the pending one. Example: pending 3 and 3, then
        // remove(5,1) writes that entry and leaves 5 and 1 pending.
        flushMoves();
        this.removeIndex = i;
        this.pendingCount = i2;
    }
}
