/* Stand-in for Play services' authorization API client; only passed on here. */
package unnamed;

public interface AuthorizationClient {
}
