/* Stand-in for a library request listener passed with a PendingRequest; no members are called. */
package unnamed;

public interface RequestListener {
}
