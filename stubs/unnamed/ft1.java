/*
 * Stands in for Jetpack Compose's RecomposeScope (R8 name, returned by se0.r()); d is the restart
 * block, kept but never called.
 */
package unnamed;

public final class ft1 extends RestartScope {
    public Object d;
}
