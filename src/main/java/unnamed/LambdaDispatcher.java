/*
 * One function class whose kind byte, fixed at construction, picks which of many small behaviours
 * invoke performs. Most cases only cast the argument, so a wrong type throws ClassCastException,
 * and return a constant such as Unit, zero or a zero offset. Other cases read values from a
 * composition scope, convert between packed longs and float pairs, or notify the registered
 * snapshot observers.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.torbeza.R;

import java.util.List;

public final class LambdaDispatcher implements UnaryFunction {

    /**
     * Any value outside 0 to 28, including the 29 set by one constructor, reaches the default
     * branch.
     */
    public final byte kind;

    /**
     * Always selects case 25, which resolves a TreeNode.
     */
    public LambdaDispatcher(int i) {
        this.kind = 25;
    }

    public LambdaDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Always selects kind 29, which the default branch handles.
     */
    public LambdaDispatcher(ScopeState scopeState) {
        this.kind = 29;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Walks up the view tree to the nearest navigation event dispatcher owner.
                LocalScope scope = (LocalScope) obj;
                CompositionLocalKey key = LocalViews.localView;
                scope.getClass();
                // The cast fails if the scope holds something other than a ViewWrapper under this
                // key.
                View view = ((ViewWrapper) MathUtils.readLocal(scope, key)).view;
                Object owner = null;
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                    if (tag != null) {
                        owner = tag;
                        break;
                    }
                    // The walk ends when a parent is not a View, such as above the root, so null
                    // is returned when no view on the path carries the tag.
                    ViewParent parent = ViewTreeUtils.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return owner;
            }
            case 1: {
                LocalScope scope = (LocalScope) obj;
                CompositionLocalKey key = CompositionLocalProvider.localOwner;
                scope.getClass();
                // Cases 1 and 2 read the same owner local and differ only in which of its services
                // they return.
                return ((PlatformOwner) MathUtils.readLocal(scope, key)).getUriHandler();
            }
            case 2: {
                LocalScope scope = (LocalScope) obj;
                CompositionLocalKey key = CompositionLocalProvider.localOwner;
                scope.getClass();
                return ((PlatformOwner) MathUtils.readLocal(scope, key)).getSoundEffect();
            }
            case 3: {
                ActionInput input = (ActionInput) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                ContextElement element = (ContextElement) obj;
                // Returns the element only when it is an InterceptorElement, otherwise null.
                if (!(element instanceof InterceptorElement)) {
                    return null;
                }
                return (InterceptorElement) element;
            }
            case 5:
                return MathUtils.mapValue(obj);
            case 6: {
                StateInput input = (StateInput) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                ActionInput input = (ActionInput) obj;
                return Unit.INSTANCE;
            }
            // For an Integer argument the result is a boxed 0; a null argument throws from
            // getClass.
            case 8:
            case 11:
            case 17:
            case 18:
                ((Integer) obj).getClass();
                return 0;
            case 9: {
                PackedOffset offset = (PackedOffset) obj;
                return new PackedOffset(0L);
            }
            case 10: {
                PackedOffset offset = (PackedOffset) obj;
                return new PackedOffset(0L);
            }
            case 12: {
                TransitionInput input = (TransitionInput) obj;
                // Builds a new spec from these fixed arguments on every call.
                return AnimationSpecs.specOf(0.0f, 0.0f, null, 7);
            }
            case 13: {
                PackedOffset offset = (PackedOffset) obj;
                return new PackedSize(0L);
            }
            case 14:
                return (PackedOffset) obj;
            case 15: {
                long packed = ((PackedFloats) obj).packed;
                // The high 32 bits become first and the low 32 bits second, each read as float
                // bits, e.g. 0x3F80000040000000 gives (1.0, 2.0).
                return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            }
            case 16: {
                FloatPair pair = (FloatPair) obj;
                long packed = FloatPacking.pack(pair.first, pair.second);
                return new PackedFloats(packed);
            }
            case 19: {
                TransitionInput input = (TransitionInput) obj;
                // Returns the shared default spec instance rather than building one, unlike case
                // 12.
                return AnimationDefaults.defaultSpec;
            }
            case 20:
                // Returns the argument unchanged, as case 14 does for a PackedOffset after a cast.
                return obj;
            case 21: {
                ActionInput input = (ActionInput) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                ActionInput input = (ActionInput) obj;
                return Unit.INSTANCE;
            }
            case 23: {
                EffectInput input = (EffectInput) obj;
                return Unit.INSTANCE;
            }
            case 24: {
                EffectInput input = (EffectInput) obj;
                return Unit.INSTANCE;
            }
            case 25:
                return ((TreeNode) obj).resolve();
            case 26:
                // Notifies every registered observer under the registry lock.
                synchronized (SnapshotRegistry.lock) {
                    List observers = SnapshotRegistry.observers;
                    // Observers run in list order while the lock is held, and each receives the
                    // same argument before invoke returns.
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((UnaryFunction) observers.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 27: {
                Canvas canvas = (Canvas) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                ZoneMember zoneMember = (ZoneMember) obj;
                zoneMember.getClass();
                // A null ZoneMember throws from getClass before value is read.
                return zoneMember.value;
            }
            default:
                ((FilterInput) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
