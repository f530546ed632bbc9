/*
 * Wraps a ContentBlock by passing it unchanged to the Wrapper constructor, adding no behaviour of
 * its own.
 */
package unnamed;

public final class ForwardingWrapper extends Wrapper {
    public ForwardingWrapper(ContentBlock contentBlock) {
        super(contentBlock);
    }
}
