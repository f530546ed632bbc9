/*
 * Abstract base that adds nothing to UiKit beyond being abstract.
 */
package unnamed;

public abstract class ContentBase extends UiKit {
}
