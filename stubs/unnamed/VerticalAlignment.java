/*
 * Stands in for Jetpack Compose's Alignment.Vertical under the name SettingsContent declares;
 * VerticalAlign is the one full class and implements it.
 */
package unnamed;

public interface VerticalAlignment extends AlignmentRule {
}
