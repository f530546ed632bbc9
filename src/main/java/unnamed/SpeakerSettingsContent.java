/*
 * Draws one of two settings sections as a single composable function object, chosen by the tag the
 * constructor stores in main. Tag 0 lists zone groups as radio-style rows whose click selects a
 * group. When a group is current and more than one speaker exists, it then lists every other
 * speaker with a switch to join or leave that group. Tag 1 shows the side key section: an enable
 * row, a row that starts key learning, a readable label for the stored key code and, once a key is
 * stored, one binding row per key action. Both paths read MutableValue holders passed in and cache
 * their click callbacks in the composer's remembered slots, so callbacks are rebuilt only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The same six fields serve both variants with different meanings, so any code reading them must
 * first check main and cast to match.
 */
public final class SpeakerSettingsContent implements ContentFunction {
    /**
     * 0 selects the speaker list; every other value falls to the default branch, the side key
     * section.
     */
    public final byte main;
    /**
     * Tag 0: holder for the chosen group, handed to each group row's click action. Tag 1: the
     * learning flag that switches the prompt text.
     */
    public final MutableValue firstState;
    /**
     * Tag 0: holder of the full speaker list. Tag 1: the enabled flag.
     */
    public final MutableValue secondState;
    /**
     * Tag 0: holder of a map from speaker id to a pending Boolean override. Tag 1: the stored key
     * code as a Number.
     */
    public final MutableValue thirdState;
    /**
     * List of ZoneGroup for tag 0, Context for tag 1.
     */
    public final Object subject;
    /**
     * The current ZoneGroup for tag 0, which may be null; the bindings map holder for tag 1.
     */
    public final Object extra;
    public final Palette palette;

    /**
     * Builds the speaker list variant; zoneGroup may be null when no group is current.
     */
    public SpeakerSettingsContent(List list, Palette palette, ZoneGroup zoneGroup, MutableValue selection, MutableValue speakers, MutableValue overrides) {
        this.main = (byte) 0;
        this.subject = list;
        this.palette = palette;
        this.extra = zoneGroup;
        this.firstState = selection;
        this.secondState = speakers;
        this.thirdState = overrides;
    }

