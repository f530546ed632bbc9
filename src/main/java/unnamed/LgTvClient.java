/*
 * The LG webOS client under the name TvDiscoveryLambda.kt uses; TorbezaTvClient holds all of it.
 */
package unnamed;

public final class LgTvClient extends TorbezaTvClient {
    private LgTvClient() {
    }
}
