/*
 * The night schedule's time formatter (minutes after midnight as "11:00 pm"), the type of
 * NightModeSettings.formatter.
 */
package unnamed;

public interface TimeFormatter {
    String format(int minutes);
}
