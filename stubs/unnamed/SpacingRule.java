/*
 * Stands in for Jetpack Compose's Arrangement.Horizontal under the name ParamCache takes;
 * HorizontalSpacing, the full name, extends it.
 */
package unnamed;

public interface SpacingRule {
}
