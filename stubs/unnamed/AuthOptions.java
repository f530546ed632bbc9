/* Stand-in for Play services' authorization API options (Identity's AuthorizationClient options); carries nothing here. */
package unnamed;

public final class AuthOptions {
}
