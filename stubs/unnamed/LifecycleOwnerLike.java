/* Stand-in for androidx LifecycleOwner: the lifecycle whose state the registry checks. */
package unnamed;

public interface LifecycleOwnerLike {
    LifecycleLike lifecycle();
}
