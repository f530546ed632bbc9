/*
 * Stands in for Jetpack Compose's Alignment.Vertical under the name ParamCache takes;
 * VerticalAlignment (and so VerticalAlign) extends it.
 */
package unnamed;

public interface AlignmentRule {
}
