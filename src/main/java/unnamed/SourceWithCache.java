/*
 * Pairs a DataSource with a new CacheStore, built with argument 0, so no two instances share a
 * cache.
 */
package unnamed;

public final class SourceWithCache {
    public final CacheStore cache;
    public final DataSource source;

    public SourceWithCache(DataSource dataSource) {
        this.source = dataSource;
        this.cache = new CacheStore(0);
    }
}
