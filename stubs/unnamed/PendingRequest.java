/* Stand-in for a library request type MediaRendererController's kind 2 holds; no members are called. */
package unnamed;

public interface PendingRequest {
}
