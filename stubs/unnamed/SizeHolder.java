/*
 * Stand-in for Compose's pointer-input modifier node (the PointerInputScope a gesture block runs
 * in, PlayerHolder here) under the invented name SliderBinder casts to: it knows the node's size,
 * an IntSize packed as width in the upper 32 bits and height in the lower.
 */
package unnamed;

public class SizeHolder implements PlayerHolder {
    public long packedSize;
}
