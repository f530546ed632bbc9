/*
 * Stands in for Compose text's TypefaceDirtyTrackerLinkedList: a link that keeps a typeface result
 * alive, with the typeface it held when made (i).
 */
package unnamed;

public final class bd {
    public final yf2 result;
    public final bd next;
    public final Object i;

    public bd(yf2 result, bd next) {
        this.result = result;
        this.next = next;
        this.i = result.value();
    }
}
