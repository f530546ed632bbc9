/*
 * Stands in for the library object (not identified) that StateSupplier kind 24 builds from a
 * size held in a state (24 when none is set); it only keeps the size.
 */
package unnamed;

public final class BufferSize {
    public final int size;

    public BufferSize(int size) {
        this.size = size;
    }
}
