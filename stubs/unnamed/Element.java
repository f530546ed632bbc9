/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under
 * the invented name the callers extend. It extends the real ContinuationImpl, so kotlin's resume
 * loop drives it; owner is the completion, kept as a field because callers read it directly.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Element extends ContinuationImpl implements ou {
    public final ou owner;

    public Element(ou completion) {
        super(completion);
        this.owner = completion;
    }
}
