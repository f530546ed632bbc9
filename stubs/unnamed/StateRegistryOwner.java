/* Stand-in for androidx SavedStateRegistryOwner. */
package unnamed;

public interface StateRegistryOwner extends LifecycleOwnerLike {
}
