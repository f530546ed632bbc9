package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.inputmethod.HandwritingGesture;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract it cannot be instantiated, so every member is reached
 * through the class name.
 */
public abstract class PlayerUiHelpers {
    /**
     * One start-aligned row arrangement passed to every RowPolicies.rowPolicy call in this class,
     * so all rows built here share this instance; TOP_ARRANGEMENT plays the same role for the
     * column policies.
     */
    public static final RowArrangement START_ARRANGEMENT = new RowArrangement((byte) 2);
    public static final ColumnArrangement TOP_ARRANGEMENT = new ColumnArrangement();
    /**
     * Three shared instances built once at class initialization and reused wherever they are
     * passed.
     */
    public static final SharedSingleton VARIANT_24 = new SharedSingleton((byte) 24);
    public static final SharedSingleton VARIANT_26 = new SharedSingleton((byte) 26);
    public static final SharedSingleton VARIANT_25 = new SharedSingleton((byte) 25);
    /**
     * Two composable blocks assigned in the static initializer below, each with its own fixed
     * group key and body; the fields are final, so every caller sees the same two objects.
     */
    public static final ComposableBlock SINGLETON_CONTENT_1;
    public static final ComposableBlock SINGLETON_CONTENT_2;
    /**
     * Pairs of floats wrapped in WhitePoint and assigned once in the static initializer below.
     */
    public static final WhitePoint ILLUMINANT_C;
    public static final WhitePoint ILLUMINANT_D50;
    public static final WhitePoint ILLUMINANT_D60;
    public static final WhitePoint ILLUMINANT_D65;
    /**
     * A three-element float array published through a final field: the reference cannot change but
     * the elements can, so a write through this field is seen by every reader.
     */
    public static final float[] D50_XYZ;
    /**
     * Zero-length array shared by every user; having no elements, it has nothing to mutate, so one
     * instance serves everywhere.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Fallback rectangle from 0,0 to 10,10. addLeafNode uses it when a node's parent has no
     * attached layout node to measure against.
     */
    public static final FloatRect DEFAULT_BOUNDS;

    static {
        // The static block runs once, in textual order, when the class initializes. Each
        // SingletonBody gets its own byte tag and each resulting block its own fixed integer key,
        // with false as the second ComposableBlock argument.
        SingletonBody firstBody = new SingletonBody((byte) 0);
        SINGLETON_CONTENT_1 = new ComposableBlock(636288403, false, firstBody);
        SingletonBody secondBody = new SingletonBody((byte) 1);
        SINGLETON_CONTENT_2 = new ComposableBlock(-1357803046, false, secondBody);
        ILLUMINANT_C = new WhitePoint(0.31006F, 0.31616F);
        ILLUMINANT_D50 = new WhitePoint(0.34567F, 0.3585F);
        ILLUMINANT_D60 = new WhitePoint(0.32168F, 0.33767F);
        ILLUMINANT_D65 = new WhitePoint(0.31271F, 0.32902F);
        D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        DEFAULT_BOUNDS = new FloatRect(0.0F, 0.0F, 10.0F, 10.0F);
    }

