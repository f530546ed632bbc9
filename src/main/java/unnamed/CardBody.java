/*
 * Three bodies of the main screen's cards and menus, called with (scope, composer, changed); the
 * kind picks which. 4: the speaker dropdown of PlayerUiHelpers.SpeakerPicker (speakers, selected,
 * expanded, colors): one row per group, the selected one marked; a tap selects the group and
 * closes the menu. 5: "Up next" of UpNextCard's speaker path (queue, zone, upcoming, colors): the
 * queue items after the playing one, title over artist. 6: the permission card of
 * PermissionPrompt (launcher, context, notifications granted, battery exemption granted): a line
 * and a button for each grant still missing.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds four captured arguments and a kind byte. When it is invoked as a composable body, it first
 * asks the composer whether it may skip, then hands off to one of three drawing methods. The two
 * constructors decide where colours come from: kinds 4 and 5 store them in both colors and fourth,
 * while kind 6 leaves colors null and reads the theme instead. Each method keeps its click
 * callbacks in remembered slots and wraps every list row or optional branch in its own replace
 * group, so slot positions stay aligned across recompositions.
 */
public final class CardBody implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final AppColors colors;
    public final Object fourth;
    public final byte kind;

    /** Kinds 4 and 5: the fourth argument is the colours. */
    public CardBody(Object first, Object second, Object third, AppColors colors, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.colors = colors;
        // For kinds 4 and 5, fourth just mirrors colors; only permissions ever reads fourth.
        this.fourth = colors;
        this.kind = kind;
    }

    /** Kind 6: the fourth argument is the second grant's state; colours come from the theme. */
    public CardBody(Object first, Object second, Object third, ObservableValue fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        // colors stays null here. upNext dereferences colors, so this constructor only suits kind
        // 6.
        this.colors = null;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed goes straight to the composer. The second test is false only when bit 4
        // is set and bit 0 is clear: changed = 16 gives 16 and lets the body be skipped, while
        // changed = 17 gives 17 and is not stopped by this test. When the body is skipped,
        // skipToGroupEnd keeps the earlier output.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 4:
                speakers(composer);
                break;
            case 5:
                upNext(composer);
                break;
            case 6:
                permissions(composer);
                break;
            default:
                // Only kinds 4, 5 and 6 have bodies, so any other byte fails at once.
                throw new IllegalStateException("CardBody kind " + kind);
        }
        return Unit.INSTANCE;
    }

    void speakers(UiComposer composer) {
        List speakers = (List) first;
        ZoneGroup selected = (ZoneGroup) second;
        MutableValue expanded = (MutableValue) third;
        for (int i = 0; i < speakers.size(); i++) {
            ZoneGroup group = (ZoneGroup) speakers.get(i);
            // Keying the group by index gives each row its own remembered slot for its NowAction.
            composer.startReplaceGroup(i);
            boolean groupChanged = composer.changed(group);
            Object remembered = composer.rememberedValue();
            // The tap action is rebuilt only when the group object changed or the slot is new, so
            // a recomposition with the same groups reuses the old action.
            if (groupChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new NowAction(group, expanded, i, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // Selection is matched by coordinator id, not by object identity, so a fresh ZoneGroup
            // for the same system still shows as selected; a null selection marks no row.
            boolean isSelected = selected != null && selected.coordinator.id.equals(group.coordinator.id);
            UiComponents.radioRow(group.displayName(), (id0) remembered, isSelected, isSelected, composer, 0, 0);
            composer.endGroup(false);
        }
    }

    void upNext(UiComposer composer) {
        QueueInfo queue = (QueueInfo) first;
        List upcoming = (List) third;
        // The label counts the upcoming list; for example, three items give "Up next · 3".
        UiComponents.sectionLabel("Up next · " + upcoming.size(), null, colors.secondary, composer, 0, 2);
        // The entry whose action menu (ComposableBlock kind 0) is open, or null; ItemAction clears it.
        Object rememberedMenu = composer.rememberedValue();
        // This state is created once for the card and shared by every row. It holds a single
        // value, so opening one entry's menu replaces whichever was open.
        if (rememberedMenu == ComposerConstants.EMPTY) {
            rememberedMenu = StateFactory.mutableOf(null);
            composer.updateRememberedValue(rememberedMenu);
        }
        MutableValue menu = (MutableValue) rememberedMenu;
        for (int i = 0; i < upcoming.size(); i++) {
            QueueTrack item = (QueueTrack) upcoming.get(i);
            composer.startReplaceGroup(i);
            // A tap opens the entry's menu: Play now, Move up / down, Remove.
            Callback0 open = () -> {
                menu.setValue(item);
                return Unit.INSTANCE;
            };
            ComposeUi.layout(composer, ComposeUi.COLUMN, UiFunctions.clickable(
                    LayoutKit.paddingSymmetric(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 0.0F, 6.0F),
                    true, null, open, 0), () -> {
                        UiComponents.sizedText(item.title, 15, colors.primary, null, true, composer, 0, 8);
                        // The artist line is left out when the artist is null or empty. Both
                        // branches still open a group, with different keys, so the composer can
                        // tell the two shapes apart.
                        if (item.artist != null && !item.artist.isEmpty()) {
                            composer.startReplaceGroup(-1604013127);
                            UiComponents.sizedText(item.artist, 13, colors.secondary, null, true, composer, 0, 8);
                        } else {
                            composer.startReplaceGroup(-1604009954);
                        }
                        composer.endGroup(false);
                    });
            Callback0 dismiss = () -> {
                menu.setValue(null);
                return Unit.INSTANCE;
            };
            // The menu is expanded only for the entry equal to the stored one. The queue's size,
            // the item and the shared state go to ComposableBlock kind 0 as the menu's content.
            LayoutKit.dropdownMenu(item.equals(menu.getValue()), dismiss, null, null, null, null, 0L, 0.0F,
                    ComposeLambdas.composableLambda(-1315220462,
                            new ComposableBlock((byte) 0, queue.getSize(), item, menu), composer),
                    composer, 48);
            composer.endGroup(false);
        }
    }

    void permissions(UiComposer composer) {
        // Kind 6 captures no colours, so it reads them from the theme local.
        AppColors theme = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        ActivityLauncher launcher = (ActivityLauncher) first;
        Context context = (Context) second;
        // third and fourth hold the notification and battery grants as Boolean states; each
        // missing grant adds its own line and chip below.
        boolean notifications = (Boolean) ((ObservableValue) third).getValue();
        boolean battery = (Boolean) ((ObservableValue) fourth).getValue();
        UiComponents.sectionLabel("Permissions", null, theme.secondary, composer, 0, 2);
        if (!notifications) {
            composer.startReplaceGroup(-1603960005);
            UiComponents.sizedText("Notifications keep the playback controls on the lock screen.", 14,
                    theme.primary, null, false, composer, 0, 8);
            Object remembered = composer.rememberedValue();
            // The "Allow notifications" action is rebuilt when the launcher instance changes or
            // the slot is still empty.
            if (composer.changedInstance(launcher) || remembered == ComposerConstants.EMPTY) {
                remembered = new NowAction(launcher, null, 0, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            UiComponents.chip("Allow notifications", (id0) remembered, va1.a, true, false, composer, 0, 0);
        } else {
            // The empty group in this branch keeps the slot layout the same whether or not the
            // notifications line is shown.
            composer.startReplaceGroup(-1603950120);
        }
        composer.endGroup(false);
        if (!battery) {
            composer.startReplaceGroup(-1603946411);
            UiComponents.sizedText("Without battery optimisation the remote keeps running in the background.", 14,
                    theme.primary, null, false, composer, 0, 8);
            Object remembered = composer.rememberedValue();
            // Same pattern as above: the battery action, NowAction kind 8, is keyed on the context
            // instance.
            if (composer.changedInstance(context) || remembered == ComposerConstants.EMPTY) {
                remembered = new NowAction(context, null, 0, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            UiComponents.chip("Allow background use", (id0) remembered, va1.a, true, false, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1603936320);
        }
        composer.endGroup(false);
    }
}
