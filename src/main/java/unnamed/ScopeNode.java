/*
 * Maintains a tree of scope nodes layered over the layout tree. Each scope node pairs a chain node
 * and a `ScopeState` with its layout node. Parents are found by walking up the layout parents, and
 * children by collecting the nearest descendant layout nodes whose chain contains kind 8, so
 * layout nodes without scope modifiers are skipped over. A node with `includeHead` set and a
 * merging scope is a lookahead root: it merges the scopes of its descendants in `copyScope` and
 * returns flattened children. Geometry comes from the coordinator of the first enabled
 * `ScopeModifierNode` in the chain. Synthetic role and label children are created on request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScopeNode {

    /**
     * Set only on synthetic children made by `createChild`. A non-null parent makes the node
     * delegated: it has no children and borrows its parent's coordinator.
     */
    public ScopeNode parent;
    public final BaseController node;
    public final boolean includeHead;
    public final LayoutTreeNode layoutNode;
    public final ScopeState scope;
    /**
     * Copied from the layout node's id. `createChild` uses it as the base for the ids of synthetic
     * children.
     */
    public final int depth;

    public ScopeNode(BaseController node, boolean includeHead, LayoutTreeNode layoutNode, ScopeState scope) {
        this.node = node;
        this.includeHead = includeHead;
        this.layoutNode = layoutNode;
        this.scope = scope;
        this.depth = layoutNode.nodeId;
    }

    /**
     * Bit 1 of `mask` passes `!includeHead` as the first argument, otherwise false. Bit 2 turns
     * the second argument off, otherwise it is true.
     */
    public static List getChildren$default(int mask, ScopeNode node) {
        return node.getChildren((mask & 1) != 0 ? !node.includeHead : false, (mask & 2) == 0);
    }

    /**
     * Looks in the parent's chain for the first enabled `ScopeModifierNode` and asks its
     * coordinator for the bounds of the key. When no such node or coordinator exists, it recurses
     * to the next parent. A node with no parent returns `Bounds.ZERO`.
     */
    public final Bounds lookupAlignmentLine(Coordinator alignmentLineKey) {
        ScopeNode findParent = findParent();
        if (findParent == null) {
            return Bounds.ZERO;
        }

        BaseController walker = findParent.layoutNode.chain.head;
        BaseController currentWalker;
        found: {
            // Bit 8 of `aggregateFlags` means this node or a later one in the chain carries kind
            // 8. The outer loop stops as soon as no later node does.
            if ((walker.aggregateFlags & 8) != 0) {
                for (; walker != null; walker = walker.next) {
                    if ((walker.flags & 8) != 0) {
                        currentWalker = walker;
                        NodeVector pending = null;
                        while (currentWalker != null) {
                            if (currentWalker instanceof ScopeModifierNode) {
                                if (((ScopeModifierNode) currentWalker).isEnabled()) {
                                    break found;
                                }
                            } else if ((currentWalker.flags & 8) != 0 && (currentWalker instanceof DelegatingNode)) {
                                // Depth-first search over delegates. A single flagged delegate is
                                // followed inline. With several, the current node and every
                                // flagged delegate go onto `pending`, and `popLast` resumes from
                                // the most recently added. For flagged delegates A, B and C, the
                                // stack becomes [A,B,C] and C is visited next.
                                int branchCount = 0;
                                for (BaseController child = ((DelegatingNode) currentWalker).firstDelegate; child != null; child = child.next) {
                                    if ((child.flags & 8) != 0) {
                                        branchCount++;
                                        if (branchCount == 1) {
                                            currentWalker = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new BaseController[16]);
                                            }
                                            if (currentWalker != null) {
                                                pending.add(currentWalker);
                                                currentWalker = null;
                                            }
                                            pending.add(child);
                                        }
                                    }
                                }
                                if (branchCount == 1) {
                                    continue;
                                }
                            }
                            currentWalker = StateReader.popLast(pending);
                        }
                    }
                    if ((walker.aggregateFlags & 8) == 0) {
                        break;
                    }
                }
            }
            // Reached only when no enabled scope modifier node was found, so the target becomes
            // null.
            currentWalker = null;
        }
        ScopeModifierNode target = (ScopeModifierNode) currentWalker;
        Coordinator delegate = null;
        if (target != null) {
            delegate = StateReader.requireCoordinator(target, 8);
        }
        if (delegate == null) {
            return findParent.lookupAlignmentLine(alignmentLineKey);
        }
        return delegate.boundsOf(alignmentLineKey, true);
    }

    public final ScopeNode createChild(RoleValue role, ValueCallback callback) {
        ScopeState semantics = new ScopeState();
        semantics.isMerging = false;
        semantics.isClearing = false;
        callback.invoke(semantics);
        // The synthetic child starts with neither the merging nor the clearing flag, then the
        // callback fills its scope. Its id is offset by 1000000000 for a role child and 2000000000
        // for a label child, so the two differ from each other and from the parent's base id.
        ScopeNode child = new ScopeNode(new CallbackNode(callback), false, new LayoutTreeNode(this.depth + (role != null ? 1000000000 : 2000000000), true), semantics);
        child.parent = this;
        return child;
    }

    /**
     * Visits only attached, non-deactivated children. A child whose chain has kind 8 becomes a
     * scope node and its subtree is not searched. Any other child is searched recursively.
     */
    public final void collectDescendants(LayoutTreeNode fp, ArrayList arrayList) {
        NodeVector children = fp.children();
        Object[] objs = children.items;
        int size = children.size;

        for (int i = 0; i < size; i++) {
            LayoutTreeNode child = (LayoutTreeNode) objs[i];
            if (child.isAttached() && !child.deactivated) {
                if (child.chain.hasKind(8)) {
                    arrayList.add(PlayerUiHelpers.nodeFor(child, this.includeHead));
                } else {
                    collectDescendants(child, arrayList);
                }
            }
        }
    }

    /**
     * A delegated node takes its parent's coordinator. Otherwise it uses the enabled target's
     * coordinator, falling back to the layout node's inner coordinator.
     */
    public final Coordinator getCoordinator() {
        if (isDelegated()) {
            ScopeNode findParent = findParent();
            return findParent != null ? findParent.getCoordinator() : null;
        }
        ScopeModifierNode target = findTargetNode();
        if (target != null) {
            return StateReader.requireCoordinator(target, 8);
        }
        return this.layoutNode.chain.inner;
    }

    /**
     * Appends the direct children to the shared list and scans only the range added by this call,
     * whose bounds are fixed before any recursion. Nested lookahead roots are kept whole, clearing
     * children are dropped, and all other children are flattened into their own descendants.
     */
    public final void collectLookaheadChildren(ArrayList children, ArrayList result) {
        int prevChildCount = children.size();
        addChildren(children, false);
        int total = children.size();
        int i = prevChildCount;
        while (i < total) {
            ScopeNode child = (ScopeNode) children.get(i);
            if (child.isLookaheadRoot()) {
                result.add(child);
            } else if (!child.scope.isClearing) {
                child.collectLookaheadChildren(children, result);
            }
            i++;
        }
    }

    /**
     * Without merging, returns the first enabled scope modifier node found. With merging, returns
     * the first enabled node that reports primary, and otherwise the first enabled node seen. Both
     * branches return null when the chain has no kind-8 node.
     */
    public final ScopeModifierNode findTargetNode() {
        boolean hasProps = this.scope.isMerging;
        LayoutTreeNode fp = this.layoutNode;
        if (!hasProps) {
            BaseController walker = fp.chain.head;
            if ((walker.aggregateFlags & 8) == 0) {
                return null;
            }
            while (walker != null) {
                if ((walker.flags & 8) != 0) {
                    BaseController current = walker;
                    NodeVector children = null;
                    while (current != null) {
                        if (current instanceof ScopeModifierNode) {
                            if (((ScopeModifierNode) current).isEnabled()) {
                                return (ScopeModifierNode) current;
                            }
                        } else if ((current.flags & 8) != 0 && (current instanceof DelegatingNode)) {
                            int count = 0;
                            for (BaseController child = ((DelegatingNode) current).firstDelegate; child != null; child = child.next) {
                                if ((child.flags & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = child;
                                    } else {
                                        if (children == null) {
                                            children = new NodeVector(new BaseController[16]);
                                        }
                                        if (current != null) {
                                            children.add(current);
                                            current = null;
                                        }
                                        children.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = StateReader.popLast(children);
                    }
                }
                if ((walker.aggregateFlags & 8) == 0) {
                    break;
                }
                walker = walker.next;
            }
            return null;
        } else {
            BaseController walker = fp.chain.head;
            if ((walker.aggregateFlags & 8) == 0) {
                return null;
            }
            ScopeModifierNode best = null;
            while (walker != null) {
                if ((walker.flags & 8) != 0) {
                    BaseController current = walker;
                    NodeVector children = null;
                    while (current != null) {
                        boolean isBase = true;
                        if (current instanceof ScopeModifierNode) {
                            ScopeModifierNode candidate = (ScopeModifierNode) current;
                            if (candidate.isEnabled()) {
                                if (candidate.isPrimary()) {
                                    return candidate;
                                }
                                if (best == null) {
                                    best = candidate;
                                }
                            }
                            // A `ScopeModifierNode` is never descended into, even if it also
                            // delegates. Only other delegating nodes have their delegates
                            // searched.
                            isBase = false;
                        }
                        if (isBase && (current.flags & 8) != 0 && (current instanceof DelegatingNode)) {
                            int count = 0;
                            for (BaseController child = ((DelegatingNode) current).firstDelegate; child != null; child = child.next) {
                                if ((child.flags & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = child;
                                    } else {
                                        if (children == null) {
                                            children = new NodeVector(new BaseController[16]);
                                        }
                                        if (current != null) {
                                            children.add(current);
                                            current = null;
                                        }
                                        children.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = StateReader.popLast(children);
                    }
                }
                if ((walker.aggregateFlags & 8) == 0) {
                    break;
                }
                walker = walker.next;
            }
            return best;
        }
    }

    /**
     * Returns the bounds relative to the root of the coordinator's tree, or `Bounds.ZERO` when
     * there is no coordinator or its tail node is detached.
     */
    public final Bounds getPlaceable() {
        Coordinator coord = this.getCoordinator();
        if (coord != null) {
            if (!coord.tailNode().attached) {
                coord = null;
            }
            if (coord != null) {
                return ClickableHelpers.rootOf(coord).boundsOf(coord, true);
            }
        }
        return Bounds.ZERO;
    }

    /**
     * Same detach rule as `getPlaceable`, but measures through `boundsInRoot`.
     */
    public final Bounds getBounds() {
        Coordinator coordinator = getCoordinator();
        if (coordinator != null) {
            if (!coordinator.tailNode().attached) {
                coordinator = null;
            }
            if (coordinator != null) {
                return ClickableHelpers.boundsInRoot(coordinator, true);
            }
        }
        return Bounds.ZERO;
    }

    /**
     * `z` forces children even for a clearing scope. A lookahead root returns its flattened
     * lookahead children and ignores `z2`, which otherwise controls whether synthetic role and
     * label children are added.
     */
    public final List getChildren(boolean z, boolean z2) {
        if (z || !this.scope.isClearing) {
            ArrayList children = new ArrayList<>();
            if (isLookaheadRoot()) {
                ArrayList lookaheadChildren = new ArrayList<>();
                collectLookaheadChildren(children, lookaheadChildren);
                return lookaheadChildren;
            }
            return addChildren(children, z2);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * A node that is not a lookahead root returns its own `ScopeState` instance, not a copy. A
     * lookahead root copies its flags and props, then merges in the scopes of descendants up to
     * nested lookahead roots.
     */
    public final ScopeState copyScope() {
        if (!isLookaheadRoot()) return this.scope;
        ScopeState scope = new ScopeState();
        scope.isMerging = this.scope.isMerging;
        scope.isClearing = this.scope.isClearing;
        scope.props.putAll(this.scope.props);
        propagateScope(new ArrayList<>(), scope);
        return scope;
    }

    /**
     * An explicit parent wins. With `includeHead` set, the nearest ancestor whose scope is merging
     * is used next. Otherwise, or when no such ancestor exists, it takes the nearest ancestor
     * whose chain has kind 8, and returns null at the top of the tree.
     */
    public final ScopeNode findParent() {
        ScopeNode p = this.parent;
        if (p != null) return p;

        LayoutTreeNode fp = this.layoutNode;
        LayoutTreeNode up;
        found: {
            if (this.includeHead) {
                for (up = fp.parentNode(); up != null; up = up.parentNode()) {
                    ScopeState cs = up.scopeState();
                    if (cs != null && cs.isMerging) break found;
                }
            }
            up = null;
        }

        if (up == null) {
            up = fp.parentNode();
            while (up != null) {
                if (up.chain.hasKind(8)) break;
                up = up.parentNode();
            }
        }

        if (up == null) return null;
        return PlayerUiHelpers.nodeFor(up, this.includeHead);
    }

    /**
     * With no target it uses the inner coordinator's touch bounds. With a target it measures the
     * target's `delegateNode`, passing true when the scope props contain the touch key.
     */
    public final Bounds getMeasuredBounds() {
        ScopeModifierNode target = findTargetNode();
        if (target == null) return this.layoutNode.chain.inner.touchBounds();
        BaseController outer = ((BaseController) target).delegateNode;
        PropertyKey touchKey = InteractionKeys.touchKey;
        Object override = this.scope.props.get(touchKey);
        return BoundsHelpers.boundsFor(outer, override != null, true);
    }

    public final boolean isDelegated() {
        return this.parent != null;
    }

    public final boolean isLookaheadRoot() {
        return this.includeHead && this.scope.isMerging;
    }

    /**
     * A clearing scope stops the merge at this node. Otherwise each non-root child's scope is
     * merged into `parentScope` before its own descendants, and nested lookahead roots contribute
     * nothing.
     */
    public final void propagateScope(ArrayList children, ScopeState parentScope) {
        if (this.scope.isClearing) return;

        int size = children.size();
        addChildren(children, false);
        int end = children.size();
        int i = size;
        while (i < end) {
            ScopeNode child = (ScopeNode) children.get(i);
            if (!child.isLookaheadRoot()) {
                parentScope.mergeFrom(child.scope);
                child.propagateScope(children, parentScope);
            }
            i++;
        }
    }

    /**
     * A delegated node has no children. When `z` is set and the scope is merging, a role child is
     * appended after the real children, and a label child built from the first label is inserted
     * at index 0. Both are added only when the list is not empty.
     */
    public final List addChildren(ArrayList arrayList, boolean z) {
        if (isDelegated()) {
            return CollectionsKt.emptyList();
        }
        collectDescendants(this.layoutNode, arrayList);
        if (z) {
            ScopeState scopeState = this.scope;
            ScopeHolder semanticsProperties = scopeState.props;
            RoleValue role = (RoleValue) semanticsProperties.get(ScopeKeys.role);
            if (role != null && scopeState.isMerging && !arrayList.isEmpty()) {
                arrayList.add(createChild(role, new RoleCallback(role, (byte) 10)));
            }

            PropertyKey labelsKey = ScopeKeys.labels;
            if (semanticsProperties.contains(labelsKey) && !arrayList.isEmpty() && scopeState.isMerging) {
                List labels = (List) semanticsProperties.get(labelsKey);
                String s;
                if (labels != null) {
                    s = (String) Lists.firstOrNull(labels);
                } else {
                    s = null;
                }

                if (s != null) {
                    arrayList.add(0, createChild(null, new LabelCallback(s, (byte) 1)));
                }
            }
        }
        return arrayList;
    }
}
