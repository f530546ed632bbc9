/*
 * The lock-screen remote's screen (a composable (composer, changed) lambda; R8 variants told apart
 * by a byte, 0 is the remote). It shows what the Sonos group plays and its volume, with buttons
 * that drive the speakers: previous, play/pause, next, volume down and up, and mute.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda called with (composer, changed). Its invoke reads only the composer, the
 * changed mask and SonosPlayer's state. It builds one card, and every button in it sends a
 * SonosPlayer command.
 */
public final class LockRemoteContent implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final byte variant;

    public LockRemoteContent(Activity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When shouldExecute allows a skip, skipToGroupEnd keeps the UI emitted last time. With
        // changed = 2, the second argument is false.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // collectAsState subscribes this composition to SonosPlayer.playbackState. A new state
        // runs the lambda again and recomputes every string below.
        PlaybackState2 state = (PlaybackState2) UiFunctions.collectAsState(SonosPlayer.playbackState, composer).getValue();
        TrackInfo track = state != null ? state.track : null;
        // The title is chosen in this order: no state gives "Looking for speakers…"; a track with
        // a title gives that title; a titleless track with isTv gives "TV"; anything else,
        // including a null track, gives "Sonos".
        String title = state == null ? "Looking for speakers…"
                : track != null && track.title != null ? track.title : track != null && track.isTv ? "TV" : "Sonos";
        String artist = track != null && track.artist != null ? track.artist : "";
        boolean playing = state != null && state.isPlaying();
        boolean muted = state != null && state.muted;
        // For example, volume 30 while muted gives "Volume 30 (muted)". While there is no state
        // the text is empty.
        String volume = state == null ? "" : "Volume " + state.volume + (muted ? " (muted)" : "");
        UiComponents.card(null, (scope, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            AppColors colors = (AppColors) inner.consume(ThemeLocals.LOCAL_COLORS);
            TextKit.text(title, null, colors.primary, NodeUpdater.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, inner, 24582, 0, 262122);
            TextKit.text(artist, null, colors.secondary, NodeUpdater.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, inner, 24576, 0, 262122);
            row(inner, () -> {
                // Each button passes its own index (0 to 5) to click, so each remembered action
                // gets its own group key.
                UiComponents.iconButton(IconType.PREVIOUS, click(inner, 0, SonosPlayer::previous), 56f, false, inner, 0, 0);
                UiComponents.iconButton(playing ? IconType.PAUSE : IconType.PLAY,
                        click(inner, 1, SonosPlayer::togglePlay), 56f, playing, inner, 0, 0);
                UiComponents.iconButton(IconType.NEXT, click(inner, 2, SonosPlayer::next), 56f, false, inner, 0, 0);
            });
            row(inner, () -> {
                // Each tap moves the volume one step: -1 here, +1 on the plus button.
                UiComponents.iconButton(IconType.MINUS, click(inner, 3, () -> SonosPlayer.adjustVolume(-1)), 48f, false,
                        inner, 0, 0);
                UiComponents.iconButton(IconType.PLUS, click(inner, 4, () -> SonosPlayer.adjustVolume(1)), 48f, false,
                        inner, 0, 0);
                UiComponents.chip(muted ? "Unmute" : "Mute", click(inner, 5, SonosPlayer::toggleMute), null, false,
                        muted, inner, 0, 12);
            });
            TextKit.text(volume, null, colors.secondary, NodeUpdater.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, inner, 24576, 0, 262122);
            return Unit.INSTANCE;
        }, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /** The click action of button index, remembered in the composition (the command never changes). */
    private static id0 click(UiComposer composer, int index, Runnable command) {
        // The key -280183878 + index differs for each button. This keeps every remembered action
        // in its own slot, so one button's action can't be handed to another.
        composer.startReplaceGroup(-280183878 + index);
        Object remembered = composer.rememberedValue();
        // On the first composition the slot is EMPTY, so the action is built and stored. Later
        // compositions return that same instance, and the command given on those calls is not
        // read.
        if (remembered == ComposerSlots.EMPTY) {
            remembered = (id0) () -> {
                command.run();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        // This closes the replace group opened above; the start and end must stay paired.
        composer.endGroup(false);
        return (id0) remembered;
    }

    /** A Row (start arrangement, centred vertically) around content, emitted as a layout node. */
    private static void row(UiComposer composer, Runnable content) {
        // The policy lays the children out in a row, centred vertically.
        RowPolicy policy = RowPolicies.rowPolicy(new RowArrangement((byte) 2), LayoutDefaults.CENTER_VERTICALLY, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentLocalMap();
        UiModifier materialized = ComposeSupport.materializeModifier(composer, ModifierRoot.INSTANCE);
        composer.startReusableNode();
        // On the first composition the node is created from UiLayoutNode.FACTORY. After that, the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        // Policy, locals, key hash and modifier are written to the node before content runs, so
        // the children are emitted inside this row.
        NodeUpdater.set(LayoutDefaults.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(LayoutDefaults.SET_LOCAL_MAP, composer, localMap);
        MiscUtils.setCompositeKeyHash(keyHash, composer, LayoutDefaults.SET_COMPOSITE_KEY, composer);
        NodeUpdater.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
        content.run();
        // endGroup(true) closes the node group that startReusableNode opened.
        composer.endGroup(true);
    }
}
