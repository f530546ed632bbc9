/*
 * Holds one shared ValueHolder, built from zero, as DEFAULT.
 */
package unnamed;

public abstract class DefaultValues {
  public static final ValueHolder DEFAULT = new ValueHolder(0);
}
