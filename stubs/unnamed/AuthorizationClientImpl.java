/* Stand-in for Play services' authorization client connection (a GmsClient). */
package unnamed;

public class AuthorizationClientImpl extends com.google.android.gms.common.internal.a {
}
