/*
 * Stands in for Jetpack Compose's Arrangement.Start under the invented holder name the callers
 * read (the same instance as BinaryPlist.defaultPlacement); ROW_START and COLUMN_TOP are
 * Arrangement.Start and Arrangement.Top as SettingsContent reads them.
 */
package unnamed;

public final class Arrangements {
    public static final PlacementSpec DEFAULT = BinaryPlist.defaultPlacement;
    /** Arrangement.Start and Arrangement.Top (no gap). */
    public static final RowArrangement ROW_START = new RowArrangement((byte) 2);
    public static final ColumnArrangement COLUMN_TOP = new ColumnArrangement();

    private Arrangements() {
    }
}
