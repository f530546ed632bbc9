/*
 * Stands in for Jetpack Compose's RecomposeScope returned by endRestartGroup. The restart block
 * is kept but never called: the stand-in always recomposes from the root.
 */
package unnamed;

public class RestartScope {
    public Object updateBlock;
}
