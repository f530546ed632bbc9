/* Stand-in for Compose's pointer event classification. */
package unnamed;

public enum PointerClassification {
    None, Ambiguous, DeepPress, Pan, Pinch
}
