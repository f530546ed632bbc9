/* Stand-in for the library result type a Transformer yields; no members are called. */
package unnamed;

public interface TransformResult {
}
