/*
 * TV state: looking for a TV on the LAN (TvRemote.discoverTvAddress).
 */
package unnamed;

public final class SearchingState implements StateMarker {
    public static final SearchingState instance = new SearchingState();

    private SearchingState() {
    }

    @Override
    public String toString() {
        return "Searching";
    }
}