    /**
     * Emits a full-width row holding a weighted column with the title (16 sp, primary colour) and
     * the subtitle (13 sp, secondary colour), then a 12-wide spacer, then a switch wired to
     * onCheckedChange. Colours come from the LOCAL_COLORS composition local and are read only in
     * the executed branch.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, Callback1 onCheckedChange,
            UiComposer composer, int changed) {
        // Throws NullPointerException when onCheckedChange is null, before any group is opened, so
        // a null here cannot leave the composer's group stack half-open.
        onCheckedChange.getClass();
        // Opens the restart group under this function's fixed key. Every path must reach
        // endRestartGroup at the end, which is why the early exits elsewhere in this file call it
        // before returning.
        composer.startRestartGroup(391216423);
        // Only checked is compared here. It fills the third three-bit slot (bits 7 to 9), writing
        // 256 when changed and 128 when not; title, subtitle and onCheckedChange contribute change
        // bits only through what the caller passes in changed.
        int dirty = changed | (composer.changedBoolean(checked) ? 256 : 128);
        // 0x493 keeps bit 0 plus the lowest bit of slots 0 to 3 (bits 1, 4, 7, 10). 1170 is 0x492,
        // the value when all four slots read "unchanged" (2 in their own slot) and bit 0 is clear.
        // Example: changed = 0 with checked unchanged gives dirty = 128, and 128 & 0x493 = 128,
        // not 1170, so the body runs. Only a caller that marks every other slot unchanged lets it
        // skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The colour scheme is read only when the body runs; a skipped pass keeps the nodes
            // already emitted.
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Full-width row modifier with symmetric padding, materialized below before the node
            // is opened.
            UiModifier rowModifier = LayoutKit.paddingSymmetricDefault(Sizing.fillMaxWidth(root, 1.0F), 0.0F, 6.0F, 1);
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
            // The key hash, local map and materialized modifier are computed before
            // startReusableNode opens the node, and are written into it afterwards through the
            // setters.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            // Node emission: a new layout node is created while the composer is inserting fresh
            // content, otherwise the node already in the slot is reused. Both paths are followed
            // by the same setters, so a reused node ends up with the same policy, locals, key and
            // modifier as a new one.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Setter order is measure policy, local map, composite key, then applyPending, then
            // modifier. The modifier goes last, after pending updates are flushed, and each nested
            // node in this file repeats this order.
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Weight 1 with fill true makes the text column take all width left after the spacer
            // and the switch are measured.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The column's only modifier is that weight, so its materialized modifier carries
            // nothing else.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(TOP_ARRANGEMENT, LayoutDefaults.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            // Nested nodes write the composite key through MiscUtils.setCompositeKeyHash instead
            // of the explicit set and applyPending pair used for the outer row.
            MiscUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextKit.text(title, null, colors.primary, NodeUpdater.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262122);
            // The subtitle sits in its own replace group with a fixed key. endGroup(false) closes
            // that group, and endGroup(true) then closes the column node, in the reverse of the
            // opening order.
            composer.startReplaceGroup(2094930638);
            TextKit.text(subtitle, null, colors.secondary, NodeUpdater.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            composer.endGroup(false);
            composer.endGroup(true);
            // 12-wide gap between the text column and the switch.
            Spacers.spacer(composer, Sizing.width(root, 12.0F));
            long accent = colors.accent;
            long muted = colors.muted;
            long surface = colors.surface;
            // dirty >> 6 & 0x7e moves checked's slot (bits 7 to 9) down to slot 0 and
            // onCheckedChange's slot (bits 10 to 12) to slot 1. This forwards what is known about
            // the switch's first two arguments, so switchToggle can skip by itself.
            ComposeKit.switchToggle(checked, onCheckedChange, null, false,
                    SwitchColorFactory.colors(muted, accent, colors.secondary, surface, colors.chip, 0L, 0L, composer,
                            65420),
                    composer, dirty >> 6 & 0x7e, 92);
            // Closes the outer row node opened at the start of the executed branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that captures the arguments and the caller's
        // changed value, so the composer can call this function again on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRestarter(title, subtitle, checked, onCheckedChange, changed);
        }
    }

    /**
     * Reads a boolean field whose header must declare exactly 4 bytes. ensureSize consumes the
     * header's size (plus the extra size int in the long form) and throws ParcelReadException on
     * any other size. Any non-zero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Shows a section card whose body lambda captures the current state and colour scheme. The
     * lambda has its own fixed key, so the card's content is tracked apart from this group.
     */
    public static final void HomeTheaterCard(SoundSettings state, UiComposer composer, int changed) {
        composer.startRestartGroup(645294181);
        // state fills slot 0 (4 changed, 2 unchanged) and is compared by equals. Slot 1 is never
        // set here and comes only from changed.
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        // 0x13 tests bit 0 and the unchanged bits of slots 0 and 1. 18 (0x12) means both read
        // unchanged with nothing forced, and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Widgets.sectionCard(null,
                    ComposeLambdas.composableLambda(-372510858, new HomeTheaterBody(state, colors), composer), composer,
                    48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte 0 selects the HomeTheaterCard variant of the shared restarter class;
            // HomeTheaterExtrasCard passes 1 for its own.
            scope.updateBlock = new HomeTheaterRestarter(state, changed, (byte) 0);
        }
    }

    /**
     * Reads a 4-byte int field with the same size check as readBoolean and returns the raw value.
     */
    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Same shape as HomeTheaterCard, but the body receives only the state. The card key differs,
     * so the two cards keep separate slots when both are shown.
     */
    public static final void HomeTheaterExtrasCard(SoundSettings state, UiComposer composer, int changed) {
        composer.startRestartGroup(1067210922);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        // Mask 3 covers only bit 0 and slot 0's unchanged bit, so only state and the forced bit
        // decide. 2 means state unchanged and nothing forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Widgets.sectionCard(null, ComposeLambdas.composableLambda(-175234693, new HomeTheaterBody(state), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HomeTheaterRestarter(state, changed, (byte) 1);
        }
    }

    // A header whose upper half is 0xffff carries the real size in the next int.
    public static int readSize(Parcel parcel, int header) {
        // The size sits in the high 16 bits; the low 16 are not used here. Example: header
        // 0x00080005 gives 8 with no further read. Header 0xFFFF0005 matches -65536 after masking,
        // so the next int is read as the size and the parcel advances 4 more bytes.
        if ((header & ~0xffff) != -65536) {
            // The char cast reads the top half as unsigned, so 0x8000xxxx yields 32768 rather than
            // a negative size.
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Shows what plays next, from one of two sources. For a phone source it lists the phone media
     * sessions after the active one; otherwise it lists the speaker queue items after the zone's
     * queue position. Every path that draws nothing still closes the restart group and stores a
     * restarter, each tagged with its own byte, before returning.
     */
    public static final void UpNextCard(PlaybackState2 zone, UiComposer composer, int changed) {
        composer.startRestartGroup(-1561787920);
        int dirty;
        // When the caller left slot 0 empty (bits 1 and 2 clear), the zone is compared here. Bit 3
        // of changed selects identity comparison through changedInstance instead of equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(zone) : composer.changedInstance(zone)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            SonosPlayer controller = SonosPlayer.INSTANCE;
            // A speaker source whose track has no URI, or one that does not start with the queue
            // prefix, has no queue to show, so the card draws nothing.
            if (!SonosPlayer.isBluetooth(zone)) {
                String uri = zone.track.uri;
                if (uri == null || !StringChecks.startsWith(uri, "x-rincon-queue:", false)) {
                    // Early exits must still call endRestartGroup; otherwise the group opened at
                    // the top would stay open and unbalance the composer's group stack.
                    RestartScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new UpNextRestarter(zone, changed, (byte) 0);
                        return;
                    }
                    return;
                }
            }
            // Asked again because the branch above only returns for the non-queue speaker case; a
            // phone source or a queue URI both reach this point.
            boolean phoneSource = SonosPlayer.isBluetooth(zone);
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Speaker-queue path, wrapped in its own replace group key so its slots never mix with
            // the phone path's.
            if (!phoneSource) {
                composer.startReplaceGroup(157722323);
                // Remembered only on first composition (the empty marker means a new slot) and
                // reused afterwards. The disposable effect keyed on UnitHolder.INSTANCE is
                // therefore registered once for the life of this group.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DisposableLambda((byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                Callback1 effect = (Callback1) remembered;
                ComposeFunctions.disposableEffect(UnitHolder.INSTANCE, effect, composer);
                // Current queue snapshot; it is null until the flow has produced a value, and then
                // nothing is drawn.
                QueueInfo queue = (QueueInfo) UiFunctions.collectAsState(SonosPlayer.INSTANCE.getQueue(), composer)
                        .getValue();
                if (queue == null) {
                    // Closes the replace group before the restart group, the reverse of the order
                    // they were opened in.
                    composer.endGroup(false);
                    RestartScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new UpNextRestarter(zone, changed, (byte) 1);
                        return;
                    }
                    return;
                }
                Iterable items = queue.items;
                ArrayList upcoming = new ArrayList<>();
                // Keeps only items whose index is strictly greater than the zone's queue position.
                // Example: position 3 with item indexes 2, 3, 4 and 5 leaves 4 and 5, so the
                // playing item itself is excluded.
                for (Object item : items) {
                    Object candidate;
                    Object element = candidate = item;
                    if (((QueueTrack) candidate).position > zone.trackNumber) {
                        upcoming.add(element);
                    }
                }
                // Nothing after the current position means nothing to show, so the card is
                // skipped.
                if (upcoming.isEmpty()) {
                    composer.endGroup(false);
                    RestartScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new UpNextRestarter(zone, changed, (byte) 2);
                        return;
                    }
                    return;
                }
                // The card body receives the whole snapshot, the zone, the filtered list and the
                // colours.
                Widgets.sectionCard(null, ComposeLambdas.composableLambda(-1315220461,
                        new CardBody(queue, zone, upcoming, colors, (byte) 5), composer), composer, 48, 1);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new UpNextRestarter(zone, changed, (byte) 3);
                    return;
                }
                return;
            }
            // Phone path: finds the position of the active session id in the session list, then
            // lists every session after it.
            composer.startReplaceGroup(157275427);
            ObservableValue sessions = UiFunctions.collectAsState(MediaSessionTracker.queueState, composer);
            ObservableValue activeId = UiFunctions.collectAsState(MediaSessionTracker.activeQueueItemState, composer);
            Iterator iterator = ((List) sessions.getValue()).iterator();
            // Linear search: activeIndex ends as the first position whose id equals activeId, or
            // -1 when the iterator runs out. Example: session ids 7, 9 and 4 with active id 9 give
            // index 1.
            int activeIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    activeIndex = -1;
                    break;
                }
                if (((QueueItemInfo) iterator.next()).id == ((Number) activeId.getValue()).longValue()) {
                    break;
                }
                activeIndex++;
            }
            List rows;
            // No active session gives an empty list. The empty replace group keeps the slot layout
            // consistent between the two branches.
            if (activeIndex < 0) {
                composer.startReplaceGroup(-1934581829);
                composer.endGroup(false);
                rows = CollectionsKt.emptyList();
            } else {
                composer.startReplaceGroup(157540477);
                // Drops the sessions up to and including the active one. Continuing the example,
                // drop(2) leaves only the session with id 4.
                Iterable following = CollectionUtils.drop(activeIndex + 1, (List) sessions.getValue());
                // Pre-sizes the list with the collection size when known, else 10.
                ArrayList mapped = new ArrayList<>(collectionSizeOrDefault(following));
                for (QueueItemInfo item : (Iterable<QueueItemInfo>) following) {
                    String title = item.title;
                    String subtitle = item.artist;
                    Bitmap artwork = item.artwork;
                    // A null artwork bitmap becomes a null image rather than an empty wrapper.
                    BitmapImage image = artwork != null ? new BitmapImage(artwork) : null;
                    String source = item.artUri;
                    // The click action is remembered per item and rebuilt only when this item is a
                    // different instance from the one stored in the slot. Remembered slots are
                    // positional, so each loop pass reads the next slot in order.
                    boolean itemChanged = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (itemChanged || remembered == empty) {
                        remembered = new ItemClickAction(item, (byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 onClick = (Callback0) remembered;
                    mapped.add(new MediaRowModel(title, subtitle, image, source, onClick));
                }
                composer.endGroup(false);
                rows = mapped;
            }
            composer.endGroup(false);
            // Checked after the phone replace group is closed, so returning here leaves the groups
            // balanced.
            if (rows.isEmpty()) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new UpNextRestarter(zone, changed, (byte) 4);
                    return;
                }
                return;
            }
            // ListCardBody receives the mapped rows and the colours, as variant byte 4.
            Widgets.sectionCard(null,
                    ComposeLambdas.composableLambda(337795839, new ComposeLambda2(rows, colors, (byte) 4), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after a card is drawn or after a skip; restarter byte 5 marks this normal exit.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpNextRestarter(zone, changed, (byte) 5);
        }
    }

    /**
     * Walks up from target to the nearest ancestor focus target. If that ancestor does not share
     * target's beyond-bounds parent, it asks the lazy list behind that parent to lay out items
     * past its visible edge one at a time, calling block after each step until block returns
     * non-null. Returns block's first non-null result, block's result on EMPTY_BLOCK when the list
     * cannot grow, or null.
     */
    public static final Object searchBeyondBounds(FocusTarget target, int direction, Callback1 block) {
        // The ancestor walk needs an attached node; an unattached one is reported as an illegal
        // state before any traversal.
        if (!target.node.attached) {
            ErrorUtils.illegalState("visitAncestors called on an unattached node");
        }
        ModifierNode current = target.node.parent;
        UiLayoutNode layoutNode = UiFunctions.requireLayoutNode(target);
        int attempts;
        Object result;
        ModifierNode found;
        // The labelled loop moves one layout node at a time toward the root. Within each, the node
        // chain is scanned from the current element through its parents for an element whose kind
        // set has bit 0x400. found holds the first FocusTarget met, or null once the root is
        // passed.
        search: while (true) {
            attempts = 0;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // aggregateChildKindSet on the chain head summarises the whole chain, so a layout node
            // with no 0x400 element anywhere in its chain is skipped without walking it.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        // Depth-first search through delegating elements. With exactly one
                        // matching delegate, the search steps straight into it without touching
                        // the stack; with two or more, all matches are pushed and later popped one
                        // by one. The 16-slot stack is allocated only when a second match appears.
                        while (found != null) {
                            if (found instanceof FocusTarget) {
                                // Leaves both loops with found pointing at the first FocusTarget.
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNodeElement) {
                                ModifierNode delegate = ((DelegatingNodeElement) found).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Either this element was not delegating or it had no single match, so
                            // the next element comes from the stack. Null ends the inner search,
                            // and the scan moves to the next parent element.
                            found = UiFunctions.popOrNull(stack);
                        }
                    }
                }
            }
            // After this layout node is exhausted, the walk moves to its parent layout node and
            // restarts from the tail of that node's chain. Reaching the root sets current to null,
            // and the next pass ends with found null.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusTarget ancestor = (FocusTarget) found;
        // The layout search runs when no ancestor focus target exists or when it belongs to a
        // different beyond-bounds parent. An ancestor under the same parent returns null without
        // calling block.
        if (ancestor == null || !ComposeSupport.areEqual(ancestor.beyondBoundsParent(), target.beyondBoundsParent())) {
            BeyondBoundsNode parent = target.beyondBoundsParent();
            if (parent != null) {
                // Maps direction to a layout direction: 5, 6, 3 and 4 map to themselves, 1 maps to
                // 2 and 2 maps to 1. Any other value reports an unsupported direction and returns
                // null. Example: direction 1 falls through to layoutDirection = 2, the direction
                // != 1 test fails, and 2 is kept.
                int layoutDirection = 5;
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                layoutDirection = 2;
                                if (direction != 1) {
                                    if (direction != 2) {
                                        CoreSupport.unsupported("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // The list must have at least one item, at least one visible item and an enabled
                // parent. Otherwise block runs once with EMPTY_BLOCK and its result is returned
                // directly.
                if (parent.adapter.state.layoutInfo().totalItemsCount > 0
                        && !parent.adapter.state.layoutInfo().visibleItems.isEmpty() && parent.enabled) {
                    boolean forward = parent.isForward(layoutDirection);
                    ListStateAdapter adapter = parent.adapter;
                    int startIndex;
                    // Forward searches start at the last visible item's index, capped at
                    // totalItemsCount - 1. Backward searches start at the first visible index,
                    // floored at 0.
                    if (forward) {
                        startIndex = Math.min(adapter.state.layoutInfo().totalItemsCount - 1,
                                ((VisibleItem) CollectionUtils.last(adapter.state.layoutInfo().visibleItems)).index);
                    } else {
                        startIndex = Math.max(0, adapter.state.firstVisibleIndex());
                    }
                    ValueRef ref = new ValueRef();
                    RefBox intervals = parent.intervals;
                    intervals.getClass();
                    // The interval [start, start] is registered in the parent's interval list. ref
                    // always points at the interval currently registered, so that interval can be
                    // swapped and finally removed.
                    IndexInterval initial = new IndexInterval(startIndex, startIndex);
                    ((NodeVector) intervals.value).add(initial);
                    ref.value = initial;
                    ListState state = parent.adapter.state;
                    int itemsPerViewport;
                    // itemsPerViewport is the main-axis viewport length divided by the average
                    // item size, at least 1, or 0 with no visible items. viewportSize packs two
                    // ints in a long: a vertical list reads the low 32 bits, a horizontal one the
                    // high 32. Example: 1000 px over 120 px items gives 8.
                    if (state.layoutInfo().visibleItems.isEmpty()) {
                        itemsPerViewport = 0;
                    } else {
                        ListLayoutInfo info = state.layoutInfo();
                        int viewport = (int) (info.orientation == LayoutOrientation.Vertical
                                ? info.viewportSize() & 0xffffffffL
                                : info.viewportSize() >> 32);
                        int averageSize = ComposeFunctions.averageItemSize(state.layoutInfo());
                        if (averageSize != 0) {
                            itemsPerViewport = viewport / averageSize;
                            if (itemsPerViewport < 1) {
                                itemsPerViewport = 1;
                            }
                        } else {
                            itemsPerViewport = 1;
                        }
                    }
                    // Allows two viewports' worth of items, capped at the total. Continuing the
                    // example, 8 items per viewport gives 16 attempts, and a list of 10 items caps
                    // this at 10.
                    int maxAttempts = itemsPerViewport << 1;
                    int total = parent.adapter.state.layoutInfo().totalItemsCount;
                    if (maxAttempts > total) {
                        maxAttempts = total;
                    }
                    // The for loop checks its condition before each pass and calls block in its
                    // update step, so block first runs after one widening. It stops when block
                    // returns non-null, when hasMoreContent reports nothing further in that
                    // direction, or when the attempt limit is reached.
                    for (; result == null && parent.hasMoreContent((IndexInterval) ref.value, layoutDirection)
                            && attempts < maxAttempts; result = block.invoke(new BeyondBoundsScope(parent, ref,
                                    layoutDirection))) {
                        IndexInterval last = (IndexInterval) ref.value;
                        int start = last.start;
                        int end = last.end;
                        // Forward widens the interval's end by one item; backward lowers its start
                        // by one.
                        if (parent.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        // The widened interval replaces the previous one in the parent's list and
                        // ref follows it, so exactly one interval from this search is registered
                        // at a time.
                        RefBox addTo = parent.intervals;
                        addTo.getClass();
                        IndexInterval next = new IndexInterval(start, end);
                        ((NodeVector) addTo.value).add(next);
                        RefBox removeFrom = parent.intervals;
                        IndexInterval previous = (IndexInterval) ref.value;
                        ((NodeVector) removeFrom.value).remove(previous);
                        ref.value = next;
                        attempts++;
                        // Requests remeasurement of the list's layout node so the widened interval
                        // takes effect before block runs again.
                        UiFunctions.requireLayoutNode(parent).remeasure();
                    }
                    // The last interval is removed and the list remeasured once more, so items
                    // kept only for this search are released whatever block returned.
                    RefBox finalIntervals = parent.intervals;
                    IndexInterval lastInterval = (IndexInterval) ref.value;
                    ((NodeVector) finalIntervals.value).remove(lastInterval);
                    UiFunctions.requireLayoutNode(parent).remeasure();
                    return result;
                }
                // Returned when the list is empty, has no visible items or is disabled.
                return block.invoke(BeyondBoundsNode.EMPTY_BLOCK);
            }
        }
        return null;
    }

    /**
     * Returns a new mutable ArrayList: empty when no elements are given, otherwise filled from the
     * varargs through the ArrayCollection wrapper. The ArrayList constructor copies what that
     * wrapper hands it, so later writes to the array do not reach the list.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayCollection(elements, true));
    }

    /**
     * Binary search over the first segments.length entries of table.offsets for offset + 1. An
     * exact hit returns its index and a miss returns the insertion point, so the result is the
     * index of the first entry greater than offset. Example: offsets 3, 7, 12 with offset 6
     * searches 7 and hits index 1. Offset 4 searches 5, misses with mid = -2, and ~(-2) is 1. Any
     * offset of 12 or more returns 3, one past the end.
     */
    public static final int findSegmentIndex(SegmentTable table, int offset) {
        int[] offsets = table.offsets;
        int target = offset + 1;
        int high = table.segments.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // Encodes a miss as -(insertion point) - 1, which the final ~ turns back into the
                // insertion point.
                mid = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = low + high >>> 1;
            int value = offsets[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    /**
     * Searches the whole list, which must be sorted ascending by compareValues. Returns the
     * match's index or -(insertion point + 1). Example: 2, 5, 9 searched for 6 ends with low = 2
     * and returns -3. With duplicates, any one of the matching indexes may come back.
     */
    public static int binarySearch(ArrayList list, Comparable element) {
        int toIndex = list.size();
        list.getClass();
        int size = list.size();
        int low = 0;
        // toIndex and size both come from list.size() here. The two error branches below report a
        // toIndex larger than the size or a negative one.
        if (toIndex >= 0) {
            if (toIndex <= size) {
                toIndex--;
                while (low <= toIndex) {
                    int mid = low + toIndex >>> 1;
                    int comparison = MathUtils.compareValues((Comparable) list.get(mid), element);
                    if (comparison < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        return mid;
                    }
                    toIndex = mid - 1;
                }
                // low is the insertion point. Incrementing and negating gives -(low + 1), so a
                // miss is negative even at insertion point 0.
                low++;
                return -low;
            }
            CoreSupport.indexOutOfBounds(
                    MiscUtils.concat5("toIndex (", toIndex, ") is greater than size (", size, ")."));
            return 0;
        }
        CoreSupport.illegalArgument(MiscUtils.concat3(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        return 0;
    }

    /**
     * Returns a typeface with the given variation axes applied, by handing a settings string to a
     * per-thread Paint and reading its typeface back. A null typeface gives null, and empty
     * settings return the typeface unchanged.
     */
    public static final Typeface applyFontVariations(Typeface typeface, FontVariationSettings variations,
            Context context) {
        List settings = variations.settings;
        ThreadLocal paintCache = PaintCache.PAINT;
        if (typeface == null) {
            return null;
        }
        if (settings.isEmpty()) {
            return typeface;
        }
        ThreadLocal cache = PaintCache.PAINT;
        // One Paint per thread, created lazily. Reusing it avoids allocation, but its state
        // carries over between calls, hence the reset below.
        Paint paint = (Paint) cache.get();
        if (paint == null) {
            paint = new Paint();
            cache.set(paint);
        }
        // Clearing the variation settings before setting the typeface stops a previous call's axes
        // from leaking into this one.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        DensityInfo density = UiExtensions.densityOf(context);
        // Integer.MAX_VALUE is the platform's "undefined" font weight adjustment and is treated as
        // 0.
        int fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        int index = 0;
        int adjustment;
        if (fontWeightAdjustment == Integer.MAX_VALUE) {
            adjustment = 0;
        } else {
            adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        }
        String result;
        if (adjustment == 0) {
            // Without an adjustment, the axes are joined by joinToString with a formatter that
            // receives the screen density.
            result = JoinUtils.joinToString(settings, null, new VariationFormatter(density), 31);
        } else {
            int size = settings.size();
            result = "";
            int hasWeight = 0;
            // With an adjustment, the loop builds "'axis' value" pairs separated by commas, adding
            // the adjustment to the wght axis and clamping it to 1..1000. Example: wght 500 and
            // wdth 80 with adjustment 300 give 'wght' 800.0,'wdth' 80.0. This branch does not use
            // the density.
            for (; index < size; index++) {
                FontVariationSetting setting = (FontVariationSetting) settings.get(index);
                float value;
                if (ComposeSupport.areEqual(setting.axisName(), "wght")) {
                    value = coerceInFloat(setting.value() + adjustment, 1.0F, 1000.0F);
                    hasWeight = 1;
                } else {
                    value = setting.value();
                }
                if (index != 0) {
                    result = result + ",";
                }
                String axis = setting.axisName();
                result = result + "'" + axis + "' " + value;
            }
            // With no wght axis among the settings, one is appended at 400 plus the adjustment,
            // clamped to 1..1000. Example: wdth 80 with adjustment 300 becomes 'wdth' 80.0,'wght'
            // 700.0. Settings are never empty here, because of the early return above.
            if (hasWeight == 0) {
                float weight = coerceInFloat(adjustment + 400.0F, 1.0F, 1000.0F);
                result = String.valueOf(!settings.isEmpty() ? result + "," : result) + "'wght' " + weight;
            }
        }
        paint.setFontVariationSettings(result);
        // The Paint derives a new typeface from the settings string, and reading it back returns
        // that derived typeface rather than the one passed in.
        return paint.getTypeface();
    }

    /**
     * Freezes the builder: checkMutable runs while it is still writable, then readOnly is set. A
     * builder with entries is returned as is. An empty one is swapped for the shared EMPTY
     * instance, so callers must not rely on getting their own builder back.
     */
    public static HashMapBuilder finishBuilding(HashMapBuilder builder) {
        builder.checkMutable();
        builder.readOnly = true;
        if (builder.size > 0) {
            return builder;
        }
        return HashMapBuilder.EMPTY;
    }

    /**
     * Jumps over a field's payload without decoding it. In the long form readSize has already
     * consumed the extra size int, so the jump starts at the payload.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Decides whether a value can be stored in saved state. A snapshot state qualifies only with
     * one of three known mutation policies and a value that is null or itself qualifies, checked
     * recursively. Otherwise Parcelable, Serializable, Binder, Size, SizeF and SparseArray values
     * qualify. A value that is both a FunctionBase and Serializable is refused.
     */
    public static final boolean canBeSaved(Object value) {
        if (value instanceof SnapshotState) {
            SnapshotState state = (SnapshotState) value;
            MutationPolicy policy = state.policy();
            if (policy == LayoutDefaults.STRUCTURAL_POLICY || policy == SharedSingleton.NEVER_EQUAL
                    || policy == SharedSingleton.REFERENTIAL) {
                Object inner = state.getValue();
                if (inner == null || canBeSaved(inner)) {
                    return true;
                }
            }
        } else if (!(value instanceof FunctionBase) || !(value instanceof Serializable)) {
            // A top-level null fails every instanceof test and reaches the return false of this
            // branch. Only a null held inside a snapshot state is accepted.
            if (!(value instanceof Parcelable)) {
                if (value instanceof Serializable) {
                    return true;
                }
                if (!(value instanceof Binder) && !(value instanceof Size) && !(value instanceof SizeF)) {
                    if (value instanceof SparseArray) {
                        return true;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Each set mask bit replaces one argument with its default: bit 0 gives damping ratio 1.0, bit
     * 1 stiffness 1500, and bit 2 a null visibility threshold. Example: mask 6 keeps the given
     * damping ratio and yields (dampingRatio, 1500, null).
     */
    public static SpringAnimationSpec springSpec(float dampingRatio, float stiffness, Object threshold, int mask) {
        float damping = (mask & 1) != 0 ? 1.0F : dampingRatio;
        float stiff = (mask & 2) != 0 ? 1500.0F : stiffness;
        Object visibilityThreshold = (mask & 4) != 0 ? null : threshold;
        return new SpringAnimationSpec(damping, stiff, visibilityThreshold);
    }

    /**
     * Cancels through the job stored under JOB_KEY in the scope's context. A scope without one is
     * reported as an illegal state, with the scope in the message. scopeOf below always ensures a
     * job, so scopes it builds can be cancelled here.
     */
    public static final void cancelScope(AsyncScope scope, CancelSignal cause) {
        JobHandle job = (JobHandle) scope.context().get(LayoutDefaults.JOB_KEY);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        CoreSupport.illegalStateWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Keeps the span's first and last and replaces the step's magnitude. The sign follows the
     * span's existing step, negative when that step is not positive. Example: a span 10 to 1 with
     * step -1 and stepBy 3 gives step -3. A step of 0 or less throws IllegalArgumentException.
     */
    public static IntStepSpan stepBy(IntSpan span, int step) {
        span.getClass();
        int positive = step > 0 ? 1 : 0;
        Integer stepValue = step;
        if (positive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + stepValue + ".");
        }
        int first = span.first;
        int last = span.last;
        int signedStep = span.step <= 0 ? -step : step;
        return new IntStepSpan(first, last, signedStep);
    }

    /**
     * Throws NullPointerException naming the first null's index; the scan stops there.
     */
    public static void checkNotNullElements(Object... elements) {
        int length = elements.length;
        for (int index = 0; index < length; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(MiscUtils.concat2("at index ", index));
            }
        }
    }

    /**
     * Appends the input element after everything modifier already holds, so it sits inside those
     * earlier elements.
     */
    public static final UiModifier legacyTextInput(UiModifier modifier, InputServiceAdapter service,
            LegacyTextState state, TextSelectionManager manager, InputScope scope) {
        return modifier.then(new LegacyInputElement(service, state, manager, scope));
    }

    /**
     * An empty range (minimum > maximum) throws IllegalArgumentException. A NaN value fails both
     * comparisons and is returned as NaN. Example: 7 in 0..5 gives 5.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Always throws. SegmentedTabs calls it when its int index has wrapped negative.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Float version with the same rules. applyFontVariations uses it to keep weights in 1..1000
     * and PlaybackProgress to keep fractions in 0..1.
     */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Unpacks a long laid out like packFloats: density from the high 32 bits and font scale from
     * the low 32. Example: 0x3F80000040000000 prints density=1.0, fontScale=2.0.
     */
    public static String inlineDensityToString(long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }

    /**
     * Int version: an empty range throws, otherwise the result lies in minimum..maximum inclusive.
     */
    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Mask bits restore defaults: bit 0 gives duration 300, bit 1 delay 0, and bit 2
     * EasingCurves.DEFAULT. VolumeControlBar calls it with 260, 0, null and mask 6, which keeps
     * 260 ms and replaces the null easing with the default.
     */
    public static TweenAnimationSpec tweenSpec(int durationMillis, int delayMillis, EasingCurve easing, int mask) {
        int duration = (mask & 1) != 0 ? 300 : durationMillis;
        int delay = (mask & 2) != 0 ? 0 : delayMillis;
        EasingCurve curve = (mask & 4) != 0 ? EasingCurves.DEFAULT : easing;
        return new TweenAnimationSpec(duration, delay, curve);
    }

    /**
     * Clamps into ±4611686018427387903. Long.MIN_VALUE and Long.MAX_VALUE both land on the bounds,
     * and values inside pass through unchanged.
     */
    public static long clampToMaxRange(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (value > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return value;
    }

    /**
     * Sets this class's loader before anything is read, so the loader is in place when contained
     * Parcelables are unpacked. null stays null, and BadParcelableException is logged and turned
     * into a null result.
     */
    public static Bundle prepareBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(PlayerUiHelpers.class.getClassLoader());
        try {
            // Forces the bundle to unparcel so bad data fails here.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Capacity hint: a Collection's exact size, otherwise 10. A null iterable throws
     * NullPointerException through getClass.
     */
    public static int collectionSizeOrDefault(Iterable iterable) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }

    /**
     * Half-open range from start until end, returned as the closed span start..end-1 with step 1.
     * Example: until(0, 5) covers 0 to 4, and until(3, 3) has first 3 and last 2. end ==
     * Integer.MIN_VALUE returns EMPTY because end - 1 would wrap to Integer.MAX_VALUE.
     */
    public static IntSpan until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            IntSpan empty = IntSpan.EMPTY;
            return IntSpan.EMPTY;
        }
        return new IntSpan(start, end - 1, 1);
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 using raw bits, so NaN bit
     * patterns survive. The mask stops second's sign bit from spreading into the high half.
     * Example: 1f and 2f give 0x3F80000040000000.
     */
    public static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /**
     * Builds a map holding only the provided locals. Each one is added when it may override or
     * when parent does not already define it, with its holder derived from the provided value and
     * from the holder stored under that key in previous. The parent's own entries are not copied,
     * and a key provided twice keeps the later holder.
     */
    public static final LocalValueMap updateLocalMap(ProvidedLocal[] values, LocalValueMap parent,
            LocalValueMap previous) {
        LocalValueMap empty = LocalValueMap.EMPTY;
        LocalMapBuilder builder = new LocalMapBuilder(empty);
        builder.source = empty;
        for (ProvidedLocal provided : values) {
            LocalKey local = provided.local;
            if (provided.canOverride || !parent.containsKey(local)) {
                builder.put(local, local.updatedHolder(provided, (LocalHolder) previous.get(local)));
            }
        }
        return builder.build();
    }

    /**
     * Runs block in a ScopeCoroutine sharing the continuation's context. The coroutine is passed
     * to startUndispatched as both receiver and completion, and that call's result is returned.
     */
    public static final Object coroutineScope(Function2 block, Resumable continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.context());
        return RuntimeUtils.startUndispatched(coroutine, true, coroutine, block);
    }

    /**
     * Adjusts a packed [min, max) range after another packed range is deleted from the text. With
     * target [5,10): deleting [2,4) shifts it to [3,8), deleting [12,15) leaves it, deleting
     * [3,12) collapses it to [3,3), deleting [6,8) shrinks it to [5,8), deleting [8,12) cuts it to
     * [5,8), and deleting [3,7) gives [3,6).
     */
    public static final long updateRangeAfterDelete(long target, long deleted) {
        int targetMin = TextRanges.min(target);
        int targetMax = TextRanges.max(target);
        int deletedMin = TextRanges.min(deleted);
        int targetEnd = TextRanges.max(target);
        int zero = 0;
        int length;
        // Overlap test: the deletion starts before target ends and target starts before the
        // deletion ends. The & on the 0/1 ints evaluates both sides.
        if (((deletedMin < targetEnd ? 1 : 0) & (TextRanges.min(target) < TextRanges.max(deleted) ? 1 : 0)) != 0) {
            // The deletion covers the whole target, so target collapses to the deletion's start.
            if (((TextRanges.min(deleted) <= TextRanges.min(target) ? 1 : 0)
                    & (TextRanges.max(target) <= TextRanges.max(deleted) ? 1 : 0)) != 0) {
                targetMin = TextRanges.min(deleted);
                targetMax = targetMin;
            } else if (((TextRanges.min(target) <= TextRanges.min(deleted) ? 1 : 0)
                    & (TextRanges.max(deleted) <= TextRanges.max(target) ? 1 : zero)) != 0) {
                // The deletion lies inside target, so only the end moves back by the deleted
                // length.
                length = TextRanges.length(deleted);
                targetMax -= length;
            } else {
                // Partial overlap. If the deletion starts after target's start, target is cut at
                // the deletion's start; otherwise target starts at the deletion's start and its
                // end moves back by the deleted length.
                int deletedStart = TextRanges.min(deleted);
                if (targetMin >= TextRanges.max(deleted) || deletedStart > targetMin) {
                    targetMax = TextRanges.min(deleted);
                } else {
                    targetMin = TextRanges.min(deleted);
                    length = TextRanges.length(deleted);
                    targetMax -= length;
                }
            }
        } else if (targetMax > TextRanges.min(deleted)) {
            // No overlap: a deletion wholly before target shifts both ends back by its length, and
            // one after target leaves it unchanged.
            targetMin -= TextRanges.length(deleted);
            length = TextRanges.length(deleted);
            targetMax -= length;
        }
        return RuntimeUtils.packRange(targetMin, targetMax);
    }

    /**
     * Size 0 means null, and the position is left where readSize put it. Otherwise the bundle is
     * read and the position forced to start plus size, so bytes the bundle did not consume are
     * skipped.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Reads an object header and returns the position where the object ends, for ensureAtEnd. The
     * low 16 bits must match a fixed marker, and the computed end must neither wrap (end < start)
     * nor exceed dataSize; any failure throws ParcelReadException. Example: start 100 with size 40
     * returns 140 when dataSize is at least 140.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is decoded before the marker is checked, so even a failing read has already
        // consumed the size int of the long form.
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if ((char) header != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new ParcelReadException(message, parcel);
        }
        int end = size + dataPosition;
        if (end < dataPosition || end > parcel.dataSize()) {
            int capacity = String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length();
            String message = new StringBuilder(capacity).append("Size read is invalid start=").append(dataPosition)
                    .append(" end=").append(end).toString();
            throw new ParcelReadException(message, parcel);
        }
        return end;
    }

    /**
     * The creator builds the value starting at the recorded position, and the position is then
     * forced to start plus size. Size 0 returns null without calling the creator.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Requires the header to declare exactly required bytes. Example: required 4 with a declared 8
     * throws "Expected size 4 got 8 (0x8)". The computed capacity is only a length estimate, since
     * a StringBuilder grows when it runs short.
     */
    public static void ensureSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        if (size == required) {
            return;
        }
        String hex = Integer.toHexString(size);
        int requiredLength = String.valueOf(required).length();
        int sizeLength = String.valueOf(size).length();
        int capacity = String.valueOf(hex).length() + (requiredLength + 19 + sizeLength + 4) + 1;
        String message = new StringBuilder(capacity).append("Expected size ").append(required).append(" got ")
                .append(size).append(" (0x").append(hex).append(")").toString();
        throw new ParcelReadException(message, parcel);
    }

    /**
     * Same protocol as readBundle: size 0 yields null, otherwise the string is read and the
     * position forced to start plus size.
     */
    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    /**
     * Typed array through the creator; size 0 yields null rather than an empty array.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return values;
    }

    /**
     * Typed list through the creator; size 0 yields null rather than an empty list.
     */
    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    /**
     * Feeds translated text back into the UI. For each response carrying an "android:text" value
     * with text, it looks up the semantics node stored under the response's key and invokes that
     * node's SET_TEXT action with the text. A response lacking any of these pieces is passed over
     * silently.
     */
    public static void applyTranslationResponses(ComposeViewHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int index = 0; index < size; index++) {
            long keyAt = responses.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = response.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is narrowed to int to match the semantics node ids; any
                        // bits above 32 are dropped.
                        NodeWithBounds entry = (NodeWithBounds) host.currentSemanticsNodes().get((int) keyAt);
                        if (entry != null) {
                            SemNode node = entry.node;
                            if (node != null) {
                                SemanticsConfig config = node.config;
                                SemKey setTextKey = SemActions.SET_TEXT;
                                Object found = config.props.get(setTextKey);
                                if (found == null) {
                                    found = null;
                                }
                                SemanticsAction action = (SemanticsAction) found;
                                if (action != null) {
                                    Callback1 callback = (Callback1) action.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.invoke(new StyledText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These three helpers differ only in the element type wrapped around callback. Each appends
     * after the existing chain, so the new element sits inside everything modifier already holds.
     */
    public static final UiModifier withChangeCallback(UiModifier modifier, Callback1 callback) {
        return modifier.then(new ChangeCallbackElement(callback));
    }

    public static final UiModifier withEventCallback(UiModifier modifier, Callback1 callback) {
        return modifier.then(new EventCallbackElement(callback));
    }

    public static final UiModifier withPropertyCallback(UiModifier modifier, Callback1 callback) {
        return modifier.then(new PropertyCallbackElement(callback));
    }

    /**
     * Shows the artwork at imageUrl inside a clip rounded by 20. Placeholder mode passes a null
     * URL, so only the fallback content shows. A real image is square and 112 high; a placeholder
     * or absent URL gets a full-width box at aspect ratio 2.4.
     */
    public static final void AlbumArt(int changed, UiComposer composer, String imageUrl, boolean placeholder) {
        composer.startRestartGroup(380137116);
        // imageUrl fills slot 0 and placeholder slot 1. changed, which comes first in this
        // signature, supplies the other slots.
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changedBoolean(placeholder) ? 32 : 16);
        int zero = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // The modifier choice tests imageUrl != null and not placeholder, so a null URL takes
            // the wide layout even outside placeholder mode.
            RemoteImage.image(placeholder ? null : imageUrl,
                    UiBits.clip((imageUrl != null && !placeholder ? 1 : zero) != 0
                            ? ComposeFunctions.aspectRatio(Sizing.sizeOf(Float.NaN, 112.0F), 1.0F)
                            : ComposeFunctions.aspectRatio(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 2.4F),
                            CornerShapes.rounded(20.0F)),
                    0, ComposeLambdas.composableLambda(1642249422, new ComposeBlock(placeholder, colors), composer),
                    composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses ComposeBlock with byte 6 and captures imageUrl, placeholder
            // and changed.
            scope.updateBlock = new ComposeBlock(imageUrl, placeholder, changed, (byte) 6);
        }
    }

    /**
     * Checks that reading an object consumed exactly up to the end returned by
     * validateObjectHeader. Stopping short and running past both throw ParcelReadException.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            int capacity = String.valueOf(end).length() + 26;
            String message = new StringBuilder(capacity).append("Overread allowed size end=").append(end).toString();
            throw new ParcelReadException(message, parcel);
        }
    }

    /**
     * Wraps context in a ContextScope. A context with no job gets a fresh JobNode with a null
     * parent, so cancelScope and isActive find a job; a context that already has a job is used as
     * it is.
     */
    public static final ContextScope scopeOf(AsyncContext context) {
        return new ContextScope(context.get(LayoutDefaults.JOB_KEY) == null ? context.plus(new JobNode(null))
                : context);
    }

    /**
     * Replays a handwriting gesture as its fallback text. With no fallback text it returns 3 and
     * sends nothing; otherwise it commits the text through sink and returns 5.
     */
    public static int performFallbackText(HandwritingGesture gesture, CommandSink sink) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        sink.accept(new CommitText(fallbackText, 1));
        return 5;
    }

    /**
     * Draws the bottom control panel. With a zone it shows a mute/volume readout, a 0..100 volume
     * slider and minus/plus buttons; with showTabs it also shows the Now/Favourites tabs. The
     * container animates its size, so adding or removing the tab row resizes smoothly.
     */
    public static final void VolumeControlBar(PlaybackState2 zone, int selectedTab, boolean showTabs, Callback1 onTabSelected,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-370024441);
        // Four tracked slots: zone (equals), selectedTab, showTabs, and onTabSelected (identity).
        int dirty = changed | (composer.changed(zone) ? 4 : 2) | (composer.changedInt(selectedTab) ? 32 : 16)
                | (composer.changedBoolean(showTabs) ? 256 : 128)
                | (composer.changedInstance(onTabSelected) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier background = UiExtensions.background(
                    UiBits.clip(Sizing.fillMaxWidth(LayoutKit.paddingSymmetric(root, 12.0F, 8.0F), 1.0F),
                            CornerShapes.rounded(32.0F)),
                    colors.background, Surfaces.RECTANGLE);
            // animateContentSize uses a 260 ms tween. Mask 6 in tweenSpec supplies a zero delay
            // and the default easing.
            UiModifier container = LayoutKit.paddingAll(ComposeSupport.animateContentSize(
                    Geometry.border(1.0F, colors.outline, background, CornerShapes.rounded(32.0F)),
                    tweenSpec(260, 0, null, 6)), 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(TOP_ARRANGEMENT, LayoutDefaults.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, container);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // A null zone draws only the tabs, if shown, inside an otherwise empty column; the
            // empty replace group keeps the slot layout consistent.
            if (zone != null) {
                boolean muted = zone.muted;
                composer.startReplaceGroup(-1327888220);
                VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(PlayerUiHelpers.START_ARRANGEMENT, centerVertically,
                        composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                MiscUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                UiModifier muteBox = UiBits.clip(Sizing.width(root, 64.0F), CornerShapes.rounded(12.0F));
                SonosPlayer controller = SonosPlayer.INSTANCE;
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // The toggleMute reference to the shared controller is created once per slot and
                // never rebuilt, since the controller is one INSTANCE.
                if (remembered == empty) {
                    remembered = new MethodRef0(0, controller, SonosPlayer.class, "toggleMute", "toggleMute()V", 0,
                            (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                UiModifier muteClickable = LayoutKit.paddingSymmetric(UiFunctions.clickable(muteBox, false, null,
                        (Callback0) (FunctionRef) remembered, 15), 6.0F, 4.0F);
                BoxPolicy boxPolicy = Boxes.boxPolicy(LayoutDefaults.TOP_START, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap boxLocalMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, muteClickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                MiscUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                long labelColor;
                String label;
                int labelSize;
                // Muted shows MUTE at size 18 in the accent colour; otherwise the volume number
                // shows at 26 in the primary colour.
                if (muted) {
                    labelColor = colors.accent;
                    label = "MUTE";
                    labelSize = 18;
                } else {
                    label = String.valueOf(zone.volume);
                    labelColor = colors.primary;
                    labelSize = 26;
                }
                Widgets.titleText(label, labelSize, labelColor, null, composer, 0, 8);
                composer.endGroup(true);
                int volume = zone.volume;
                // Slider range 0 to 100 with step 1; value changes go straight to setVolume on the
                // controller.
                IntSpan volumeRange = new IntSpan(0, 100, 1);
                Object setVolumeRef = composer.rememberedValue();
                if (setVolumeRef == empty) {
                    setVolumeRef = new MethodRef1(1, controller, SonosPlayer.class, "setVolume", "setVolume(I)V",
                            0, (byte) 2);
                    composer.updateRememberedValue(setVolumeRef);
                }
                FunctionRef setVolume = (FunctionRef) setVolumeRef;
                WeightModifier weight = new WeightModifier(1.0F, true);
                Widgets.valueSlider(volume, volumeRange, (Callback1) setVolume, weight, 21, false, null, composer,
                        24576, 96);
                Spacers.spacer(composer, Sizing.width(root, 10.0F));
                // The minus and plus actions are SimpleLambda tags 2 and 3, remembered once and
                // never rebuilt.
                Object volumeDown = composer.rememberedValue();
                if (volumeDown == empty) {
                    volumeDown = new SimpleLambda((byte) 2);
                    composer.updateRememberedValue(volumeDown);
                }
                Callback0 onVolumeDown = (Callback0) volumeDown;
                Widgets.roundIconButton(StepIcon.MINUS, onVolumeDown, 40.0F, false, composer, 438, 8);
                Spacers.spacer(composer, Sizing.width(root, 8.0F));
                Object volumeUp = composer.rememberedValue();
                if (volumeUp == empty) {
                    volumeUp = new SimpleLambda((byte) 3);
                    composer.updateRememberedValue(volumeUp);
                }
                Callback0 onVolumeUp = (Callback0) volumeUp;
                Widgets.roundIconButton(StepIcon.PLUS, onVolumeUp, 40.0F, false, composer, 438, 8);
                composer.endGroup(true);
                // Adds 12 of vertical space between the volume row and the tabs only when tabs
                // follow.
                if (showTabs) {
                    composer.startReplaceGroup(2035403419);
                    Spacers.spacer(composer, Sizing.height(root, 12.0F));
                } else {
                    composer.startReplaceGroup(-1326974619);
                }
                composer.endGroup(false);
                // Closes the zone replace group opened before the row.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1326964699);
                composer.endGroup(false);
            }
            if (showTabs) {
                composer.startReplaceGroup(2035406548);
                // A selectedTab above 1 is shown as 1, so only two tab positions exist. Values of
                // 1 or less, including negatives, pass through unchanged, and a negative one
                // selects no tab.
                SegmentedTabs(listOf(new String[]{"Now", "Favourites"}), selectedTab > 1 ? 1 : selectedTab, true, null,
                        onTabSelected, composer, dirty << 3 & 0xe000 | 0x186, 8);
            } else {
                composer.startReplaceGroup(-1326822843);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VolumeBarRestarter(zone, selectedTab, showTabs, onTabSelected, changed);
        }
    }

    // Bit-trick initial guess refined by two Newton steps.
    public static final float fastCbrt(float value) {
        // The raw bits are widened to long and masked to 33 bits before dividing by 3, and a fixed
        // offset is added to form the first estimate.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step computes g - (g - v/g²)/3, which is the Newton update g - (g³ - v)/(3g²)
        // rewritten. For an input of 0, v/g² is 0, so each step only scales the guess by 2/3 and
        // the result is not exactly 0.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Full-screen, vertically scrolling column with 12 between children: a header holding the EQ
     * title, a reset button and a Done button, followed by the home-theater section.
     */
    public static final void EqualizerScreen(boolean homeTheater, SoundSettings state, Callback0 onDone,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-133548093);
        int dirty = changed | (composer.changedBoolean(homeTheater) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onDone) ? 256 : 128);
        // Three slots: homeTheater, state and onDone. 0x93 tests bit 0 and their unchanged bits,
        // and 146 (0x92) means all three read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // Modifier order: screen background over the full size, then safe-drawing insets, then
            // vertical scrolling, then 16 of padding inside the scrolling area.
            UiModifier screen = LayoutKit.paddingAll(ComposeKit.verticalScroll(
                    LayoutKit.safeDrawingPadding(ThemeLocals.screenBackground(composer, Sizing.FILL_MAX_SIZE)),
                    ComposeKit.rememberScrollState(composer)), 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new CoreSupport((byte) 1)),
                    LayoutDefaults.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, screen);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier headerModifier = LayoutKit.paddingEachDefault(Sizing.fillMaxWidth(root, 1.0F), 4.0F, 0.0F, 0.0F,
                    0.0F, 14);
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            MiscUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Widgets.titleText("EQ", 30, 0L, new WeightModifier(1.0F, true), composer, 54, 4);
            // dirty & 0xe forwards homeTheater's slot as the reset button's slot 0.
            EqResetButton(homeTheater, composer, dirty & 0xe);
            Spacers.spacer(composer, Sizing.width(root, 8.0F));
            // dirty >> 3 & 0x70 moves onDone's slot (bits 7 to 9) into slot 1, pillButton's click
            // parameter.
            Widgets.pillButton("Done", onDone, null, true, false, composer, dirty >> 3 & 0x70 | 0xc06, 20);
            composer.endGroup(true);
            // dirty & 0x7e forwards slots 0 and 1, homeTheater and state, into the positions
            // HomeTheaterSection expects.
            HomeTheaterSection(homeTheater, state, composer, dirty & 0x7e);
            // The sound presets and the preset each input gets.
            PresetsCard.show(composer);
            // The night schedule, with the Night mode switch only for a home-theater room.
            NightScheduleCard.show(homeTheater && state != null, composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EqualizerRestarter(homeTheater, state, onDone, changed, (byte) 1);
        }
    }

    /**
     * Maps semantics node ids to nodes together with the part of their bounds not covered by nodes
     * above them, starting from the unmerged root, which is stored under -1. A root that is not
     * both attached and placed gives the shared EMPTY table. The work runs inside a trace section
     * that finally closes on every path.
     */
    public static final IntObjectTable collectUncoveredSemanticsNodes(SemanticsOwnerRef owner, Callback1 skipNode) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntObjectTable empty;
        try {
            SemNode root = owner.unmergedRoot();
            UiLayoutNode rootLayout = root.layoutNode;
            if (rootLayout.isAttached() && rootLayout.isPlaced()) {
                FloatRect rootBounds = root.boundsInRoot();
                IntObjectTable nodes = new IntObjectTable(48);
                // unaccounted starts as the root's bounds rounded outward and shrinks as covering
                // nodes are subtracted. The other RefBox is scratch space for each node's own
                // region.
                RefBox unaccounted = new RefBox((byte) 21);
                unaccounted.setBounds(Geometry.roundOut(rootBounds));
                collectUncoveredNodes(skipNode, new RefBox((byte) 21), unaccounted, nodes, root, root, false);
                return nodes;
            }
            empty = EmptyTables.EMPTY;
            empty.getClass();
        } finally {
            Trace.endSection();
        }
        return empty;
    }

    /**
     * Lays content out in wrapping rows by delegating to FlowLayoutImpl. When the body runs, it
     * always passes ModifierRoot, TOP alignment and the default overflow and records
     * Integer.MAX_VALUE for both limits, and those fixed values go into the restarter. When
     * skipped, the given modifier and alignment are captured instead.
     */
    public static final void FlowLayout(UiModifier modifier, HorizontalSpacing horizontalArrangement,
            VerticalSpacing verticalArrangement, VerticalAlign itemAlignment, int maxItemsInEachRow, int maxLines,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1303174015);
        // 6 and 0x36c00 mark slots 0, 3, 4 and 5 as static, so only the two arrangements are
        // compared. 0x92493 covers bit 0 and seven slots, and 599186 (0x92492) means all seven
        // read unchanged.
        int dirty = changed | 6 | (composer.changed(horizontalArrangement) ? 32 : 16)
                | (composer.changed(verticalArrangement) ? 256 : 128) | 0x36c00;
        UiModifier usedModifier;
        VerticalAlign usedAlignment;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            usedAlignment = LayoutDefaults.TOP;
            LayoutDefaults overflow = LayoutDefaults.DEFAULT_OVERFLOW;
            ModifierRoot root = ModifierRoot.INSTANCE;
            FlowLayoutImpl(root, horizontalArrangement, verticalArrangement, usedAlignment, overflow, content, composer,
                    dirty & 0x7fffe | 0xc00000);
            usedModifier = root;
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedAlignment = itemAlignment;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowLayoutRestarter(usedModifier, horizontalArrangement, verticalArrangement,
                    usedAlignment, maxItemsInEachRow, maxLines, content, changed);
        }
    }

    /**
     * Variant of collectUncoveredNodes used below a merged node that a scrolling ancestor clips.
     * Each node is measured by its touch bounds, falling back to other bounds when those are
     * empty, and is recorded only where it overlaps unaccountedBox. A node that is not attached
     * and placed is recorded, as a leaf, only when it is fake.
     */
    public static final void collectClippedNodes(Callback1 skipNode, RefBox regionBox, RefBox unaccountedBox,
            IntObjectTable nodes, SemNode root, SemNode node, boolean parentHidden) {
        Region region = (Region) regionBox.value;
        Region unaccounted = (Region) unaccountedBox.value;
        UiLayoutNode layoutNode = node.layoutNode;
        SemanticsConfig config = node.config;
        UiLayoutNode sameLayoutNode = node.layoutNode;
        if (layoutNode.isAttached() && sameLayoutNode.isPlaced() && !unaccounted.isEmpty()) {
            FloatRect bounds = node.touchBounds();
            // Empty touch bounds: with no outer semantics element, the inner coordinator's box is
            // measured against the root; otherwise the outer element's bounds in root are used,
            // with a flag for whether the node has an ON_CLICK action.
            if (bounds.isEmpty()) {
                SemanticsNodeElement outer = node.outerSemanticsNode();
                if (outer == null) {
                    Coordinates inner = sameLayoutNode.nodes.innerCoordinator;
                    bounds = LayoutCanvas.rootOf(inner).localBoundingBoxOf(inner, false);
                } else {
                    ModifierNode outerNode = ((ModifierNode) outer).node;
                    SemKey clickKey = SemActions.ON_CLICK;
                    Object click = config.props.get(clickKey);
                    bounds = TouchBounds.boundsInRoot(outerNode, (click == null ? null : click) != null, false);
                }
            }
            IntBounds rounded = Geometry.roundOut(bounds);
            regionBox.setBounds(rounded);
            boolean hidden;
            // A node is hidden when its parent is, or when it merges descendants and carries
            // HIDE_FROM_ACCESSIBILITY. Hidden nodes are still recorded, flagged, and pass the flag
            // on to their children.
            if (!parentHidden) {
                if (config.mergeDescendants) {
                    SemKey hideKey = SemProps.HIDE_FROM_ACCESSIBILITY;
                    if (config.props.containsKey(hideKey)) {
                        hidden = true;
                    } else {
                        hidden = false;
                    }
                } else {
                    hidden = false;
                }
            } else {
                hidden = true;
            }
            // Intersects the node's region with what is still unclaimed. false means no part of
            // the node is visible, and it is neither recorded nor descended into.
            if (region.op(unaccounted, Region.Op.INTERSECT)) {
                int nodeId = node.id;
                // The root's entry is keyed -1 instead of its own id.
                int key = nodeId == root.id ? -1 : nodeId;
                Rect clipBounds = region.getBounds();
                int left = clipBounds.left;
                int top = clipBounds.top;
                int right = clipBounds.right;
                int bottom = clipBounds.bottom;
                IntBounds visible = new IntBounds(left, top, right, bottom);
                nodes.set(key, new NodeWithBounds(node, visible, hidden));
                List children = SemNode.children(4, node);
                // Children are visited last to first, so a later sibling that covers its area
                // removes that area from the unclaimed region before earlier siblings are tested.
                // A child for which skipNode returns true is passed over together with its
                // subtree.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) skipNode.invoke(children.get(index))) {
                        collectClippedNodes(skipNode, regionBox, unaccountedBox, nodes, root,
                                (SemNode) children.get(index), hidden);
                    }
                }
                // After its children are handled, a covering node subtracts its whole rounded
                // bounds, so nodes visited afterwards cannot claim that area.
                if (coversUnderlyingNodes(node)) {
                    unaccounted.op(rounded.left, rounded.top, rounded.right, rounded.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            addLeafNode(nodes, root, node, parentHidden);
        }
    }

    /**
     * Emits one layout node whose measure policy flows content into rows. Eight slots are tracked:
     * modifier, both arrangements, alignment, two fixed Integer.MAX_VALUE limits, overflow and
     * content. Each remembered object is rebuilt only when the slots it depends on change.
     */
    public static final void FlowLayoutImpl(UiModifier modifier, HorizontalSpacing horizontalArrangement,
            VerticalSpacing verticalArrangement, VerticalAlign itemAlignment, LayoutDefaults overflow,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        // Each slot is compared only when the caller left it empty. Bit 21 of changed selects
        // identity comparison for overflow.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(itemAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? composer.changed(overflow) : composer.changedInstance(overflow))
                    ? 1048576 : 524288;
        }
        int allDirty = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304)
                : dirty;
        // 0x492493 covers bit 0 and all eight slots, and 4793490 (0x492492) means every slot reads
        // unchanged.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x492493) != 4793490)) {
            // startDefaults and endDefaults bracket default-argument evaluation; with bit 0 of
            // changed set and defaults still valid, that section is skipped. No defaults are
            // computed between them here.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Slot test used below: for a slot value s, (s ^ 6) > 4 holds when s is 0 (unknown) or
            // has bit 3 set, and only then is the composer asked. s == 4 counts as changed without
            // asking, while 2 (unchanged) and 6 (static) count as unchanged. The same pattern is
            // scaled to each slot's position.
            int overflowBits = allDirty & 0x380000 ^ 0x180000;
            int overflowChanged = overflowBits > 1048576 && composer.changed(overflow)
                    || (allDirty & 0x180000) == 1048576 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (overflowChanged != 0 || remembered == empty) {
                overflow.getClass();
                // FlowOverflowState is rebuilt whenever overflow reads changed;
                // overflow.getClass() only rejects null.
                remembered = new FlowOverflowState();
                composer.updateRememberedValue(remembered);
            }
            FlowOverflowState overflowState = (FlowOverflowState) remembered;
            // Shifting by 3 lines horizontalArrangement's slot up with slot 0, so the masks below
            // test the arrangements, the alignment and the two limits in turn; 0x40000 is ORed in
            // as a fixed flag.
            int policyFlags = allDirty >> 3 & 0xfffe | 0x40000;
            boolean policyChanged = ((policyFlags & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement)
                    || (policyFlags & 6) == 4)
                    | ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement)
                            || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(itemAlignment)
                            || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE)
                            || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE)
                            || (policyFlags & 0x6000) == 16384)
                    | composer.changed(overflowState);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                // The measure policy copies both arrangements' spacing, wraps the alignment and
                // holds the remembered overflow state, so a new overflow state also forces a new
                // policy.
                float horizontalSpacing = horizontalArrangement.spacing();
                CrossAxisAlign crossAxis = new CrossAxisAlign(itemAlignment);
                float verticalSpacing = verticalArrangement.spacing();
                FlowMeasurePolicy newPolicy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement,
                        horizontalSpacing, crossAxis, verticalSpacing, overflowState);
                composer.updateRememberedValue(newPolicy);
                rememberedPolicy = newPolicy;
            }
            FlowMeasurePolicy policy = (FlowMeasurePolicy) rememberedPolicy;
            // The content list is rebuilt when overflow, content (4 in slot 7) or the max-lines
            // slot (4 in slot 5) reads changed.
            int contentChanged = (overflowBits > 1048576 && composer.changed(overflow)
                    || (allDirty & 0x180000) == 1048576 ? 1 : 0) | ((allDirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((allDirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedList = composer.rememberedValue();
            if (contentChanged != 0 || rememberedList == empty) {
                ArrayList list = new ArrayList<>();
                rememberedList = list;
                ContentLambda wrapped = new ContentLambda(content, (byte) 2);
                // The list holds one block wrapping content. ContentListLambda composes the list's
                // blocks in order, and the fixed keys on both blocks keep their slots stable.
                list.add(new ComposableBlock(-1192950673, true, wrapped));
                overflow.getClass();
                composer.updateRememberedValue(rememberedList);
            }
            List contents = (List) rememberedList;
            ContentListLambda combined = new ContentListLambda(contents, (byte) 0);
            ComposableBlock block = new ComposableBlock(1271844412, true, combined);
            boolean policyInstanceChanged = composer.changed(policy);
            Object rememberedAdapter = composer.rememberedValue();
            // PolicyAdapter turns the flow policy into the node's measure policy and is rebuilt
            // only when the policy compares unequal.
            if (policyInstanceChanged || rememberedAdapter == empty) {
                rememberedAdapter = new PolicyAdapter(policy);
                composer.updateRememberedValue(rememberedAdapter);
            }
            BoxPolicy measurePolicy = (BoxPolicy) rememberedAdapter;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(LayoutDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
            // Composes the children while this node is open, so they become its children;
            // endGroup(true) then closes the node.
            block.invoke(composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowLayoutImplRestarter(modifier, horizontalArrangement, verticalArrangement,
                    itemAlignment, overflow, content, changed);
        }
    }

    /**
     * Records a node that is not itself placed, using its parent's bounds in root when the parent
     * has an attached layout node and DEFAULT_BOUNDS otherwise; the root is again keyed -1. No
     * region arithmetic is done, so a leaf never reduces the unclaimed area.
     */
    public static final void addLeafNode(IntObjectTable nodes, SemNode root, SemNode node, boolean hidden) {
        SemNode parent = node.parent();
        UiLayoutNode parentLayout;
        FloatRect bounds;
        if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isAttached()) {
            bounds = parent.boundsInRoot();
        } else {
            bounds = DEFAULT_BOUNDS;
        }
        int nodeId = node.id;
        nodes.set(nodeId == root.id ? -1 : nodeId, new NodeWithBounds(node, Geometry.roundOut(bounds), hidden));
    }

    /**
     * Shows an audio format as an upper-cased, bold 11 sp label with 1 sp letter spacing inside a
     * circular outline. A format containing the marker word tested below uses the accent colour
     * for both outline and text. Any other format uses the chip colour for the outline and the
     * secondary colour for the text; "stereo", for example, shows STEREO.
     */
    public static final void FormatBadge(String format, UiComposer composer, int changed) {
        composer.startRestartGroup(382952573);
        int dirty = changed | (composer.changed(format) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            boolean atmos = TextSearch.contains(format, "Atmos", false);
            RoundedShape circle = CornerShapes.CIRCLE;
            UiModifier clipped = UiBits.clip(ModifierRoot.INSTANCE, circle);
            UiModifier badge = LayoutKit.paddingSymmetric(
                    Geometry.border(1.0F, atmos ? colors.accent : colors.chip, clipped, circle), 10.0F, 4.0F);
            BoxPolicy boxPolicy = Boxes.boxPolicy(LayoutDefaults.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, badge);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(LayoutDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutDefaults.SET_COMPOSITE_KEY, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upper = format.toUpperCase(Locale.ROOT);
            upper.getClass();
            long textColor = atmos ? colors.accent : colors.secondary;
            long fontSize = NodeUpdater.sp(11);
            long letterSpacing = NodeUpdater.sp(1);
            TextKit.text(upper, null, textColor, fontSize, FontWeights.BOLD, null, letterSpacing, null, 0L, 0, false, 1,
                    0, null, composer, 102260736, 27648, 237226);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BadgeRestarter(format, changed, (byte) 1);
        }
    }

    /**
     * Recursive core of collectUncoveredSemanticsNodes. A node is processed while some area is
     * still unclaimed (the root always), and only if it is attached and placed or is fake. Its
     * touch bounds are intersected with the unclaimed region, its visible part is recorded, its
     * children are visited, and its area is subtracted when it covers what lies beneath.
     */
    public static final void collectUncoveredNodes(Callback1 skipNode, RefBox regionBox, RefBox unaccountedBox,
            IntObjectTable nodes, SemNode root, SemNode node, boolean parentHidden) {
        int rootId = root.id;
        Region region = (Region) regionBox.value;
        Region unaccounted = (Region) unaccountedBox.value;
        UiLayoutNode layoutNode = node.layoutNode;
        UiLayoutNode sameLayoutNode = node.layoutNode;
        SemanticsConfig config = node.config;
        int nodeId = node.id;
        int notPlaced = layoutNode.isAttached() && sameLayoutNode.isPlaced() ? 0 : 1;
        // The root passes this test even when the unclaimed region is already empty, so it is
        // always processed.
        if ((!unaccounted.isEmpty() || nodeId == rootId) && (notPlaced == 0 || node.isFake())) {
            IntBounds rounded = Geometry.roundOut(node.touchBounds());
            regionBox.setBounds(rounded);
            if (nodeId == rootId) {
                nodeId = -1;
            }
            boolean hidden;
            if (!parentHidden) {
                if (config.mergeDescendants) {
                    SemKey hideKey = SemProps.HIDE_FROM_ACCESSIBILITY;
                    if (config.props.containsKey(hideKey)) {
                        hidden = true;
                    } else {
                        hidden = false;
                    }
                } else {
                    hidden = false;
                }
            } else {
                hidden = true;
            }
            if (region.op(unaccounted, Region.Op.INTERSECT)) {
                Rect clipBounds = region.getBounds();
                int left = clipBounds.left;
                int top = clipBounds.top;
                int right = clipBounds.right;
                int bottom = clipBounds.bottom;
                IntBounds visible = new IntBounds(left, top, right, bottom);
                nodes.set(nodeId, new NodeWithBounds(node, visible, hidden));
                List children = SemNode.children(4, node);
                clip: {
                    // Special case for merged nodes: find the nearest ancestor with a horizontal
                    // or vertical scroll range, then check whether the node's box, in that
                    // ancestor's coordinates, fits inside the ancestor's own size.
                    if (config.mergeDescendants) {
                        SemNode scrollParent = node.parent();
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            ScatterTable props = scrollParent.config.props;
                            if (props.containsKey(SemProps.HORIZONTAL_SCROLL_RANGE)
                                    || props.containsKey(SemProps.VERTICAL_SCROLL_RANGE)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean clippedByScroll;
                        if (scrollParent != null) {
                            Coordinator nodeCoordinator = node.findCoordinator();
                            if (nodeCoordinator != null) {
                                // A coordinator whose tail is detached is treated as absent, which
                                // turns the scroll check off.
                                if (!nodeCoordinator.tail().attached) {
                                    nodeCoordinator = null;
                                }
                                if (nodeCoordinator == null) {
                                    nodeCoordinator = null;
                                }
                            } else {
                                nodeCoordinator = null;
                            }
                            Coordinator scrollCoordinator = scrollParent.findCoordinator();
                            if (scrollCoordinator != null) {
                                if (!scrollCoordinator.tail().attached) {
                                    scrollCoordinator = null;
                                }
                                if (scrollCoordinator == null) {
                                    scrollCoordinator = null;
                                }
                            } else {
                                scrollCoordinator = null;
                            }
                            if (nodeCoordinator != null && scrollCoordinator != null) {
                                FloatRect box = scrollCoordinator.localBoundingBoxOf(nodeCoordinator, false);
                                // Clipped means the box differs from its intersection with the
                                // rectangle from the origin to the scroll container's size.
                                // Example: a box from y = -20 to 40 in a 100-high container
                                // intersects to 0..40, so it counts as clipped.
                                clippedByScroll = !box.equals(box.intersect(
                                        MathUtils.rectOf(0L, MathUtils.toSize(scrollCoordinator.size))));
                            } else {
                                clippedByScroll = false;
                            }
                        } else {
                            clippedByScroll = false;
                        }
                        // For a clipped merged node, its children are collected through
                        // collectClippedNodes against a fresh region holding only the node's own
                        // bounds, not the shared unclaimed region. Those children therefore do not
                        // reduce the shared region.
                        if (clippedByScroll) {
                            RefBox clipBox = new RefBox((byte) 21);
                            SemanticsNodeElement outer = node.outerSemanticsNode();
                            FloatRect bounds;
                            if (outer == null) {
                                Coordinates inner = sameLayoutNode.nodes.innerCoordinator;
                                bounds = LayoutCanvas.rootOf(inner).localBoundingBoxOf(inner, false);
                            } else {
                                ModifierNode outerNode = ((ModifierNode) outer).node;
                                SemKey clickKey = SemActions.ON_CLICK;
                                Object click = config.props.get(clickKey);
                                bounds = TouchBounds.boundsInRoot(outerNode, (click == null ? null : click) != null,
                                        false);
                            }
                            clipBox.setBounds(Geometry.roundOut(bounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) skipNode.invoke(children.get(index))) {
                                    SemNode child = (SemNode) children.get(index);
                                    collectClippedNodes(skipNode, new RefBox((byte) 21), clipBox, nodes, root, child,
                                            hidden);
                                }
                            }
                            break clip;
                        }
                    }
                    // Ordinary case: children are visited last to first with the shared regions,
                    // as in collectClippedNodes.
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) skipNode.invoke(children.get(index))) {
                            collectUncoveredNodes(skipNode, regionBox, unaccountedBox, nodes, root,
                                    (SemNode) children.get(index), hidden);
                        }
                    }
                }
                // Subtracting after the children keeps this node's own children visible while
                // removing its area for everything visited later.
                if (coversUnderlyingNodes(node)) {
                    unaccounted.op(rounded.left, rounded.top, rounded.right, rounded.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // No visible overlap: a fake node is still recorded as a leaf. The root gets an
                // entry with the region's now-empty bounds, so the key -1 is always present.
                if (node.isFake()) {
                    addLeafNode(nodes, root, node, parentHidden);
                    return;
                }
                if (nodeId == -1) {
                    Rect clipBounds = region.getBounds();
                    int left = clipBounds.left;
                    int top = clipBounds.top;
                    int right = clipBounds.right;
                    int bottom = clipBounds.bottom;
                    IntBounds visible = new IntBounds(left, top, right, bottom);
                    nodes.set(nodeId, new NodeWithBounds(node, visible, hidden));
                }
            }
        }
    }

    /**
     * Composes a vertical lazy list. It remembers the item provider, semantics state, coroutine
     * scope, placement, prefetch state and measure policy, each rebuilt only when its inputs
     * change. It then hands them, with a modifier chain for semantics, beyond-bounds layout,
     * scrolling and item animation, to lazyLayout.
     */
    public static final void LazyListLayout(UiModifier modifier, ListState state, PaddingSpec contentPadding,
            FlingSpec flingBehavior, boolean userScrollEnabled, OverscrollSpec overscroll,
            HorizontalAlign horizontalAlignment, VerticalSpacing verticalArrangement, ItemPlacementSpec placementSpec,
            Callback1 content, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-1073816885);
        int dirty;
        // First changed word, three bits per slot from bit 1: modifier, state, contentPadding, two
        // fixed booleans (false, true), flingBehavior, userScrollEnabled, overscroll, one slot
        // forced to unchanged, and horizontalAlignment.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // Forces slot 8 to unchanged (2 in that slot) when the caller left it empty.
            dirty |= 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
        }
        // Second word: verticalArrangement in slot 0, slots 1 and 2 fixed as static by 0x1b0,
        // placementSpec in slot 3, and content (identity) in slot 4.
        int partial = ((changed1 & 6) == 0 ? changed1 | (composer.changed(verticalArrangement) ? 4 : 2) : changed1)
                | 0x1b0;
        int dirty1 = ((changed1 & 0xc00) == 0 ? partial | (composer.changed(placementSpec) ? 2048 : bit1024) : partial)
                | (composer.changedInstance(content) ? 16384 : bit8192);
        // The body is skipped only when both words report every slot unchanged and bit 0 is clear;
        // 306783378 is 0x12492492 and 9362 is 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            // Clears slot 8's bits, which are not carried any further.
            int masked = dirty & 0xf1ffffff;
            composer.endDefaults();
            int shifted = masked >> 3;
            int stateBits = shifted & 0xe;
            int providerFlags = dirty1 >> 9 & 0x70 | stateBits;
            // content is held in an updated state, so the derived provider reads the newest lambda
            // without being rebuilt when only content changes.
            MutableValue latestContent = StateFactory.rememberUpdated(content, composer);
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (providerFlags & 6) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The provider is rebuilt only when state changes. Both interval bounds start at
            // Integer.MAX_VALUE, and the derived values use the referential policy, so any new
            // object produced counts as a new result.
            if (providerChanged != 0 || remembered == empty) {
                ListIntervalState intervals = new ListIntervalState();
                intervals.startBound = new IntValue(Integer.MAX_VALUE);
                intervals.endBound = new IntValue(Integer.MAX_VALUE);
                MutationPolicy referential = SharedSingleton.REFERENTIAL;
                StateLambda contentLambda = new StateLambda(latestContent, (byte) 6);
                ItemDefaults defaults = ListDefaults.DEFAULT;
                DerivedValue intervalContent = new DerivedValue(contentLambda, referential);
                ProviderLambda providerLambda = new ProviderLambda(intervalContent, state, intervals, (byte) 7);
                DerivedValue provider = new DerivedValue(providerLambda, referential);
                // The derived provider is exposed through a property reference to its value
                // getter, so each read gets the current derived value.
                remembered = new PropertyRef(provider, ObservableValue.class, "value", "getValue()Ljava/lang/Object;",
                        0, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            PropertyRef itemProvider = (PropertyRef) remembered;
            int shifted9 = masked >> 9;
            int reverseBits = shifted9 & 0x70;
            int semanticsFlags = stateBits | reverseBits;
            int semanticsChanged = ((semanticsFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (semanticsFlags & 6) == 4 ? 1 : 0)
                    | ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(true)
                            || (semanticsFlags & 0x30) == 32 ? 1 : 0);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new ListSemanticsState(state);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ListSemanticsState semanticsState = (ListSemanticsState) rememberedSemantics;
            Object rememberedScope = composer.rememberedValue();
            // Created once per slot with no keys, so one scope serves the list for as long as this
            // call stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = ComposeFunctions.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            AsyncScope coroutineScope = (AsyncScope) rememberedScope;
            GraphicsContextRef graphicsContext = (GraphicsContextRef) composer.consume(PlatformLocals.GRAPHICS_CONTEXT);
            boolean scrollCapture = (Boolean) composer.consume(PlatformLocals.SCROLL_CAPTURE);
            int stateChangedBits = masked & 0x70;
            // Placement is rebuilt when state's slot reads changed or placementSpec changes. A
            // null placementSpec reaches NullChecks.fail.
            int placementChanged = (stateChangedBits == 32 ? 1 : 0) | ((dirty1 & 0x1c00 ^ 0xc00) > 2048
                    && composer.changed(placementSpec) || (dirty1 & 0xc00) == 2048 ? 1 : 0);
            Object rememberedPlacement = composer.rememberedValue();
            if (placementChanged != 0 || rememberedPlacement == empty) {
                state.getClass();
                if (placementSpec != null) {
                    rememberedPlacement = new StickyPlacement(placementSpec);
                } else {
                    if (placementSpec == null) {
                        NullChecks.fail();
                        return;
                    }
                    rememberedPlacement = new StickyPlacement(placementSpec);
                }
                composer.updateRememberedValue(rememberedPlacement);
            }
            StickyPlacement placement = (StickyPlacement) rememberedPlacement;
            // The prefetch state is rebuilt with the placement or the state, and its lambda
            // captures both.
            boolean prefetchChanged = stateChangedBits == 32 | composer.changed(placement);
            Object rememberedPrefetch = composer.rememberedValue();
            if (prefetchChanged || rememberedPrefetch == empty) {
                state.getClass();
                placement.getClass();
                PrefetchLambda prefetchLambda = new PrefetchLambda(placement, state, (byte) 13);
                rememberedPrefetch = new PrefetchState(prefetchLambda);
                composer.updateRememberedValue(rememberedPrefetch);
            }
            PrefetchState prefetchState = (PrefetchState) rememberedPrefetch;
            StickyPolicy stickyPolicy;
            // The default sticky policy applies only while scroll capture is off; with capture on,
            // null is passed.
            if (!scrollCapture) {
                stickyPolicy = StickyDefaults.DEFAULT;
            } else {
                stickyPolicy = null;
            }
            // Repacks slots for the policy check. State, contentPadding and the two booleans stay
            // in place, horizontalAlignment moves from slot 9 to slot 6, verticalArrangement moves
            // from the second word into slot 9, and 0x6c00000 marks slots 7 and 8 as static.
            int policyFlags = masked & 0xfff0 | shifted9 & 0x380000 | 0x6c00000 | dirty1 << 27 & 0x70000000;
            boolean policyChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state)
                    || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding)
                            || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false)
                            || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedBoolean(true)
                            || (policyFlags & 0x6000) == 16384)
                    | composer.changedInt(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalAlignment)
                            || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(verticalArrangement)
                            || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(graphicsContext) | composer.changed(stickyPolicy) | composer.changed(prefetchState)
                    | composer.changed(placement);
            Object rememberedPolicy = composer.rememberedValue();
            // The measure policy depends on nearly every input, including the consumed graphics
            // context; any change rebuilds it.
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ListMeasurePolicy(state, contentPadding, itemProvider, verticalArrangement,
                        coroutineScope, graphicsContext, stickyPolicy, prefetchState, placement, horizontalAlignment);
                composer.updateRememberedValue(rememberedPolicy);
            }
            ListMeasurePolicy measurePolicy = (ListMeasurePolicy) rememberedPolicy;
            LayoutOrientation orientation = LayoutOrientation.Vertical;
            UiModifier beyondBounds;
            // Beyond-bounds support is attached only while user scrolling is enabled; otherwise
            // the plain root modifier is used, in its own empty replace group.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-1157700608);
                boolean adapterChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4)
                        | composer.changedInt(0);
                Object rememberedAdapter = composer.rememberedValue();
                if (adapterChanged || rememberedAdapter == empty) {
                    rememberedAdapter = new ListStateAdapter(state);
                    composer.updateRememberedValue(rememberedAdapter);
                }
                beyondBounds = LayoutKit.beyondBoundsModifier((ListStateAdapter) rememberedAdapter,
                        state.beyondBoundsInfo, orientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1157271785);
                composer.endGroup(false);
                beyondBounds = ModifierRoot.INSTANCE;
            }
            int indexChanged = stateChangedBits == 32 ? 1 : 0;
            Object rememberedIndex = composer.rememberedValue();
            if (indexChanged != 0 || rememberedIndex == empty) {
                // The first-visible-index callback is rebuilt when state changes. ScrollConfigRef
                // is rebuilt when that callback, the layout direction or the haptics change.
                rememberedIndex = new IndexLambda(state, (byte) 1);
                composer.updateRememberedValue(rememberedIndex);
            }
            Callback0 firstIndex = (Callback0) rememberedIndex;
            HapticFeedbackRef haptics = (HapticFeedbackRef) composer.consume(HapticLocals.LOCAL);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(PlatformLocals.LAYOUT_DIRECTION);
            boolean configChanged = composer.changed(firstIndex)
                    | ((shifted9 & 0xe ^ 6) > 4 && composer.changedBoolean(false) || (shifted9 & 6) == 4)
                    | composer.changedInt(layoutDirection.ordinal()) | composer.changed(haptics)
                    | ((reverseBits ^ 0x30) > 32 && composer.changedBoolean(true) || (shifted9 & 0x30) == 32);
            Object rememberedConfig = composer.rememberedValue();
            if (configChanged || rememberedConfig == empty) {
                rememberedConfig = new ScrollConfigRef(firstIndex, layoutDirection, haptics);
                composer.updateRememberedValue(rememberedConfig);
            }
            ScrollConfigRef scrollConfig = (ScrollConfigRef) rememberedConfig;
            // Modifier order from outermost: caller modifier, remeasurement, await-layout,
            // lazy-list semantics, beyond-bounds, scrollable area, item animation. Each then()
            // places the next element inside the previous ones.
            ComposeSupport.lazyLayout(itemProvider,
                    UiFunctions.itemAnimationModifier(
                            ComposeSupport.scrollableArea(
                                    ComposeKit.lazyListModifier(
                                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                                            itemProvider, semanticsState, orientation, userScrollEnabled)
                                            .then(beyondBounds),
                                    state, orientation, overscroll, userScrollEnabled, flingBehavior,
                                    state.interactionSource, scrollConfig),
                            state.itemAnimatorModifier),
                    prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LazyListRestarter(modifier, state, contentPadding, flingBehavior, userScrollEnabled,
                    overscroll, horizontalAlignment, verticalArrangement, placementSpec, content, changed, changed1);
        }
    }

    /**
     * Puts the key code in the high 32 bits and leaves the low 32 zero. Example: key code 4 gives
     * 0x0000000400000000.
     */
    public static final long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /**
     * A labelled setting showing a signed value above a row of minus button, slider and plus
     * button. The value shown is a local copy that the controls edit, and it resets whenever the
     * caller passes a new value.
     */
    public static final void StepperSetting(String label, int value, IntSpan range, Callback1 onValueChange,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1170873629);
        // value (slot 1, equals), range (slot 2, identity) and onValueChange (slot 3, identity,
        // only when the caller left that slot empty). label is not compared here and depends on
        // changed.
        int dirty = (composer.changedInt(value) ? 32 : 16) | changed | (composer.changedInstance(range) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // Rebuilt when value's slot reads changed (32 is 4 in slot 1); otherwise the
            // remembered copy, possibly edited by the controls, is kept.
            int valueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (valueChanged != 0 || remembered == empty) {
                remembered = new IntValue(value);
                composer.updateRememberedValue(remembered);
            }
            IntValue current = (IntValue) remembered;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Spacers.spacer(composer, Sizing.height(root, 14.0F));
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            RowArrangement start = PlayerUiHelpers.START_ARRANGEMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, root);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            long primary = colors.primary;
            long fontSize = NodeUpdater.sp(15);
            TextKit.text(label, RowScopeFns.fillWeight(), primary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24582, 0, 262120);
            // Positive values get a leading plus: 3 shows +3, -2 shows -2, and 0 shows 0 in the
            // secondary colour instead of the primary.
            TextKit.text(current.intValue() > 0 ? MiscUtils.concat2("+", current.intValue())
                    : String.valueOf(current.intValue()), null,
                    current.intValue() == 0 ? colors.secondary : colors.primary, NodeUpdater.sp(15), FontWeights.BOLD,
                    null, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpec(0L, 0L, null, 0L, 0, 0L, 16777151), composer,
                    1597440, 12582912, 130986);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.height(root, 4.0F));
            RowPolicy secondRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap secondLocalMap = composer.currentLocalMap();
            UiModifier secondMaterialized = ComposeSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, secondRowPolicy);
            NodeUpdater.set(setLocalMap, composer, secondLocalMap);
            MiscUtils.setCompositeKeyHash(secondKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, secondMaterialized);
            // Both step actions capture range, onValueChange and the local copy, and are rebuilt
            // when any of them changes (2048 is 4 in slot 3, onValueChange changed).
            boolean decrementInputs = composer.changed(current) | composer.changedInstance(range);
            int callbackBits = dirty & 0x1c00;
            boolean decrementChanged = decrementInputs | callbackBits == 2048;
            Object rememberedDecrement = composer.rememberedValue();
            if (decrementChanged || rememberedDecrement == empty) {
                rememberedDecrement = new StepLambda(range, onValueChange, current, (byte) 0);
                composer.updateRememberedValue(rememberedDecrement);
            }
            Callback0 onDecrement = (Callback0) rememberedDecrement;
            Widgets.roundIconButton(StepIcon.MINUS, onDecrement, 36.0F, false, composer, 390, 8);
            Spacers.spacer(composer, Sizing.width(root, 10.0F));
            int sliderValue = current.intValue();
            boolean currentChanged = composer.changed(current);
            Object rememberedSetter = composer.rememberedValue();
            if (currentChanged || rememberedSetter == empty) {
                rememberedSetter = new IntSetter(current, (byte) 1);
                composer.updateRememberedValue(rememberedSetter);
            }
            // The slider writes straight into the local copy. dirty >> 3 & 0x70 moves range's slot
            // into slot 1, dirty << 9 & 0x380000 moves onValueChange into slot 6, and 0x30000
            // marks slot 5, the true argument, as static.
            Widgets.valueSlider(sliderValue, range, (Callback1) rememberedSetter, RowScopeFns.fillWeight(), 0, true,
                    onValueChange, composer, dirty >> 3 & 0x70 | 0x30000 | dirty << 9 & 0x380000, 16);
            Spacers.spacer(composer, Sizing.width(root, 10.0F));
            boolean incrementChanged = composer.changed(current) | composer.changedInstance(range)
                    | callbackBits == 2048;
            Object rememberedIncrement = composer.rememberedValue();
            if (incrementChanged || rememberedIncrement == empty) {
                rememberedIncrement = new StepLambda(range, onValueChange, current, (byte) 1);
                composer.updateRememberedValue(rememberedIncrement);
            }
            Callback0 onIncrement = (Callback0) rememberedIncrement;
            Widgets.roundIconButton(StepIcon.PLUS, onIncrement, 36.0F, false, composer, 390, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepperRestarter(label, value, range, onValueChange, changed);
        }
    }

    /**
     * size - 1, so an empty list gives -1; a null list throws NullPointerException through
     * getClass.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Shows lyrics as a lazy column. Synced lyrics are reduced to their line texts, plain lyrics
     * are used as they are, and anything else shows no lines. For synced lyrics a task follows
     * playback and records the current line in a remembered int that starts at -1.
     */
    public static final void LyricsList(LyricsState lyrics, PlaybackState2 zone, NowPlayingInfo playback,
            UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1665593206);
        int dirty = changed | (composer.changed(lyrics) ? 4 : 2) | (composer.changed(zone) ? 32 : 16)
                | (composer.changedInstance(playback) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            ListState listState = ListStates.remember(composer);
            boolean synced = lyrics instanceof SyncedLyrics;
            List lines;
            if (synced) {
                ArrayList syncedLines = ((SyncedLyrics) lyrics).lines;
                ArrayList texts = new ArrayList<>(collectionSizeOrDefault(syncedLines));
                lines = texts;
                int size = syncedLines.size();
                int index = 0;
                // Indexed loop over the ArrayList, copying each line's text in order.
                while (index < size) {
                    Object line = syncedLines.get(index);
                    index++;
                    texts.add((String) ((KeyValue) line).value);
                }
            } else if (lyrics instanceof PlainLyrics) {
                lines = ((PlainLyrics) lyrics).lines;
            } else {
                lines = CollectionsKt.emptyList();
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new IntValue(-1);
                composer.updateRememberedValue(remembered);
            }
            IntValue currentLine = (IntValue) remembered;
            // Only synced lyrics get the sync task; otherwise the current-line holder keeps -1.
            if (synced) {
                composer.startReplaceGroup(1387745920);
                Long position = zone.track.position;
                Boolean playing = zone.isPlaying();
                // The sync task is rebuilt when playback, zone, lyrics or the list state changes.
                // The checks reuse the dirty slots where known: 256 for playback changed, 32 for
                // zone, 4 for lyrics.
                boolean taskChanged = ((dirty & 0x380) == 256 || composer.changedInstance(playback))
                        | (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changed(listState);
                Object rememberedTask = composer.rememberedValue();
                Object task;
                if (!taskChanged && rememberedTask != empty) {
                    task = rememberedTask;
                } else {
                    IntValue lineRef;
                    task = new LyricsSyncTask(playback, zone, lyrics, listState, lineRef = currentLine, null);
                    currentLine = lineRef;
                    composer.updateRememberedValue(task);
                }
                Function2 syncBlock = (Function2) task;
                AsyncContext context = composer.applyContext;
                // The runner is replaced when lyrics, playback, the reported track position or the
                // playing flag changes, so each such change yields a new runner around the same
                // task.
                boolean effectChanged = composer.changed(lyrics) | composer.changed(playback)
                        | composer.changed(position) | composer.changed(playing);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new EffectRunner(context, syncBlock);
                    composer.updateRememberedValue(rememberedEffect);
                }
                EffectRunner effect = (EffectRunner) rememberedEffect;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(70963736);
                composer.endGroup(false);
            }
            UiModifier listModifier = LayoutKit.paddingSymmetricDefault(
                    UiExtensions.background(modifier, colors.surface, Surfaces.RECTANGLE), 20.0F, 0.0F, 2);
            PaddingSpec padding = LayoutKit.paddingValues(1);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new CoreSupport((byte) 1));
            // The item content is rebuilt when the lines list is a different instance, lyrics
            // reads changed, or the colours differ; it also captures the current-line holder.
            boolean contentChanged = composer.changedInstance(lines) | (dirty & 0xe) == 4 | composer.changed(colors);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                LyricsBody body = new LyricsBody(lines, lyrics, colors, currentLine, (byte) 5);
                composer.updateRememberedValue(body);
                rememberedContent = body;
            }
            // Horizontal padding of 20 over the surface colour, with 8 between lines.
            LayoutKit.lazyColumn(listModifier, listState, padding, spacing, null, null, false, null, null,
                    (Callback1) rememberedContent, composer, 24960);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LyricsListRestarter(lyrics, zone, playback, modifier, changed);
        }
    }

    /**
     * ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, and every other action to 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * A scope on the main dispatcher with a supervisor job, so one failing child does not cancel
     * its siblings or the scope.
     */
    public static final ContextScope mainScope() {
        SupervisorJobImpl job = Jobs.supervisorJob();
        DispatcherRef defaultDispatcher = BackgroundDispatchers.DEFAULT;
        AsyncContext context = ComposeKit.plusContext(job, MainDispatchers.MAIN);
        return new ContextScope(context);
    }

    /**
     * First index of the largest value; ties keep the earliest. An empty array returns -1, and so
     * does one holding only Integer.MIN_VALUE, because the test is strictly greater than. Example:
     * 3, 9, 9 returns 1.
     */
    public static final int indexOfMax(int[] values) {
        int length = values.length;
        int maxIndex = -1;
        int maxValue = Integer.MIN_VALUE;
        for (int index = 0; index < length; index++) {
            int value = values[index];
            if (value > maxValue) {
                maxIndex = index;
                maxValue = value;
            }
        }
        return maxIndex;
    }

    /**
     * A phone source without playback info shows PhoneAppsCard instead. Otherwise it starts a load
     * keyed on title and artist and shows a card holding the zone, a lyrics flag, the playback
     * state, colours, progress and lyrics state.
     */
    public static final void NowPlayingCard(PlaybackState2 zone, float progress, UiComposer composer, int changed) {
        composer.startRestartGroup(-1622475594);
        int dirty = (composer.changed(zone) ? 4 : 2) | changed | (composer.changedFloat(progress) ? 32 : 16);
        RestartScope scope;
        NowPlayingRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            MutableValue playbackState = UiFunctions.collectAsState(MediaSessionTracker.nowPlayingState, composer);
            SonosPlayer controller = SonosPlayer.INSTANCE;
            // Both conditions are needed: a phone source that does report playback info takes the
            // normal card path.
            if (SonosPlayer.isBluetooth(zone) && (NowPlayingInfo) playbackState.getValue() == null) {
                composer.startReplaceGroup(391837650);
                PhoneAppsCard(0, composer);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new NowPlayingRestarter(zone, progress, changed, (byte) 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(391862636);
            composer.endGroup(false);
            MutableValue lyricsState = UiFunctions.collectAsState(LyricsRepository.lyricsFlow, composer);
            TrackInfo track = zone.track;
            String title = track.title;
            String artist = track.artist;
            // The load task is rebuilt when zone's slot reads changed (4), and launchedEffect
            // restarts it when title or artist differs.
            int zoneChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (zoneChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new PairingCoroutine(zone, null, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            ComposeFunctions.launchedEffect(title, artist, (Function2) remembered, composer);
            // Lyrics count as present only for the synced and plain kinds.
            boolean hasLyrics = (LyricsState) lyricsState.getValue() instanceof SyncedLyrics
                    || (LyricsState) lyricsState.getValue() instanceof PlainLyrics;
            Widgets.sectionCard(null, ComposeLambdas.composableLambda(1790780615,
                    new NowPlayingBody(zone, hasLyrics, playbackState, colors, progress, lyricsState), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new NowPlayingRestarter(zone, progress, changed, (byte) 1);
        scope.updateBlock = restarter;
    }

    /**
     * A scope without a job reports active; with one, the job's own state decides.
     */
    public static final boolean isActive(AsyncScope scope) {
        JobHandle job = (JobHandle) scope.context().get(LayoutDefaults.JOB_KEY);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Having no parameters, the body runs when changed is non-zero or bit 0 forces it. While media
     * access is not granted it shows a full-width button between spacers of 12 and 8; once access
     * is granted it shows nothing.
     */
    public static final void PhonePlaybackButton(int changed, UiComposer composer) {
        composer.startRestartGroup(253777639);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            if (!(Boolean) UiFunctions.collectAsState(MediaSessionTracker.sessionAvailableState, composer).getValue()) {
                composer.startReplaceGroup(1147370232);
                ModifierRoot root = ModifierRoot.INSTANCE;
                Spacers.spacer(composer, Sizing.height(root, 12.0F));
                // The action is rebuilt when the context instance changes.
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = new ContextAction(context, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                Widgets.pillButton("Show what the phone is playing", (Callback0) remembered,
                        Sizing.fillMaxWidth(root, 1.0F), false, false, composer, 390, 24);
                Spacers.spacer(composer, Sizing.height(root, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1147619131);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(changed, (byte) 10);
        }
    }

    /**
     * True for a node whose coordinator reports transparent, or that carries
     * HIDE_FROM_ACCESSIBILITY or PANE_TITLE. A node with no coordinator relies on the two
     * properties alone.
     */
    public static final boolean blocksUnderlyingNodes(SemNode node) {
        Coordinator coordinator = node.findCoordinator();
        ScatterTable props = node.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || props.containsKey(SemProps.HIDE_FROM_ACCESSIBILITY) || props.containsKey(SemProps.PANE_TITLE);
    }

    /**
     * Lists installed phone apps together with the current selection. The app list is loaded the
     * first time this slot is composed and kept until the call leaves the composition.
     */
    public static final void PhoneAppsCard(int changed, UiComposer composer) {
        composer.startRestartGroup(-1217915073);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = PhoneApps.installedApps(context);
                composer.updateRememberedValue(remembered);
            }
            List apps = (List) remembered;
            MutableValue selection = UiFunctions.collectAsState(PhoneApps.selected, composer);
            Widgets.sectionCard(null, ComposeLambdas.composableLambda(687271758,
                    new PhoneAppsBody(colors, apps, context, selection, (byte) 0), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(changed, (byte) 8);
        }
    }

    /**
     * Decides whether a node's area is subtracted from what lies beneath it. Nodes accepted by
     * blocksUnderlyingNodes return false, and merged nodes return true. Any other node returns
     * true only if one of its semantic keys is flagged affectsBounds.
     */
    public static final boolean coversUnderlyingNodes(SemNode node) {
        if (!blocksUnderlyingNodes(node)) {
            SemanticsConfig config = node.config;
            if (!config.mergeDescendants) {
                ScatterTable props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                // lastGroup is metadata.length - 2; when that is negative there are no groups to
                // scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skips a whole group of eight one-byte markers at once when all of them
                        // mark empty or deleted slots.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // 8 slots for each group before the last and 7 for the last. For group
                            // < lastGroup, ~(group - lastGroup) is non-negative and shifts to 0;
                            // at the last group it is -1 and shifts to 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A marker below 0x80 means an occupied slot, whose entry index is
                                // group × 8 + slot.
                                if ((0xffL & slots) < 128L) {
                                    int entry = (group << 3) + slot;
                                    Object key = keys[entry];
                                    Object value = values[entry];
                                    if (((SemKey) key).affectsBounds) {
                                        return true;
                                    }
                                }
                                // Moves the next slot's marker into the low byte.
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                ModifierNode head = node.layoutNode.nodes.head;
                int semanticsKind = head.aggregateChildKindSet & 8;
                ModifierNode found = null;
                if (semanticsKind != 0) {
                    search: for (; head != null; head = head.child) {
                        if ((head.kindSet & 8) != 0) {
                            ModifierNode candidate = head;
                            NodeVector stack = null;
                            while (candidate != null) {
                                if (candidate instanceof SemanticsNodeElement) {
                                    found = candidate;
                                    break search;
                                }
                                if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNodeElement) {
                                    ModifierNode delegate = ((DelegatingNodeElement) candidate).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                candidate = UiFunctions.popOrNull(stack);
                            }
                        }
                        if ((head.aggregateChildKindSet & 8) == 0) {
                            break;
                        }
                    }
                }
                SemanticsNodeElement semanticsElement = (SemanticsNodeElement) found;
                if (semanticsElement != null) {
                    for (ModifierNode next = ((ModifierNode) semanticsElement).node; next != null
                            && (next.aggregateChildKindSet & 8) != 0; next = next.child) {
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * A Reset pill that opens a confirmation dialog. The dialog flag is remembered once, starting
     * false, and the open and dismiss actions are remembered once too, since they capture only
     * that flag.
     */
    public static final void EqResetButton(boolean homeTheater, UiComposer composer, int changed) {
        composer.startRestartGroup(-1431222462);
        int dirty = changed | (composer.changedBoolean(homeTheater) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue showDialog = (MutableValue) remembered;
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new StateLambda(showDialog, (byte) 17);
                composer.updateRememberedValue(rememberedOpen);
            }
            Widgets.pillButton("Reset", (Callback0) rememberedOpen, null, false, false, composer, 54, 28);
            // The dialog is composed only while the flag is true. Its confirm button, dismiss
            // button and body all share the flag, and the body also gets homeTheater.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1015244385);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateLambda(showDialog, (byte) 18);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                UiFunctions.alertDialog((Callback0) rememberedDismiss,
                        ComposeLambdas.composableLambda(-2076509233, new DialogButtonBody(showDialog, (byte) 1), composer),
                        null,
                        ComposeLambdas.composableLambda(-475438127, new DialogButtonBody(showDialog, (byte) 2), composer),
                        LayoutCanvas.DIALOG_PROPS,
                        ComposeLambdas.composableLambda(1926168532, new EqResetBody(homeTheater), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1407223456);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EqResetBody(changed, homeTheater);
        }
    }

    /**
     * Immutable one-element list: add, remove and set throw UnsupportedOperationException.
     */
    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * Builds a semantics node from the first SemanticsNodeElement in the layout node's chain,
     * found with the same delegate search as searchBeyondBounds but for kind bit 8. With none,
     * found.getClass() throws NullPointerException. An absent collapsed configuration becomes a
     * fresh empty one.
     */
    public static final SemNode semanticsNodeOf(UiLayoutNode layoutNode, boolean mergingEnabled) {
        ModifierNode head = layoutNode.nodes.head;
        int semanticsKind = head.aggregateChildKindSet & 8;
        ModifierNode found = null;
        if (semanticsKind != 0) {
            search: for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    ModifierNode candidate = head;
                    NodeVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsNodeElement) {
                            found = candidate;
                            break search;
                        }
                        if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNodeElement) {
                            ModifierNode delegate = ((DelegatingNodeElement) candidate).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++matches == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        candidate = UiFunctions.popOrNull(stack);
                    }
                }
                // Stops once nothing further down the chain has kind bit 8.
                if ((head.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        found.getClass();
        ModifierNode outerNode = ((ModifierNode) (SemanticsNodeElement) found).node;
        SemanticsConfig collapsed = layoutNode.collapsedSemantics();
        SemanticsConfig config = collapsed == null ? new SemanticsConfig() : collapsed;
        return new SemNode(outerNode, mergingEnabled, layoutNode, config);
    }

    /**
     * Non-empty input is wrapped rather than copied: Arrays.asList gives a fixed-size list backed
     * by the array, so writes to one show in the other, and add or remove throws. No arguments
     * return the shared EmptyList.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Shows a permission card until both permission flags are true. Both flags start true and are
     * re-checked by PermissionCheck through onLifecycleResume. The launcher's result callback
     * updates only the first flag.
     */
    public static final void PermissionPrompt(int changed, UiComposer composer) {
        composer.startRestartGroup(-173223696);
        RestartScope scope;
        ScreenRestarter restarter;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue firstGranted = (MutableValue) remembered;
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = StateFactory.mutableOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedSecond);
            }
            ObservableValue secondGranted = (MutableValue) rememberedSecond;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedCheck = composer.rememberedValue();
            if (contextChanged || rememberedCheck == empty) {
                rememberedCheck = new PermissionCheck(context, firstGranted, secondGranted, (byte) 11);
                composer.updateRememberedValue(rememberedCheck);
            }
            ComposeLambdas.onLifecycleResume(null, (Callback1) rememberedCheck, composer, 6);
            ActivityContract contract = new ActivityContract((byte) 1);
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = new PermissionResult(firstGranted, (byte) 5);
                composer.updateRememberedValue(rememberedResult);
            }
            ActivityLauncher launcher = LayoutKit.rememberLauncher(contract, (Callback1) rememberedResult, composer, 48);
            // With both granted, nothing is drawn, and the group is closed with restarter byte 4
            // before returning.
            if ((Boolean) firstGranted.getValue() && (Boolean) secondGranted.getValue()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new ScreenRestarter(changed, (byte) 4);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            Widgets.sectionCard(null, ComposeLambdas.composableLambda(1273707265,
                    new CardBody(launcher, context, firstGranted, secondGranted, (byte) 6), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ScreenRestarter(changed, (byte) 5);
        scope.updateBlock = restarter;
    }

    /**
     * An item with zero weight is measured with the given constraints and the result is passed to
     * onPlaced. A weighted item is not measured here; only its max intrinsic width and the min
     * intrinsic height at that width are queried.
     */
    public static final void measureFlowItem(FlowMeasurable measurable, FlowMeasurePolicy policy, long constraints,
            Callback1 onPlaced) {
        if (ComposeSupport.weightOf(ComposeSupport.parentDataOf(measurable)) == 0.0F) {
            ComposeSupport.parentDataOf(measurable);
            PlacedItem placed = measurable.measure(constraints);
            onPlaced.invoke(placed);
            policy.getClass();
            placed.measuredWidth();
            placed.measuredHeight();
            return;
        }
        policy.getClass();
        measurable.minIntrinsicHeight(measurable.maxIntrinsicWidth(Integer.MAX_VALUE));
    }

    /**
     * Draws a progress bar with elapsed and total time. Duration comes from the phone playback
     * when it exists and the zone is on the phone source, and from the zone's track otherwise. A
     * duration of 0 or less draws nothing. Only in the phone case can the bar be tapped or
     * dragged.
     */
    public static final void PlaybackProgress(PlaybackState2 zone, NowPlayingInfo playback, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-2652063);
        int dirty = (composer.changed(zone) ? 4 : 2) | changed | (composer.changedInstance(playback) ? 32 : 16);
        RestartScope scope;
        ProgressRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            boolean fromPhone;
            if (playback != null) {
                SonosPlayer controller = SonosPlayer.INSTANCE;
                if (SonosPlayer.isBluetooth(zone)) {
                    fromPhone = true;
                } else {
                    fromPhone = false;
                }
            } else {
                fromPhone = false;
            }
            long duration;
            if (fromPhone) {
                playback.getClass();
                duration = playback.duration;
            } else {
                duration = zone.track.duration;
            }
            // Covers tracks whose duration is not yet known or is not reported, so no division by
            // zero happens below.
            if (duration <= 0L) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new ProgressRestarter(zone, playback, changed, (byte) 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // position holds the ticking playback position in milliseconds, starting at 0.
                // dragFraction starts null, and while it is non-null it takes over the display.
                remembered = StateFactory.mutableOf(0L);
                composer.updateRememberedValue(remembered);
            }
            MutableValue position = (MutableValue) remembered;
            Object rememberedDrag = composer.rememberedValue();
            if (rememberedDrag == empty) {
                rememberedDrag = StateFactory.mutableOf(null);
                composer.updateRememberedValue(rememberedDrag);
            }
            MutableValue dragFraction = (MutableValue) rememberedDrag;
            Long positionKey = zone.track.position;
            Boolean playing = zone.isPlaying();
            // The ticker task is rebuilt when the source flag, playback or zone changes. Its
            // runner is replaced when playback, the reported position or the playing flag changes.
            boolean tickerChanged = composer.changedBoolean(fromPhone)
                    | ((dirty & 0x70) == 32 || composer.changedInstance(playback)) | (dirty & 0xe) == 4;
            Object rememberedTicker = composer.rememberedValue();
            MutableValue positionState;
            if (!tickerChanged && rememberedTicker != empty) {
                positionState = position;
            } else {
                boolean phoneFlag;
                rememberedTicker = new ProgressTicker(phoneFlag = fromPhone, playback, zone,
                        positionState = position, null);
                fromPhone = phoneFlag;
                composer.updateRememberedValue(rememberedTicker);
            }
            Function2 tickerBlock = (Function2) rememberedTicker;
            AsyncContext context = composer.applyContext;
            boolean effectChanged = composer.changed(playback) | composer.changed(positionKey)
                    | composer.changed(playing);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new EffectRunner(context, tickerBlock);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectRunner effect = (EffectRunner) rememberedEffect;
            Float dragged = (Float) dragFraction.getValue();
            float fraction;
            // Fraction shown: the drag value if any, else position / duration clamped to 0..1.
            // Example: 90000 of 180000 ms gives 0.5.
            if (dragged != null) {
                fraction = dragged;
            } else {
                fraction = coerceInFloat((float) ((Number) positionState.getValue()).longValue() / duration, 0.0F,
                        1.0F);
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = LayoutKit.paddingEachDefault(Sizing.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F,
                    8.0F, 7);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(PlayerUiHelpers.TOP_ARRANGEMENT,
                    LayoutDefaults.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materializeModifier(composer, columnModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            UiModifier trackArea = Sizing.height(Sizing.fillMaxWidth(root, 1.0F), 20.0F);
            // Tap and drag handlers are attached in that order, each keyed by duration, so a new
            // duration restarts their pointer input. The drag handler writes dragFraction.
            if (fromPhone) {
                composer.startReplaceGroup(-568272331);
                Long tapKey = duration;
                boolean tapChanged = composer.changedLong(duration);
                Object rememberedTap = composer.rememberedValue();
                if (tapChanged || rememberedTap == empty) {
                    rememberedTap = new SeekTapHandler(duration);
                    composer.updateRememberedValue(rememberedTap);
                }
                UiModifier withTap = PointerInputs.pointerInput(trackArea, tapKey,
                        (PointerInputEventHandler) rememberedTap);
                Long dragKey = duration;
                boolean dragChanged = composer.changedLong(duration);
                Object rememberedDragHandler = composer.rememberedValue();
                if (dragChanged || rememberedDragHandler == empty) {
                    rememberedDragHandler = new SeekDragHandler(duration, dragFraction);
                    composer.updateRememberedValue(rememberedDragHandler);
                }
                trackArea = PointerInputs.pointerInput(withTap, dragKey,
                        (PointerInputEventHandler) rememberedDragHandler);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-435917673);
                composer.endGroup(false);
            }
            BoxPolicy boxPolicy = Boxes.boxPolicy(LayoutDefaults.CENTER_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, trackArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            MiscUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // Two stacked 4-high bars in a CENTER_START box: the full-width track in the surface
            // colour, then the filled part at fraction of the width in the primary colour, drawn
            // over it.
            UiModifier trackBar = Sizing.height(Sizing.fillMaxWidth(root, 1.0F), 4.0F);
            RoundedShape circle = CornerShapes.CIRCLE;
            UiModifier clippedTrack = UiBits.clip(trackBar, circle);
            long surface = colors.surface;
            ShapeSpec rectangle = Surfaces.RECTANGLE;
            Boxes.box(UiExtensions.background(clippedTrack, surface, rectangle), composer, 0);
            Boxes.box(UiExtensions.background(
                    UiBits.clip(Sizing.height(Sizing.fillMaxWidth(root, fraction), 4.0F), circle), colors.primary,
                    rectangle), composer, 0);
            composer.endGroup(true);
            UiModifier labelsModifier = Sizing.fillMaxWidth(root, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(PlayerUiHelpers.START_ARRANGEMENT, LayoutDefaults.TOP, composer,
                    0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, labelsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            MiscUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The elapsed time follows the displayed fraction, so it also tracks a drag. Example:
            // 0.5 of 180000 ms shows 1:30 against 3:00.
            String elapsed = formatDuration((long) (fraction * duration));
            long secondary = colors.secondary;
            long fontSize = NodeUpdater.sp(11);
            TextKit.text(elapsed, new WeightModifier(1.0F, true), secondary, fontSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262120);
            TextKit.text(formatDuration(duration), null, colors.secondary, NodeUpdater.sp(11), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ProgressRestarter(zone, playback, changed, (byte) 1);
        scope.updateBlock = restarter;
    }

    /**
     * Same result as arrayListOf: a new ArrayList, empty or filled from the arguments.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayCollection(elements, true));
    }

    /**
     * Formats minutes:seconds with two-digit seconds. Minutes are not folded into hours, so
     * 3723000 ms shows 62:03. A negative input keeps its sign in the parts: -5000 gives 0:-5.
     * String.format uses the default locale, which decides the digits.
     */
    public static final String formatDuration(long millis) {
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(millis / 60000L), Long.valueOf(millis / 1000L % 60L)}, 2));
    }

    /**
     * Returns the shared EmptyList for size 0, a new immutable one-element list for size 1, and
     * the same list otherwise; only in the last case do later writes to the input show through.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonList(list.get(0));
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Top-level screen. It collects the speaker list, selected id, zone, home-theater state and
     * status message, picks a speaker, and shows exactly one of: the permission screen, settings,
     * the equalizer, or the main layout, in that priority. Each early exit closes its replace
     * group and then the restart group.
     */
    public static final void HomeScreen(int changed, UiComposer composer) {
        composer.startRestartGroup(1409956305);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            ObservableValue speakers = UiFunctions.collectAsState(SonosPlayer.zones, composer);
            ObservableValue selectedId = UiFunctions.collectAsState(SonosPlayer.INSTANCE.getSelectedZoneId(), composer);
            ObservableValue zoneState = UiFunctions.collectAsState(SonosPlayer.playbackState, composer);
            ObservableValue homeTheater = UiFunctions.collectAsState(SonosPlayer.soundSettings, composer);
            ObservableValue status = UiFunctions.collectAsState(SonosPlayer.INSTANCE.getStatusMessage(), composer);
            // Picks the speaker whose device id equals the selected id; with no match it takes the
            // first speaker, or null for an empty list.
            Iterator iterator = ((List) speakers.getValue()).iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((ZoneGroup) match).coordinator.id.equals((String) selectedId.getValue()));
            ZoneGroup matched = (ZoneGroup) match;
            ZoneGroup speaker = matched == null ? (ZoneGroup) CollectionUtils.firstOrNull((List) speakers.getValue())
                    : matched;
            Object[] noInputs = new Object[0];
            Object rememberedTab = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedTab == empty) {
                rememberedTab = new SimpleLambda((byte) 0);
                composer.updateRememberedValue(rememberedTab);
            }
            // The tab index, the settings flag and the EQ flag survive recreation through
            // rememberSaveable with no inputs, and the remembered lambdas supply their initial
            // values.
            IntValue selectedTab = (IntValue) ComposeLambdas.rememberSaveable(noInputs, (Callback0) rememberedTab,
                    composer, 48);
            Object[] noInputs2 = new Object[0];
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = new SimpleLambda((byte) 6);
                composer.updateRememberedValue(rememberedSettings);
            }
            MutableValue showSettings = (MutableValue) ComposeLambdas.rememberSaveable(noInputs2,
                    (Callback0) rememberedSettings, composer, 48);
            Object[] noInputs3 = new Object[0];
            Object rememberedEq = composer.rememberedValue();
            if (rememberedEq == empty) {
                rememberedEq = new SimpleLambda((byte) 1);
                composer.updateRememberedValue(rememberedEq);
            }
            MutableValue showEq = (MutableValue) ComposeLambdas.rememberSaveable(noInputs3, (Callback0) rememberedEq,
                    composer, 48);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object[] noInputs4 = new Object[0];
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedPermission = composer.rememberedValue();
            if (contextChanged || rememberedPermission == empty) {
                rememberedPermission = new ContextAction(context, (byte) 4);
                composer.updateRememberedValue(rememberedPermission);
            }
            // The permission flag's initial value comes from ContextAction, which is rebuilt with
            // the context. With no inputs, rememberSaveable keeps a value once stored.
            MutableValue showPermission = (MutableValue) ComposeLambdas.rememberSaveable(noInputs4,
                    (Callback0) rememberedPermission, composer, 0);
            // The permission screen has top priority; its dismiss action is rebuilt whenever the
            // flag object compares changed.
            if ((Boolean) showPermission.getValue()) {
                composer.startReplaceGroup(-771134699);
                boolean permissionChanged = composer.changed(showPermission);
                Object rememberedDismiss = composer.rememberedValue();
                if (permissionChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateLambda(showPermission, (byte) 9);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ComposeKit.PermissionScreen((Callback0) rememberedDismiss, composer, 0);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ScreenRestarter(changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-771077039);
            composer.endGroup(false);
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(-771052642);
                boolean settingsChanged = composer.changed(showSettings);
                Object rememberedBack = composer.rememberedValue();
                if (settingsChanged || rememberedBack == empty) {
                    rememberedBack = new StateLambda(showSettings, (byte) 10);
                    composer.updateRememberedValue(rememberedBack);
                }
                // A back press closes settings through the remembered lambda.
                UiBits.backHandler(false, (Callback0) rememberedBack, composer, 0);
                boolean pairChanged = composer.changed(showSettings) | composer.changed(showPermission);
                Object rememberedOpenPermission = composer.rememberedValue();
                if (pairChanged || rememberedOpenPermission == empty) {
                    // Settings can open the permission screen. The action captures both flags and
                    // is rebuilt when either changes.
                    rememberedOpenPermission = new PairLambda(showSettings, showPermission, (byte) 23);
                    composer.updateRememberedValue(rememberedOpenPermission);
                }
                Callback0 openPermission = (Callback0) rememberedOpenPermission;
                boolean closeChanged = composer.changed(showSettings);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new StateLambda(showSettings, (byte) 11);
                    composer.updateRememberedValue(rememberedClose);
                }
                UiBits.settingsScreen(openPermission, (Callback0) rememberedClose, composer, 0);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ScreenRestarter(changed, (byte) 2);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-770880623);
            composer.endGroup(false);
            if ((Boolean) showEq.getValue()) {
                composer.startReplaceGroup(-770858489);
                boolean eqChanged = composer.changed(showEq);
                Object rememberedBack = composer.rememberedValue();
                if (eqChanged || rememberedBack == empty) {
                    rememberedBack = new StateLambda(showEq, (byte) 12);
                    composer.updateRememberedValue(rememberedBack);
                }
                UiBits.backHandler(false, (Callback0) rememberedBack, composer, 0);
                // The equalizer gets the home-theater view only when the chosen speaker has a TV
                // input.
                boolean hasTv = speaker != null && speaker.coordinator.supportsTv;
                SoundSettings theater = (SoundSettings) homeTheater.getValue();
                boolean doneChanged = composer.changed(showEq);
                Object rememberedDone = composer.rememberedValue();
                if (doneChanged || rememberedDone == empty) {
                    rememberedDone = new StateLambda(showEq, (byte) 15);
                    composer.updateRememberedValue(rememberedDone);
                }
                EqualizerScreen(hasTv, theater, (Callback0) rememberedDone, composer, 0);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ScreenRestarter(changed, (byte) 3);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-770695119);
            composer.endGroup(false);
            boolean hasTv = speaker != null && speaker.coordinator.supportsTv;
            PlaybackState2 zone = (PlaybackState2) zoneState.getValue();
            UiModifier screen = LayoutKit.safeDrawingPadding(ThemeLocals.screenBackground(composer, Sizing.FILL_MAX_SIZE));
            HorizontalAlign start = LayoutDefaults.START;
            ColumnArrangement top = PlayerUiHelpers.TOP_ARRANGEMENT;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier screenMaterialized = ComposeSupport.materializeModifier(composer, screen);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, screenMaterialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier contentPadding = LayoutKit.paddingSymmetricDefault(root, 16.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(12.0F, new CoreSupport((byte) 1)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap contentLocalMap = composer.currentLocalMap();
            UiModifier contentMaterialized = ComposeSupport.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocalMap);
            MiscUtils.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            UiModifier headerPadding = LayoutKit.paddingEachDefault(Sizing.fillMaxWidth(root, 1.0F), 4.0F, 12.0F, 0.0F,
                    0.0F, 12);
            ColumnPolicy headerPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerMaterialized = ComposeSupport.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            MiscUtils.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            RowArrangement rowStart = PlayerUiHelpers.START_ARRANGEMENT;
            RowPolicy titlePolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap titleLocalMap = composer.currentLocalMap();
            UiModifier titleMaterialized = ComposeSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, titlePolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            MiscUtils.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            Widgets.heading("Torbeza", null, 0L, composer, 6, 6);
            Spacers.spacer(composer, Sizing.width(root, 6.0F));
            // Status dot colour: secondary when there is no status message and a zone exists,
            // accent otherwise. Example: an empty status with no zone still shows accent.
            Boxes.box(UiExtensions.background(UiBits.clip(Sizing.square(root, 5.0F), CornerShapes.CIRCLE),
                    ((String) status.getValue()).length() == 0 && zone != null ? colors.secondary : colors.accent,
                    Surfaces.RECTANGLE), composer, 0);
            composer.endGroup(true);
            RowPolicy pickerPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
            int pickerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap pickerLocalMap = composer.currentLocalMap();
            UiModifier pickerMaterialized = ComposeSupport.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, pickerPolicy);
            NodeUpdater.set(setLocalMap, composer, pickerLocalMap);
            MiscUtils.setCompositeKeyHash(pickerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, pickerMaterialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxPolicy pickerBoxPolicy = Boxes.boxPolicy(LayoutDefaults.TOP_START, false);
            int pickerBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap pickerBoxLocalMap = composer.currentLocalMap();
            UiModifier pickerBoxMaterialized = ComposeSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, pickerBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, pickerBoxLocalMap);
            MiscUtils.setCompositeKeyHash(pickerBoxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, pickerBoxMaterialized);
            SpeakerPicker((List) speakers.getValue(), speaker, composer, 64);
            composer.endGroup(true);
            UiModifier eqClip = UiBits.clip(root, CornerShapes.rounded(8.0F));
            boolean eqChanged = composer.changed(showEq);
            Object rememberedOpenEq = composer.rememberedValue();
            if (eqChanged || rememberedOpenEq == empty) {
                rememberedOpenEq = new StateLambda(showEq, (byte) 16);
                composer.updateRememberedValue(rememberedOpenEq);
            }
            UiModifier eqButton = LayoutKit.paddingSymmetricDefault(
                    UiFunctions.clickable(eqClip, false, null, (Callback0) rememberedOpenEq, 15), 8.0F, 0.0F, 2);
            BoxAlign center = LayoutDefaults.CENTER;
            BoxPolicy eqPolicy = Boxes.boxPolicy(center, false);
            int eqKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap eqLocalMap = composer.currentLocalMap();
            UiModifier eqMaterialized = ComposeSupport.materializeModifier(composer, eqButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, eqPolicy);
            NodeUpdater.set(setLocalMap, composer, eqLocalMap);
            MiscUtils.setCompositeKeyHash(eqKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, eqMaterialized);
            Widgets.titleText("EQ", 30, 0L, null, composer, 54, 12);
            composer.endGroup(true);
            UiModifier settingsClip = UiBits.clip(root, CornerShapes.rounded(8.0F));
            boolean settingsChanged = composer.changed(showSettings);
            Object rememberedOpenSettings = composer.rememberedValue();
            if (settingsChanged || rememberedOpenSettings == empty) {
                rememberedOpenSettings = new StateLambda(showSettings, (byte) 19);
                composer.updateRememberedValue(rememberedOpenSettings);
            }
            UiModifier settingsButton = LayoutKit.paddingSymmetric(
                    UiFunctions.clickable(settingsClip, false, null, (Callback0) rememberedOpenSettings, 15), 10.0F,
                    6.0F);
            BoxPolicy settingsPolicy = Boxes.boxPolicy(center, false);
            int settingsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap settingsLocalMap = composer.currentLocalMap();
            UiModifier settingsMaterialized = ComposeSupport.materializeModifier(composer, settingsButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, settingsPolicy);
            NodeUpdater.set(setLocalMap, composer, settingsLocalMap);
            MiscUtils.setCompositeKeyHash(settingsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, settingsMaterialized);
            Widgets.menuIcon(0.0F, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // The status message appears under the header only when it is non-empty.
            if (((String) status.getValue()).length() > 0) {
                composer.startReplaceGroup(-889908791);
                Widgets.heading((String) status.getValue(), LayoutKit.paddingSymmetricDefault(root, 4.0F, 0.0F, 2),
                        colors.accent, composer, 48, 0);
            } else {
                composer.startReplaceGroup(-1817303395);
            }
            composer.endGroup(false);
            // The input selector needs a zone and is left out without one.
            if (zone != null) {
                composer.startReplaceGroup(-889905759);
                InputSelectorRow(zone, hasTv, composer, 0);
            } else {
                composer.startReplaceGroup(-1817247843);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, Sizing.height(root, 0.0F));
            composer.endGroup(true);
            IntValue tabState;
            // The content box takes the weighted remaining height. tabState is the same IntValue
            // the tabs below write, so HomeContent reads the selected tab.
            Surfaces.boxWithContent(new WeightModifier(1.0F, true), null, ComposeLambdas.composableLambda(485992069,
                    new HomeContent(zone, hasTv, speaker, tabState = selectedTab), composer), composer, 3072);
            // Tabs are hidden for an external source, and for a TV speaker that is not on the
            // phone source. They show with no zone, with no TV input, or when a TV speaker is on
            // the phone source.
            boolean hideTabs;
            if (zone != null) {
                if (!zone.track.isTv) {
                    if (!hasTv) {
                        hideTabs = false;
                    } else {
                        SonosPlayer controller = SonosPlayer.INSTANCE;
                        if (SonosPlayer.isBluetooth(zone)) {
                            hideTabs = false;
                        } else {
                            hideTabs = true;
                        }
                    }
                } else {
                    hideTabs = true;
                }
            } else {
                hideTabs = false;
            }
            int tab = tabState.intValue();
            boolean showTabs = !hideTabs;
            boolean tabChanged = composer.changed(tabState);
            Object rememberedSetter = composer.rememberedValue();
            if (tabChanged || rememberedSetter == empty) {
                rememberedSetter = new IntSetter(tabState, (byte) 0);
                composer.updateRememberedValue(rememberedSetter);
            }
            // changed 0 makes VolumeControlBar compare every argument itself.
            VolumeControlBar(zone, tab, showTabs, (Callback1) rememberedSetter, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(changed, (byte) 9);
        }
    }

    // Widens a deletion range so whitespace next to punctuation goes with it.
    public static void expandSelectionToWord(long range, StyledText text, boolean adjust, CommandSink sink) {
        // With adjust set, looks at the code points just outside the packed range, which holds
        // start in the high 32 bits and end in the low 32. At the text's start or end, the code
        // point 10, a line feed, is used.
        if (adjust) {
            int rangeZero = TextRanges.ZERO;
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            int after = 10;
            int before;
            if (start > 0) {
                before = Character.codePointBefore(text, start);
            } else {
                before = 10;
            }
            if (end < text.text.length()) {
                after = Character.codePointAt(text, end);
            }
            // Whitespace before and punctuation or a symbol after: start moves back over the whole
            // whitespace run, stopping at 0. Example: deleting "word" at 2..6 in "a word." widens
            // to 1..6, leaving "a.".
            if (ComposeFunctions.isWhitespace(before)
                    && (ComposeFunctions.isPunctuation(after) || ComposeFunctions.isSymbol(after))) {
                do {
                    start -= Character.charCount(before);
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(text, start);
                } while (ComposeFunctions.isWhitespace(before));
                range = RuntimeUtils.packRange(start, end);
            } else if (ComposeFunctions.isWhitespace(after)
                    && (ComposeFunctions.isPunctuation(before) || ComposeFunctions.isSymbol(before))) {
                // Punctuation or a symbol before and whitespace after: end moves forward over the
                // whitespace run, stopping at the text's end. Example: deleting "a" at 2..3 in
                // "x.a b" widens to 2..4, leaving "x.b".
                while (true) {
                    end += Character.charCount(after);
                    if (end != text.text.length()) {
                        after = Character.codePointAt(text, end);
                        if (ComposeFunctions.isWhitespace(after)) {
                            continue;
                        }
                    }
                    range = RuntimeUtils.packRange(start, end);
                    break;
                }
            }
        }
        int cursor;
        // The deletion is sent as one batch: put the cursor at the range's end (low 32 bits), then
        // delete length characters before it and none after. Example: 1..6 places the cursor at 6
        // and deletes 5 before it.
        SetSelection selection = new SetSelection(cursor = (int) (0xffffffffL & range), cursor);
        int length = TextRanges.length(range);
        EditCommand[] commands = {selection, new DeleteAround(length, 0)};
        sink.accept(new CommandBatch(commands));
    }

    /**
     * Shows the current speaker group in a card; with no group, nothing is drawn and restarter
     * byte 6 is stored.
     */
    public static final void ZoneGroupCard(int changed, UiComposer composer) {
        composer.startRestartGroup(649670361);
        RestartScope scope;
        ScreenRestarter restarter;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            VolumeState group = (VolumeState) UiFunctions.collectAsState(SonosPlayer.volumeState, composer).getValue();
            if (group == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new ScreenRestarter(changed, (byte) 6);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            Widgets.sectionCard(null,
                    ComposeLambdas.composableLambda(2130503978, new ComposeLambda2(group, colors, (byte) 5), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ScreenRestarter(changed, (byte) 7);
        scope.updateBlock = restarter;
    }

    /**
     * Splits the leftover space equally before and after the items and lays them end to end from
     * there, rounding each float position. Example: total 100 with sizes 20 and 30 leaves 50,
     * giving 25 and 45. Reversed, the last item goes first: positions[1] = 25 and positions[0] =
     * 55. Sizes larger than the total give a negative start.
     */
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = Math.round(current);
                current += (float) size;
                index++;
                position++;
            }
        } else {
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Stacks the home-theater card, the zone group card and the home-theater extras card. The two
     * home-theater cards appear only when homeTheater is true and state is non-null, each in a
     * replace group keyed apart from its empty alternative.
     */
    public static final void HomeTheaterSection(boolean homeTheater, SoundSettings state, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1202280666);
        int dirty = (composer.changedBoolean(homeTheater) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (homeTheater && state != null) {
                composer.startReplaceGroup(45520348);
                // dirty >> 3 & 0xe moves state's slot into slot 0, and 0x30 marks
                // HomeTheaterCard's slot 1 as static.
                HomeTheaterCard(state, composer, 0x30 | dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(1411163464);
            }
            composer.endGroup(false);
            ZoneGroupCard(0, composer);
            if (homeTheater && state != null) {
                composer.startReplaceGroup(45523081);
                HomeTheaterExtrasCard(state, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(1411229928);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeBlock(homeTheater, state, changed, (byte) 4);
        }
    }

    /**
     * Packs items from position 0 with no gaps; the total size plays no part. Reversed, the last
     * item starts at 0 and the first ends up furthest along. Example: sizes 20 and 30 give 0 and
     * 20; reversed, positions[1] = 0 and positions[0] = 30.
     */
    public static void arrangeStart(int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            int current = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = current;
                current += size;
                index++;
                position++;
            }
        } else {
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = index;
                index += size;
            }
        }
    }

    /**
     * Two-way input switch. The first tab is TV with an HDMI icon on a speaker with a TV input, or
     * Music with no icon otherwise; the second is Phone with a Bluetooth icon. The phone source
     * selects index 1.
     */
    public static final void InputSelectorRow(PlaybackState2 zone, boolean hasTv, UiComposer composer, int changed) {
        composer.startRestartGroup(90076251);
        int dirty = (composer.changed(zone) ? 4 : 2) | changed | (composer.changedBoolean(hasTv) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            List labels = listOf(new String[]{hasTv ? "TV" : "Music", "Phone"});
            SonosPlayer controller = SonosPlayer.INSTANCE;
            int selected = SonosPlayer.isBluetooth(zone) ? 1 : 0;
            List icons = listOf(new InputKind[]{hasTv ? InputKind.HDMI : null, InputKind.BLUETOOTH});
            // labels is a new list on every call, but changed compares by equals and Arrays.asList
            // lists compare by content, so unchanged labels do not rebuild the action.
            boolean actionChanged = composer.changed(labels) | composer.changedBoolean(selected != 0)
                    | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new InputSelectAction(labels, selected != 0, context);
                composer.updateRememberedValue(remembered);
            }
            SegmentedTabs(labels, selected, false, icons, (Callback1) remembered, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeBlock(zone, hasTv, changed, (byte) 3);
        }
    }

    /**
     * Pushes items against the end: the first position is the total minus the sum of sizes.
     * Example: total 100 with sizes 20 and 30 gives 50 and 70; reversed, positions[1] = 50 and
     * positions[0] = 80.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = current;
                current += size;
                index++;
                position++;
            }
        } else {
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = current;
                current += size;
            }
        }
    }

    /**
     * Shows the chosen speaker's name, or Searching while none is chosen, as a clickable title
     * that opens a dropdown of all speakers. Clicking is disabled without a selection, and the
     * dropdown arrow is drawn only when there is one.
     */
    public static final void SpeakerPicker(List speakers, ZoneGroup selected, UiComposer composer, int changed) {
        composer.startRestartGroup(575557456);
        // speakers is compared by equals and selected by identity.
        int dirty = changed | (composer.changed(speakers) ? 4 : 2) | (composer.changedInstance(selected) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // The expanded flag is remembered once, starting false. The open and dismiss lambdas
            // are also remembered once, because they capture only this flag.
            MutableValue expanded = (MutableValue) remembered;
            BoxPolicy boxPolicy = Boxes.boxPolicy(LayoutDefaults.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, root);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            UiModifier clipped = UiBits.clip(root, CornerShapes.rounded(8.0F));
            boolean enabled = selected != null;
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new StateLambda(expanded, (byte) 13);
                composer.updateRememberedValue(rememberedOpen);
            }
            UiModifier clickable = UiFunctions.clickable(clipped, enabled, null, (Callback0) rememberedOpen, 14);
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(PlayerUiHelpers.START_ARRANGEMENT, centerVertically, composer,
                    48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            MiscUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            Widgets.titleText(selected != null ? selected.displayName() : "Searching", 30, 0L,
                    new WeightModifier(1.0F, false), composer, 48, 4);
            if (selected != null) {
                composer.startReplaceGroup(880876360);
                TextKit.text("  \u25be", null, colors.secondary, NodeUpdater.sp(16), null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24582, 0, 262122);
            } else {
                composer.startReplaceGroup(1537407592);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            MutableValue expandedRef;
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateLambda(expandedRef = expanded, (byte) 14);
                composer.updateRememberedValue(rememberedDismiss);
            } else {
                expandedRef = expanded;
            }
            // The dropdown content receives the speaker list, the selection, the expanded flag and
            // the colours.
            LayoutKit.dropdownMenu(isExpanded, (Callback0) rememberedDismiss, null, null, null, null, 0L, 0.0F,
                    ComposeLambdas.composableLambda(-1988475653,
                            new CardBody(speakers, selected, expandedRef, colors, (byte) 4), composer),
                    composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpeakerPickerRestarter((byte) 15, changed, speakers, selected);
        }
    }

    /**
     * Puts the first item at 0 and the last flush with the end, sharing the leftover equally
     * between neighbours; empty sizes write nothing. The divisor is at least 1, so a single item
     * gets the whole leftover as its gap: it sits at 0 normally and at the gap, against the end,
     * when reversed. Example: total 100 with sizes 20 and 30 gives a gap of 50 and positions 0 and
     * 70.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length != 0) {
            int index = 0;
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
            float current;
            if (reverse && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0F;
            }
            if (!reverse) {
                int length = sizes.length;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[position] = Math.round(current);
                    current += size + gap;
                    index++;
                    position++;
                }
            } else {
                for (int position = sizes.length - 1; -1 < position; position--) {
                    int size = sizes[position];
                    outPositions[position] = Math.round(current);
                    current += size + gap;
                }
            }
        }
    }

    /**
     * Draws the input icon on a canvas 15 high and either 18 wide for HDMI or 11 wide otherwise,
     * tinted. The draw lambda is rebuilt when kind (compared by ordinal) or tint changes.
     */
    public static final void InputIcon(InputKind kind, long tint, UiComposer composer, int changed) {
        composer.startRestartGroup(-374582172);
        int dirty = (composer.changedInt(kind.ordinal()) ? 4 : 2) | changed | (composer.changedLong(tint) ? 32 : 16);
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float iconWidth = kind == InputKind.HDMI ? 18.0F : 11.0F;
            UiModifier size = Sizing.size(ModifierRoot.INSTANCE, iconWidth, 15.0F);
            int drawerChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (drawerChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new InputIconDrawer(kind, tint, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            LayoutCanvas.canvas(size, (Callback1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InputIconRestarter(kind, tint, changed);
        }
    }

    /**
     * Equal gaps before, between and after the items: the leftover divided by count + 1. Example:
     * total 100 with 20 and 30 gives a gap of 16.67 and positions 17 and 53; reversed,
     * positions[1] = 17 and positions[0] = 63. Empty sizes divide by 1 and write nothing.
     */
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        if (!reverse) {
            int length = sizes.length;
            float current = gap;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = Math.round(current);
                current += size + gap;
                index++;
                position++;
            }
        } else {
            int position = sizes.length - 1;
            float current = gap;
            for (; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * A pill-shaped track of equally weighted tabs, one per label, each with an optional icon. The
     * tab at selectedIndex is filled with the primary colour, and tapping a tab calls onSelect
     * with its index. Bits in defaults switch arguments to their defaults: 4 makes highlighted
     * false and 8 makes icons the empty list.
     */
    public static final void SegmentedTabs(List labels, int selectedIndex, boolean highlighted, List icons,
            Callback1 onSelect, UiComposer composer, int changed, int defaults) {
        NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
        NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
        NodeSetter setPolicy = LayoutDefaults.SET_MEASURE_POLICY;
        ShapeSpec rectangle = Surfaces.RECTANGLE;
        composer.startRestartGroup(-602153088);
        // labels (equals) fills slot 0 unless the caller set it, and selectedIndex fills slot 1. A
        // defaulted argument is marked static instead of being compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(labels) ? 4 : 2) | changed : changed)
                | (composer.changedInt(selectedIndex) ? 32 : 16);
        int highlightDefault = defaults & 4;
        if (highlightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        int iconsDefault = defaults & 8;
        int allDirty = (iconsDefault != 0 ? dirty | 0xc00 : dirty | (composer.changed(icons) ? 2048 : 1024))
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        List usedIcons;
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (highlightDefault != 0) {
                highlighted = false;
            }
            usedIcons = iconsDefault != 0 ? CollectionsKt.emptyList() : icons;
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // The track uses the surface colour when highlighted and the background colour
            // otherwise.
            long trackColor = highlighted ? colors.surface : colors.background;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier track = LayoutKit.paddingAll(UiExtensions.background(
                    UiBits.clip(Sizing.fillMaxWidth(root, 1.0F), CornerShapes.CIRCLE), trackColor, rectangle), 4.0F);
            VerticalAlign topAlign = LayoutDefaults.TOP;
            RowArrangement start = PlayerUiHelpers.START_ARRANGEMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(start, topAlign, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, track);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiLayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            MiscUtils.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-2115180134);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index wraps negative only after Integer.MAX_VALUE labels. throwIndexOverflow
                // always throws, so the throw null after it is never reached.
                if (index < 0) {
                    throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                int isSelected;
                if (index == selectedIndex) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                int cornerPercent;
                // Under the GLASS style, inner corners are 6 and only the outer ends are 50%
                // round; other styles make every tab a full pill. Example with three labels under
                // GLASS: the first has round start corners and 6 at its end, the middle has 6 on
                // every corner, and the last has 6 at its start and a round end. A single label is
                // both first and last, so it stays fully round.
                if ((UiStyle) composer.consume(ThemeLocals.LOCAL_STYLE) == UiStyle.GLASS) {
                    cornerPercent = 6;
                } else {
                    cornerPercent = 50;
                }
                RoundedShape shape = new RoundedShape(UiBits.percentCorner(50), UiBits.percentCorner(50),
                        UiBits.percentCorner(50), UiBits.percentCorner(50));
                if (cornerPercent != 50) {
                    CornerSizeSpec topStart;
                    CornerSizeSpec bottomStart;
                    if (index == 0) {
                        topStart = UiBits.percentCorner(50);
                        bottomStart = UiBits.percentCorner(50);
                    } else {
                        float corner = cornerPercent;
                        FixedCorner fixedTop = new FixedCorner(corner);
                        FixedCorner fixedBottom = new FixedCorner(corner);
                        topStart = fixedTop;
                        bottomStart = fixedBottom;
                    }
                    CornerSizeSpec topEnd = index == labels.size() - 1 ? UiBits.percentCorner(50)
                            : new FixedCorner(cornerPercent);
                    CornerSizeSpec bottomEnd = index == labels.size() - 1 ? UiBits.percentCorner(50)
                            : new FixedCorner(cornerPercent);
                    shape = new RoundedShape(topStart, topEnd, bottomEnd, bottomStart);
                }
                // The selected tab gets colours.primary and the others the colour value 0L; each
                // tab takes weight 1 of the row.
                UiModifier segment = UiExtensions.background(UiBits.clip(new WeightModifier(1.0F, true), shape),
                        isSelected != 0 ? colors.primary : 0L, rectangle);
                // The click action is rebuilt when onSelect reads changed (16384 is 4 in slot 4)
                // or when this tab's index differs from the remembered one.
                boolean clickChanged = (allDirty & 0xe000) == 16384 | composer.changedInt(index);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = new TabClick(onSelect, index, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                UiModifier segmentClickable = LayoutKit.paddingSymmetricDefault(
                        UiFunctions.clickable(segment, false, null, (Callback0) remembered, 15), 0.0F, 10.0F, 1);
                BoxPolicy boxPolicy = Boxes.boxPolicy(LayoutDefaults.CENTER, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap boxLocalMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, segmentClickable);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                MiscUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                long textColor;
                // Selected text uses onPrimary and the others secondary; the icon shares the text
                // colour.
                if (isSelected != 0) {
                    textColor = colors.onPrimary;
                } else {
                    textColor = colors.secondary;
                }
                RowPolicy labelPolicy = RowPolicies.rowPolicy(start, LayoutDefaults.CENTER_VERTICALLY, composer, 48);
                int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap labelLocalMap = composer.currentLocalMap();
                UiModifier labelMaterialized = ComposeSupport.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, labelPolicy);
                NodeUpdater.set(setLocalMap, composer, labelLocalMap);
                MiscUtils.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, labelMaterialized);
                // getOrNull tolerates a shorter icon list or a null entry, which gives no icon and
                // no spacer; otherwise the icon is followed by 7 of space.
                InputKind icon = (InputKind) CollectionUtils.getOrNull(index, usedIcons);
                if (icon == null) {
                    composer.startReplaceGroup(987878589);
                } else {
                    composer.startReplaceGroup(987878590);
                    InputIcon(icon, textColor, composer, 0);
                    Spacers.spacer(composer, Sizing.width(root, 7.0F));
                }
                composer.endGroup(false);
                TextKit.text(label, null, textColor, NodeUpdater.sp(14), FontWeights.BOLD, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(true);
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the icons argument itself is what the restarter captures.
            usedIcons = icons;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabsRestarter(labels, selectedIndex, highlighted, usedIcons, onSelect, changed,
                    defaults);
        }
    }

    /**
     * Reads a composition local from map: the stored holder if present, else the key's default
     * holder. Either holder then reads its value with access to the same map. A null key throws
     * NullPointerException through getClass.
     */
    public static final Object readCompositionLocal(LocalValueMap map, LocalKey key) {
        key.getClass();
        Object holder = map.get(key);
        return ((LocalHolder) (holder == null ? key.defaultHolder() : holder)).read(map);
    }
}
