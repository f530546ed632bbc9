/*
 * The type of the Plex metadata client object under the name RatingFetchJob declares
 * (MetadataClient.config).
 */
package unnamed;

public interface RequestConfig {
}
