/*
 * Supplies the source data for a window through a single getter.
 */
package unnamed;

public interface WindowProvider {
    SourceData getSource();
}
