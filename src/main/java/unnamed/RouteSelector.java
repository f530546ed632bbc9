/*
 * Works out once, in the constructor, the proxies to try for an address's URL, and reports through
 * hasNext whether any proxy or postponed route remains. A URL without a host gets only a direct
 * connection; otherwise the address's proxy selector decides, with a fallback to direct when it
 * throws IllegalArgumentException or returns null or an empty list.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Chooses the proxies to try when connecting to an address.
 */
public final class RouteSelector {

    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final boolean forceDirect;

    public List proxies;

    public final ArrayList postponedRoutes;

    public int nextProxyIndex;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, boolean forceDirect) {
        // getClass throws NullPointerException on null, so a null routeDatabase fails here.
        routeDatabase.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.forceDirect = forceDirect;

        this.proxies = CollectionsKt.emptyList();

        postponedRoutes = new ArrayList();

        HttpUrl url = address.url;
        call.eventListener.getClass();
        URI uri = url.uri();
        List newProxies;
        if (uri.getHost() == null) {
            newProxies = Util.immutableOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = null;
            try {
                selected = address.proxySelector.select(uri);
            } catch (IllegalArgumentException e) {
                // an unusable URI falls back to a direct connection below
            }
            newProxies = selected != null && !selected.isEmpty()
                    ? Util.toImmutableList(selected)
                    : Util.immutableOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.proxies = newProxies;
        this.nextProxyIndex = 0;

        this.call.eventListener.getClass();
        this.proxies.getClass();
    }

    public final boolean hasNext() {
        // Postponed routes keep this true even after every proxy index is used up.
        return nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty();
    }
}