    /**
     * Builds the side key variant; the bindings holder goes into extra and the context into
     * subject.
     */
    public SpeakerSettingsContent(Palette palette, Context context, MutableValue learning, MutableValue enabled, MutableValue keyCode, MutableValue bindings) {
        this.main = (byte) 1;
        this.palette = palette;
        this.subject = context;
        this.firstState = learning;
        this.secondState = enabled;
        this.thirdState = keyCode;
        this.extra = bindings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel that rememberedValue returns for a slot that has never been filled, used below
        // to decide when to create a callback.
        Object empty = Slots.EMPTY;
        switch (this.main) {
            case 0: {
                List groups = (List) this.subject;
                ZoneGroup zoneGroup = (ZoneGroup) this.extra;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // When shouldRun says no work is needed, skipToGroupEnd keeps the previous output
                // and nothing is emitted.
                if (!composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return UnitResult.INSTANCE;
                }
                Palette colors = this.palette;
                MutableValue selection = this.firstState;
                MutableValue speakers = this.secondState;
                MutableValue overrides = this.thirdState;
                ModifierRoot base = ModifierRoot.EMPTY;
                // The whole list is a column fixed at 304 wide.
                UiModifier columnWidth = Sizes.width(base, 304.0f);
                ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.COLUMN_TOP, LayoutConstants.START, composer, 0);
                int keyHash = Long.hashCode(composer.keyHash);
                LocalsMap locals = composer.currentLocals();
                UiModifier columnModifier = UiKit.materialize(composer, columnWidth);
                // Each layout node follows the same order: create it when inserting, otherwise
                // reuse the existing one, then set measure policy, locals, key hash and modifier.
                // A matching endGroup(true) closes it.
                composer.startNode();
                NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.reuseNode();
                }
                UiHelpers.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                UiHelpers.set(LayoutConstants.SET_LOCALS, composer, locals);
                ComposeHelpers.applyKeyHash(keyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
                UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, columnModifier);
                SectionHeaders.header("Speakers", Paddings.padding(base, 20.0f, 10.0f, 20.0f, 4.0f), 0L, composer, 6, 4);
                // This group wraps all group rows; it is closed by the endGroup(false) after the
                // loop.
                composer.startGroup(-1607740578);
                for (ZoneGroup group : (List<ZoneGroup>) groups) {
                    // A group is selected when its coordinator id equals the current group's
                    // coordinator id. With a null zoneGroup it is compared with null, so no row is
                    // selected.
                    boolean selected = group.coordinator.id.equals(zoneGroup != null ? zoneGroup.coordinator.id : null);
                    UiModifier rowHeight = Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0f), 52.0f, 0.0f, 2);
                    boolean groupChanged = composer.changedInstance(group);
                    Object onClick = composer.rememberedValue();
                    // The click callback is created once and reused until the composer reports a
                    // different group instance in this slot.
                    if (groupChanged || onClick == empty) {
                        onClick = new ClickAction(group, selection, (byte) 25);
                        composer.updateRememberedValue(onClick);
                    }
                    UiModifier rowModifier = Paddings.symmetric(Clickables.clickable(rowHeight, false, null, (Callback) onClick, 15), 20.0f, 8.0f);
                    RowPolicy rowPolicy = RowPolicies.of(Arrangements.ROW_START, LayoutConstants.CENTER_VERTICALLY, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.keyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = UiKit.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    UiHelpers.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                    UiHelpers.set(LayoutConstants.SET_LOCALS, composer, rowLocals);
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
                    UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, rowMaterialized);
                    UiModifier dotSize = Sizes.size(base, 22.0f);
                    RoundShape circle = Shapes.CIRCLE;
                    UiModifier dotModifier = Clips.clip(dotSize, circle);
                    long borderColor;
                    float borderWidth;
                    // A selected row gets a thicker accent ring (2.0) around the 22-wide dot;
                    // otherwise it gets a 1.5 outline ring.
                    if (selected) {
                        borderColor = colors.accent;
                        borderWidth = 2.0f;
                    } else {
                        borderColor = colors.outline;
                        borderWidth = 1.5f;
                    }
                    UiModifier dotModifier2 = Borders.border(dotModifier, borderWidth, borderColor, circle);
                    BoxPolicy boxPolicy = Boxes.policy(LayoutConstants.BOX_ALIGNMENT, false);
                    int boxKeyHash = Long.hashCode(composer.keyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier boxModifier = UiKit.materialize(composer, dotModifier2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    UiHelpers.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    UiHelpers.set(LayoutConstants.SET_LOCALS, composer, boxLocals);
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
                    UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, boxModifier);
                    // The filled inner dot marks the currently selected group
                    if (selected) {
                        composer.startGroup(-3226989);
                        Boxes.box(Backgrounds.background(Clips.clip(Sizes.size(base, 10.0f), circle), colors.accent, UiKit.PLAIN_SHAPE), composer, 0);
                    } else {
                        composer.startGroup(-99975153);
                    }
                    // Closes whichever keyed group the selected test opened; the next line closes
                    // the dot's box node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    Spacers.spacer(composer, Sizes.width(base, 14.0f));
                    String groupName = group.name();
                    long textColor = colors.text;
                    long textSize = TextUnits.sp(16);
                    // The selected group's name is drawn in the strong weight, all others in the
                    // regular one.
                    TextWeight weight = selected ? TextWeight.STRONG : TextWeight.REGULAR;
                    Texts.text(groupName, new WeightModifier(1.0f, true), textColor, textSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            24576, 24960, 241576);
                    // Closes the row node opened for this group.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // The hint shows only when both lists are short. For example, one group and one
                // speaker shows it, while one group and two speakers hides it.
                if (groups.size() < 2 && ((List) speakers.getValue()).size() < 2) {
                    composer.startGroup(1700749299);
                    Texts.text("Other systems appear here when they're on", Paddings.symmetric(base, 20.0f, 8.0f), colors.secondaryText, TextUnits.sp(13), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    composer.endGroup(false);
                } else {
                    // The empty branch still opens and closes its own keyed group, so either
                    // outcome leaves a group in the same place.
                    composer.startGroup(1700912669);
                    composer.endGroup(false);
                }
                if (zoneGroup != null) {
                    List members = zoneGroup.members;
                    Speaker coordinator = zoneGroup.coordinator;
                    // The Play together section needs more than one speaker in total; with one
                    // speaker there is nobody to add.
                    if (((List) speakers.getValue()).size() > 1) {
                        composer.startGroup(1701110697);
                        Boxes.box(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(Paddings.symmetric(base, 20.0f, 8.0f), 1.0f), 1.0f), colors.outline, UiKit.PLAIN_SHAPE), composer, 0);
                        SectionHeaders.header("Play together", Paddings.padding(base, 20.0f, 6.0f, 20.0f, 4.0f), 0L, composer, 6, 4);
                        composer.startGroup(-1607683978);
                        Iterable all = (List) speakers.getValue();
                        // Collects every speaker whose id differs from the coordinator's, so the
                        // coordinator never gets a switch of its own.
                        ArrayList others = new ArrayList<>();
                        for (Object candidate : all) {
                            if (!((Speaker) candidate).id.equals(coordinator.id)) {
                                others.add(candidate);
                            }
                        }
                        int size = others.size();
                        int index = 0;
                        while (index < size) {
                            Speaker speaker = (Speaker) others.get(index);
                            index++;
                            // A speaker counts as playing along when it is a member of the group,
                            // unless a pending override says otherwise
                            boolean playing = false;
                            int memberCount = members.size();
                            for (int memberIndex = 0; memberIndex < memberCount; memberIndex++) {
                                if (((Speaker) members.get(memberIndex)).id.equals(speaker.id)) {
                                    playing = true;
                                    break;
                                }
                            }
                            // An override wins over membership. A member with a false override
                            // reads "Not playing", and a non-member with true reads as playing.
                            Boolean override = (Boolean) ((Map) overrides.getValue()).get(speaker.id);
                            if (override != null) {
                                playing = override;
                            }
                            // The toggle action captures both the speaker and its current playing
                            // state, so it is rebuilt when either changes.
                            boolean toggleChanged = composer.changedInstance(speaker) | composer.changedBoolean(playing);
                            Object onToggle = composer.rememberedValue();
                            if (toggleChanged || onToggle == empty) {
                                onToggle = new ToggleAction(speaker, playing, (byte) 0);
                                composer.updateRememberedValue(onToggle);
                            }
                            Callback toggle = (Callback) onToggle;
                            UiModifier speakerRow = Paddings.symmetric(Clickables.clickable(Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0f), 56.0f, 0.0f, 2), false, null, toggle, 15),
                                    20.0f, 6.0f);
                            RowPolicy speakerRowPolicy = RowPolicies.of(Arrangements.ROW_START, LayoutConstants.CENTER_VERTICALLY, composer, 48);
                            int speakerRowKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap speakerRowLocals = composer.currentLocals();
                            UiModifier speakerRowMaterialized = UiKit.materialize(composer, speakerRow);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.reuseNode();
                            }
                            UiHelpers.set(LayoutConstants.SET_MEASURE_POLICY, composer, speakerRowPolicy);
                            UiHelpers.set(LayoutConstants.SET_LOCALS, composer, speakerRowLocals);
                            ComposeHelpers.applyKeyHash(speakerRowKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
                            UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, speakerRowMaterialized);
                            WeightModifier textWeight = new WeightModifier(1.0f, true);
                            ColumnPolicy textPolicy = ColumnPolicies.of(Arrangements.COLUMN_TOP, LayoutConstants.START, composer, 0);
                            int textKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap textLocals = composer.currentLocals();
                            UiModifier textModifier = UiKit.materialize(composer, textWeight);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.reuseNode();
                            }
                            UiHelpers.set(LayoutConstants.SET_MEASURE_POLICY, composer, textPolicy);
                            UiHelpers.set(LayoutConstants.SET_LOCALS, composer, textLocals);
                            ComposeHelpers.applyKeyHash(textKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
                            UiHelpers.set(LayoutConstants.SET_MODIFIER, composer, textModifier);
                            Texts.text(speaker.name, null, colors.text, TextUnits.sp(16), null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    composer, 24576, 24960, 241642);
                            // The status line names the coordinator when playing, e.g. "Playing
                            // with " followed by coordinator.name.
                            Texts.text(playing ? "Playing with ".concat(coordinator.name) : "Not playing", null, colors.secondaryText, TextUnits.sp(12), null,
                                    null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                            // Closes the text column node; the switch then sits beside it inside
                            // the same row.
                            composer.endGroup(true);
                            Spacers.spacer(composer, Sizes.width(base, 12.0f));
                            // The switch's checked callback wraps the toggle and is recreated only
                            // when the toggle callback itself changes.
                            boolean callbackChanged = composer.changed(toggle);
                            Object onChecked = composer.rememberedValue();
                            if (callbackChanged || onChecked == empty) {
                                onChecked = new CheckedAction(toggle, (byte) 1);
                                composer.updateRememberedValue(onChecked);
                            }
                            ValueAction checkedAction = (ValueAction) onChecked;
                            long accent = colors.accent;
                            long highlight = colors.highlight;
                            long surface = colors.surface;
                            // The switch shows the same playing value as the status text,
                            // including any override.
                            Switches.toggle(playing, checkedAction, null, false, SwitchStyles.colors(highlight, accent, colors.secondaryText, surface, colors.outline, composer), composer, 0);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The per-room volume note only appears when the current group already has
                        // more than one member.
                        if (members.size() > 1) {
                            composer.startGroup(1702860120);
                            Texts.text("Each room's own volume opens from the arrow beside the volume, at the bottom.",
                                    Paddings.padding(base, 20.0f, 2.0f, 20.0f, 10.0f), colors.secondaryText, TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24582, 0, 262120);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1703080189);
                            composer.endGroup(false);
                        }
                        // Closes the Play together group opened when more than one speaker was
                        // found.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1703098045);
                        composer.endGroup(false);
                    }
                } else {
                    // Uses the same key as the other empty branch, so a null group and a single
                    // speaker leave an identical slot.
                    composer.startGroup(1703098045);
                    composer.endGroup(false);
                }
                // Closes the outer column node opened before the header.
                composer.endGroup(true);
                return UnitResult.INSTANCE;
            }
            default: {
                // In this branch subject holds a Context and extra holds the bindings holder, the
                // reverse of their roles in case 0.
                Context context = (Context) this.subject;
                MutableValue bindings = (MutableValue) this.extra;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                if (!composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return UnitResult.INSTANCE;
                }
                Palette colors = this.palette;
                MutableValue learning = this.firstState;
                MutableValue enabled = this.secondState;
                MutableValue keyCode = this.thirdState;
                // Unlike the speaker list, this section emits straight into the caller's layout
                // and opens no column node of its own.
                SectionHeaders.header("Side key", null, 0L, composer, 6, 6);
                ModifierRoot base = ModifierRoot.EMPTY;
                Spacers.spacer(composer, Sizes.height(base, 4.0f));
                Texts.text("Control Sonos with the phone's side key, without another app. If you use a key-mapping app (like Everything Key) for this key, turn it off so the two don't both react.",
                        null, colors.secondaryText, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                Spacers.spacer(composer, Sizes.height(base, 10.0f));
                // The enabled flag is read afresh at each use, for the label, the row state and
                // the hint test.
                String stateLabel = ((Boolean) enabled.getValue()).booleanValue() ? "On" : "Off";
                boolean isEnabled = ((Boolean) enabled.getValue()).booleanValue();
                boolean contextChanged = composer.changedInstance(context);
                Object onOpen = composer.rememberedValue();
                // The open action is tied to the Context instance and is rebuilt only when a
                // different context arrives.
                if (contextChanged || onOpen == empty) {
                    onOpen = new ContextAction(context, (byte) 15);
                    composer.updateRememberedValue(onOpen);
                }
                UiHelpers.settingRow(1, "Turn on Torbeza side key", stateLabel, isEnabled, false, (Callback) onOpen, composer, 54, 16);
                // The enabling hint appears only while the feature is off; the on branch emits an
                // empty group.
                if (((Boolean) enabled.getValue()).booleanValue()) {
                    composer.startGroup(-1372562779);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1372788614);
                    long hintColor = colors.secondaryText;
                    Texts.text("In the list, open Torbeza side key and turn it on. If it's greyed out: App info → ⋮ → Allow restricted settings first.",
                            Paddings.paddingWithDefaults(base, 34.0f, 0.0f, 0.0f, 6.0f, 6), hintColor, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 24624, 0, 262120);
                    composer.endGroup(false);
                }
                // The prompt switches to the waiting text while learning is true.
                String prompt = ((Boolean) learning.getValue()).booleanValue() ? "Press the side key now…" : "Teach Torbeza the key";
                SharedState sharedState = SharedStates.CURRENT;
                int code = ((Number) keyCode.getValue()).intValue();
                String byKeyCode;
                // A stored code of 0 means no key has been learned yet.
                if (code == 0) {
                    byKeyCode = "Not set";
                } else if (code >= 100000) {
                    // Values from 100000 up hold a hardware key number offset by 100000
                    byKeyCode = ComposeHelpers.joinNumber(code - 100000, "Side key (hardware ", ")");
                } else {
                    // Any other code gets Android's key code name. For example, KEYCODE_VOLUME_UP,
                    // once removePrefix is applied with the prefix and underscores become spaces,
                    // lowercases to "volume up" and ends as "Volume up".
                    String strKeyCodeToString = KeyEvent.keyCodeToString(code);
                    String lowerCase = StringHelpers.removePrefix(strKeyCodeToString, "KEYCODE_").replace('_', ' ').toLowerCase(Locale.ROOT);
                    byKeyCode = lowerCase;
                    // The length check keeps charAt(0) from failing if the name comes out empty
                    // after the prefix is removed.
                    if (lowerCase.length() > 0) {
                        String upperCase = String.valueOf(lowerCase.charAt(0)).toUpperCase(Locale.ROOT);
                        StringBuilder sb = new StringBuilder(upperCase);
                        sb.append(lowerCase.substring(1));
                        byKeyCode = sb.toString();
                    }
                }
                // hasKey and the enabled flag are passed to the learn row as its two state
                // arguments.
                boolean hasKey = ((Number) keyCode.getValue()).intValue() != 0;
                boolean isEnabled2 = ((Boolean) enabled.getValue()).booleanValue();
                boolean learningChanged = composer.changed(learning);
                Object onLearn = composer.rememberedValue();
                // The learn action holds the learning holder and is rebuilt when the composer sees
                // that holder change.
                if (learningChanged || onLearn == empty) {
                    onLearn = new StateAction(learning, (byte) 6);
                    composer.updateRememberedValue(onLearn);
                }
                UiHelpers.settingRow(2, prompt, byKeyCode, hasKey, isEnabled2, (Callback) onLearn, composer, 6, 0);
                // Binding rows appear only once a key is stored. Each KeyAction entry gets a row
                // with whatever binding the map holds for it.
                if (((Number) keyCode.getValue()).intValue() != 0) {
                    composer.startGroup(-1372345004);
                    Spacers.spacer(composer, Sizes.height(base, 6.0f));
                    for (PressType action : (Iterable<PressType>) PressType.ENTRIES) {
                        UiHelpers.bindingRow(action, (SideKeyAction) MapHelpers.lookup(action, (Map) bindings.getValue()), composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1372205659);
                    composer.endGroup(false);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
