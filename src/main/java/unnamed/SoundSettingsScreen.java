/*
 * Renders one of two column layouts, picked by which constructor built the object: the first sets
 * mode 0 and draws a night schedule section, and the second sets mode 1 and draws a TV controls
 * panel. In mode 0 every row reads the NightSettingsState held in settings, and its changes go
 * through callbacks that are created once and kept in the composer's remembered slots. In mode 1
 * the SetupState in config and several flows collected as state decide which blocks are visible.
 * The untyped fields state and content hold different types in each mode and are cast back inside
 * invoke, so each mode depends on the constructor that set it. Each layout node that invoke opens
 * with startReusableNode, and each replaceable group it opens, is closed by a matching endGroup,
 * so the slot table keeps the same shape on every pass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Composable content with two layouts: mode 0 draws the night schedule and sound settings,
 * mode 1 draws the TV controls panel.
 */
public final class SoundSettingsScreen implements ContentFunction {
    /**
     * Chooses the branch in invoke. Only 0 and 1 are ever assigned, and any value other than 0
     * falls through to the TV controls branch.
     */
    public final byte mode;

    /**
     * In mode 0 it decides whether the night mode switch is shown. In mode 1 it decides whether
     * the bottom panel takes the remaining weight or a fixed 320 height.
     */
    public final boolean nightModeEnabled;

    /**
     * Handed to the schedule edit callbacks in mode 0 and to the content lambdas in mode 1. A
     * change in it also rebuilds the remembered edit callbacks.
     */
    public final Context context;
    /**
     * In mode 0 it holds a NightSettingsState that is read again at each use. In mode 1 it is only
     * passed on to ComposeScreenContent.
     */
    public final MutableState settings;
    /**
     * Holds a ColorScheme in mode 0 and a PlaybackState2 in mode 1. The cast in invoke must match
     * the mode.
     */
    public final Object state;
    /**
     * Holds a Boolean in mode 0 that marks quiet hours as active right now. Holds a SetupState in
     * mode 1.
     */
    public final MutableState config;
    /**
     * Holds a MutableState with a list of ZoneEntry in mode 0. Holds the TV label String in mode
     * 1, and that label may be null.
     */
    public final Object content;

    /**
     * Builds the mode 0 variant. The ColorScheme goes into state and the zone list state goes into
     * content, and invoke reads them back from there.
     */
    public SoundSettingsScreen(boolean nightModeEnabled, MutableState config, MutableState settings, Context context, AppColors state, MutableState content) {
        this.mode = 0;
        this.nightModeEnabled = nightModeEnabled;
        this.config = config;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.content = content;
    }

    /**
     * Builds the mode 1 variant. A null content string makes invoke show the no-signal title and
     * leave out the mode label.
     */
    public SoundSettingsScreen(boolean nightModeEnabled, MutableState config, String content, Context context, PlaybackState2 state, MutableState settings) {
        this.mode = 1;
        this.nightModeEnabled = nightModeEnabled;
        this.config = config;
        this.content = content;
        this.context = context;
        this.state = state;
        this.settings = settings;
    }

    /**
     * Returns Unit.INSTANCE in both modes. The casts of scope, composerObj and changedObj throw
     * ClassCastException if the caller passes other types.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                AppColors colors = (AppColors) this.state;
                State zones = (MutableState) this.content;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                VerticalAlign alignment = Setters.ALIGNMENT;
                EmptySlot empty = ComposerSlots.EMPTY;
                // getClass throws NullPointerException on a null scope, so a null scope fails
                // before anything is drawn.
                columnScope.getClass();
                // The body runs only when the composer agrees, based on bits of the change mask.
                // Otherwise skipToGroupEnding in the else branch keeps the earlier output
                // untouched.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String subtitle;
                    // While config reads true, the subtitle names the end time as formatted by
                    // formatMinutes. Otherwise it uses a fixed description.
                    if (((Boolean) this.config.getValue()).booleanValue()) {
                        TimeFormatter formatter = NightModeSettings.formatter;
                        subtitle = "On now, until ".concat(NightModeSettings.formatMinutes(((NightSchedule) this.settings.getValue()).end));
                    } else {
                        subtitle = "Quiet hours that start by themselves";
                    }
                    boolean scheduleEnabled = ((NightSchedule) this.settings.getValue()).enabled;
                    // rememberedValue returns EMPTY on the first composition. The toggle is built
                    // only then and reused after, because it captures nothing that can change.
                    Object onScheduleToggle = composer.rememberedValue();
                    if (onScheduleToggle == empty) {
                        onScheduleToggle = new SettingToggle((byte) 10);
                        composer.updateRememberedValue(onScheduleToggle);
                    }
                    UiComponents.settingsSwitch("Night schedule", subtitle, scheduleEnabled, (BooleanCallback) onScheduleToggle, composer, 3078);
                    // The schedule details appear only while scheduleEnabled is set. When it is
                    // not, the empty group in the else branch keeps the slot positions in line.
                    if (((NightSchedule) this.settings.getValue()).enabled) {
                        composer.startReplaceableGroup(-554650572);
                        Spacer.render(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0f));
                        // A row with 8 spacing holds the start label, the word "to" and the end
                        // label.
                        MeasurePolicy timeRowPolicy = ParamCache.rowMeasurePolicy(new RowLayoutModifier(8.0f, new SpacedAlignment((byte) 1)), alignment, composer, 54);
                        // The key hash, the composition locals and the materialized modifier are
                        // captured before startReusableNode, so they describe the node that is
                        // about to open.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier timeRowModifier = ModifierUtils.materialize(composer, ModifierCompanion.INSTANCE);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // inserting is true on the first composition, when a new node must be
                        // created. On later passes the existing node is reused and only changed by
                        // the Updater.set calls that follow.
                        if (composer.inserting) {
                            composer.createNode(ComposeNodes.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        // Each Updater.set writes one property onto the current node: measure
                        // policy, locals, key hash, then modifier.
                        Updater.set(Setters.POLICY, composer, timeRowPolicy);
                        Updater.set(Setters.LOCAL_MAP, composer, localMap);
                        ComposeHelpers.updateKeyHash(hashCode, composer, Setters.HASH, composer);
                        Updater.set(Setters.MODIFIER, composer, timeRowModifier);
                        TimeFormatter formatter = NightModeSettings.formatter;
                        String startLabel = NightModeSettings.formatMinutes(((NightSchedule) this.settings.getValue()).start);
                        // The start callback is rebuilt when the context instance or the settings
                        // state changes, so it never holds an old reference. The byte 0 variant
                        // belongs to the start label.
                        boolean startChanged = composer.changedInstance(this.context) | composer.changed(this.settings);
                        Object onStartEdit = composer.rememberedValue();
                        if (startChanged || onStartEdit == empty) {
                            onStartEdit = new ScheduleEdit(this.settings, this.context, (byte) 0);
                            composer.updateRememberedValue(onStartEdit);
                        }
                        Labels.selectableLabel(startLabel, (ActionCallback) onStartEdit, null, false, false, composer, 0, 28);
                        TextKt.Text("to", null, colors.subtle, TextStyles.styleAt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        String endLabel = NightModeSettings.formatMinutes(((NightSchedule) this.settings.getValue()).end);
                        // The same rebuild rule applies to the end label, whose ScheduleEdit is
                        // the byte 1 variant.
                        boolean endChanged = composer.changedInstance(this.context) | composer.changed(this.settings);
                        Object onEndEdit = composer.rememberedValue();
                        if (endChanged || onEndEdit == empty) {
                            onEndEdit = new ScheduleEdit(this.settings, this.context, (byte) 1);
                            composer.updateRememberedValue(onEndEdit);
                        }
                        Labels.selectableLabel(endLabel, (ActionCallback) onEndEdit, null, false, false, composer, 0, 28);
                        // Closes the time row node opened before the labels.
                        composer.endGroup(true);
                        // "Not tonight" is offered only while quiet hours are active right now.
                        // The empty group in the else branch balances the endGroup after it.
                        if (((Boolean) this.config.getValue()).booleanValue()) {
                            composer.startReplaceableGroup(-554230646);
                            Spacer.render(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0f));
                            Object onNotTonight = composer.rememberedValue();
                            if (onNotTonight == empty) {
                                onNotTonight = new NotTonightAction((byte) 3);
                                composer.updateRememberedValue(onNotTonight);
                            }
                            Labels.selectableLabel("Not tonight", (ActionCallback) onNotTonight, null, false, false, composer, 54, 28);
                        } else {
                            composer.startReplaceableGroup(-554148000);
                        }
                        composer.endGroup(false);
                        Spacer.render(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 10.0f));
                        Modifier daysRowBase = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                        // A full-width row spaces the seven day chips evenly between its edges.
                        MeasurePolicy daysRowPolicy = ParamCache.rowMeasurePolicy(BinaryPlist.spaceBetween, Setters.ROW_ALIGNMENT, composer, 6);
                        int daysHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap daysLocalMap = composer.currentCompositionLocalMap();
                        Modifier daysRowModifier = ModifierUtils.materialize(composer, daysRowBase);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeNodes.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(Setters.POLICY, composer, daysRowPolicy);
                        Updater.set(Setters.LOCAL_MAP, composer, daysLocalMap);
                        ComposeHelpers.updateKeyHash(daysHash, composer, Setters.HASH, composer);
                        Updater.set(Setters.MODIFIER, composer, daysRowModifier);
                        composer.startReplaceableGroup(-1610582308);
                        // The letters begin with Monday at index 0, and that index is also the bit
                        // position tested in the days mask.
                        List dayLetters = Lists.asList(new String[]{"M", "T", "W", "T", "F", "S", "S"});
                        int index = 0;
                        for (Object letter : dayLetters) {
                            int nextIndex = index + 1;
                            // index could only go negative by wrapping past Integer.MAX_VALUE,
                            // which cannot happen with seven entries. The guard throws in that
                            // case.
                            if (index < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            String dayLetter = (String) letter;
                            // bit "index" of the days mask marks that weekday as active
                            boolean selected = (((NightSchedule) this.settings.getValue()).days & (1 << index)) != 0;
                            // selected picks the highlight color over the idle one. With days = 5
                            // (binary 101), M at index 0 and W at index 2 are highlighted and the
                            // others stay idle.
                            Modifier dayBackground = UiComponents.background(ShapeHelpers.clip(SizeModifiers.square(ModifierCompanion.INSTANCE, 36.0f), ShapeStyles.CHIP), selected ? colors.highlight : colors.idle, ModifierUtils.DEFAULT_SHAPE);
                            // The DayToggle is rebuilt when index differs from the stored value,
                            // so each chip's callback targets its own bit.
                            boolean indexChanged = composer.changed(index);
                            Object onDayToggle = composer.rememberedValue();
                            if (indexChanged || onDayToggle == empty) {
                                onDayToggle = new DayToggle(index);
                                composer.updateRememberedValue(onDayToggle);
                            }
                            // clickable wraps the clipped background, so the whole 36 square chip
                            // is the touch area.
                            Modifier dayModifier = ClickableKt.clickable(dayBackground, false, null, (ActionCallback) onDayToggle, 15);
                            BoxMeasurePolicy dayBoxPolicy = BoxLayouts.boxMeasurePolicy(Setters.BOX_ALIGNMENT, false);
                            int dayHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap dayLocalMap = composer.currentCompositionLocalMap();
                            Modifier dayNodeModifier = ModifierUtils.materialize(composer, dayModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(ComposeNodes.FACTORY);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(Setters.POLICY, composer, dayBoxPolicy);
                            Updater.set(Setters.LOCAL_MAP, composer, dayLocalMap);
                            ComposeHelpers.updateKeyHash(dayHash, composer, Setters.HASH, composer);
                            Updater.set(Setters.MODIFIER, composer, dayNodeModifier);
                            TextKt.Text(dayLetter, null, selected ? colors.onHighlight : colors.subtle, TextStyles.styleAt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            // Closes the chip's box node before the next loop pass opens another
                            // one.
                            composer.endGroup(true);
                            index = nextIndex;
                        }
                        // Closes the replaceable group opened before the loop. The next endGroup
                        // closes the days row node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        Spacer.render(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 6.0f));
                        // The night mode switch is drawn only when the flag passed to the
                        // constructor is set.
                        if (this.nightModeEnabled) {
                            composer.startReplaceableGroup(-17849076);
                            boolean nightMode = ((NightSchedule) this.settings.getValue()).nightMode;
                            Object onNightModeToggle = composer.rememberedValue();
                            if (onNightModeToggle == empty) {
                                onNightModeToggle = new SettingToggle((byte) 11);
                                composer.updateRememberedValue(onNightModeToggle);
                            }
                            UiComponents.settingsSwitch("Night mode", "Softer loud moments, clearer quiet ones", nightMode, (BooleanCallback) onNightModeToggle, composer, 3126);
                        } else {
                            composer.startReplaceableGroup(-553188736);
                        }
                        composer.endGroup(false);
                        // The subtitle is built from a fixed prefix and the current volumeCeiling.
                        String ceilingSubtitle = ComposeHelpers.concat("The volume stops at ", ((NightSchedule) this.settings.getValue()).cap);
                        boolean ceilingEnabled = ((NightSchedule) this.settings.getValue()).capOn;
                        Object onCeilingToggle = composer.rememberedValue();
                        if (onCeilingToggle == empty) {
                            onCeilingToggle = new SettingToggle((byte) 12);
                            composer.updateRememberedValue(onCeilingToggle);
                        }
                        UiComponents.settingsSwitch("Volume ceiling", ceilingSubtitle, ceilingEnabled, (BooleanCallback) onCeilingToggle, composer, 3078);
                        // The ceiling slider appears only while volumeCeilingEnabled is set, and
                        // its value comes from volumeCeiling.
                        if (((NightSchedule) this.settings.getValue()).capOn) {
                            composer.startReplaceableGroup(-17839514);
                            int ceiling = ((NightSchedule) this.settings.getValue()).cap;
                            SliderRange ceilingRange = new SliderRange(5, 60, 1);
                            Object onCeilingChange = composer.rememberedValue();
                            if (onCeilingChange == empty) {
                                onCeilingChange = new SettingToggle((byte) 13);
                                composer.updateRememberedValue(onCeilingChange);
                            }
                            UiComponents.sliderRow("Ceiling", ceiling, ceilingRange, false, false, null, (BooleanCallback) onCeilingChange, composer, 1575942, 48);
                        } else {
                            composer.startReplaceableGroup(-552928832);
                        }
                        composer.endGroup(false);
                        // With no zones the profile row is left out entirely. Only an empty group
                        // is kept so the slot layout stays the same.
                        if (((List) zones.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(-552158048);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-552866305);
                            Spacer.render(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 10.0f));
                            Modifier profileRowBase = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                            // A full-width row holds the title column on the left and the profile
                            // label on the right.
                            MeasurePolicy profileRowPolicy = ParamCache.rowMeasurePolicy(BinaryPlist.start, alignment, composer, 48);
                            int profileRowHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap profileRowLocalMap = composer.currentCompositionLocalMap();
                            Modifier profileRowModifier = ModifierUtils.materialize(composer, profileRowBase);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(ComposeNodes.FACTORY);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(Setters.POLICY, composer, profileRowPolicy);
                            Updater.set(Setters.LOCAL_MAP, composer, profileRowLocalMap);
                            ComposeHelpers.updateKeyHash(profileRowHash, composer, Setters.HASH, composer);
                            Updater.set(Setters.MODIFIER, composer, profileRowModifier);
                            // A weight of 1 with fill makes the title column take all leftover
                            // width, which pushes the profile label to the row's end.
                            Modifier weight = new WeightModifier(1.0f, true);
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(BinaryPlist.top, Setters.COLUMN_LAYOUT, composer, 0);
                            int columnHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                            Modifier columnModifier = ModifierUtils.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(ComposeNodes.FACTORY);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(Setters.POLICY, composer, columnPolicy);
                            Updater.set(Setters.LOCAL_MAP, composer, columnLocalMap);
                            ComposeHelpers.updateKeyHash(columnHash, composer, Setters.HASH, composer);
                            Updater.set(Setters.MODIFIER, composer, columnModifier);
                            TextKt.Text("Sound profile", null, colors.title, TextStyles.styleAt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            TextKt.Text("Put back in the morning", null, colors.subtle, TextStyles.styleAt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            // Closes the title column node. The label that follows lands in the
                            // row beside it.
                            composer.endGroup(true);
                            // a leading null entry stands for "no profile"
                            List profileOptions = Lists.asList(new String[]{null});
                            // The zone names are copied in list order, and the copy is sized to
                            // the zone count when it is known.
                            Iterable zoneValues = (List) zones.getValue();
                            ArrayList zoneNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(zoneValues, 10));
                            Iterator iterator = zoneValues.iterator();
                            while (iterator.hasNext()) {
                                zoneNames.add(((AudioPreset) iterator.next()).name);
                            }
                            // The options list is the null entry followed by the zone names. For
                            // example, zones named A and B give [null, A, B].
                            ArrayList options = ListJoiner.join(profileOptions, zoneNames);
                            String profile = ((NightSchedule) this.settings.getValue()).profile;
                            // A null soundProfile is shown as "None", which matches the leading
                            // null option.
                            String profileLabel = profile == null ? "None" : profile;
                            // options is a new list on every pass. The select handler is rebuilt
                            // whenever changedInstance or the settings check reports a change.
                            boolean optionsChanged = composer.changedInstance(options) | composer.changed(this.settings);
                            Object onProfileSelect = composer.rememberedValue();
                            if (optionsChanged || onProfileSelect == empty) {
                                onProfileSelect = new SelectHandler(options, this.settings, (byte) 22);
                                composer.updateRememberedValue(onProfileSelect);
                            }
                            Labels.selectableLabel(profileLabel, (ActionCallback) onProfileSelect, null, false, false, composer, 0, 28);
                            // Closes the profile row node. The next endGroup closes the non-empty
                            // zones group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Closes the group opened when scheduleEnabled was found set.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-552148128);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing needed to run, so the composer jumps past this group and keeps what
                    // it drew before.
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            default:
                // Mode 1 reads the label and playback from the untyped fields. Both casts rely on
                // the second constructor.
                String tvLabel = (String) this.content;
                PlaybackState2 playback = (PlaybackState2) this.state;
                ColumnScope columnScope2 = (ColumnScope) scope;
                Composer composer2 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                columnScope2.getClass();
                // When the mask carries no information about the scope, the composer is asked
                // whether columnScope changed, and 4 is recorded for changed or 2 for unchanged.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(columnScope2) ? 4 : 2;
                }
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
                    // Setup counts as settled once config holds a ReadyState or an ErrorState.
                    // This gates the remote and pairing blocks below.
                    boolean setupSettled = (SetupState) this.config.getValue() instanceof ReadyState || (SetupState) this.config.getValue() instanceof ErrorState;
                    Modifier headerBase = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    VerticalAlign headerAlignment = Setters.ALIGNMENT;
                    MeasurePolicy headerPolicy = ParamCache.rowMeasurePolicy(BinaryPlist.start, headerAlignment, composer2, 48);
                    int headerHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap headerLocalMap = composer2.currentCompositionLocalMap();
                    Modifier headerModifier = ModifierUtils.materialize(composer2, headerBase);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodes.FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(Setters.POLICY, composer2, headerPolicy);
                    Updater.set(Setters.LOCAL_MAP, composer2, headerLocalMap);
                    // The header node sets its key hash with Updater.set and then flush. The other
                    // nodes use the updateKeyHash helper instead.
                    Integer headerHashValue = headerHash;
                    Updater.set(Setters.HASH, composer2, headerHashValue);
                    Updater.flush(composer2);
                    Updater.set(Setters.MODIFIER, composer2, headerModifier);
                    // A null label gives the no-signal title. Any non-null label, even an empty
                    // one, gives the plain title.
                    String title = tvLabel == null ? "TV controls \u00b7 no signal" : "TV controls";
                    // The weighted title fills the row, so the mode label, when shown, sits at the
                    // end.
                    Labels.overlineText(title, new WeightModifier(1.0f, true), 0L, composer2, 0, 4);
                    // The mode label is drawn only when there is a label. The alternate empty
                    // group keeps the slot positions in line.
                    if (tvLabel != null) {
                        composer2.startReplaceableGroup(-560648343);
                        TvRemoteScreenKt.ModeLabel(tvLabel, composer2, 0);
                    } else {
                        composer2.startReplaceableGroup(-200212149);
                    }
                    composer2.endGroup(false);
                    // Closes the header row node.
                    composer2.endGroup(true);
                    State loading = ShapeHelpers.collectAsState(SonosPlayer.isLoading, composer2);
                    // The content block is visible only while the loading flow reads false. Its
                    // lambda receives context, playback, setupSettled and settings.
                    Visibility.Visibility(!((Boolean) loading.getValue()).booleanValue(), null, null, null, null, Lambdas.composableLambda(765231147, new ComposeScreenContent(this.context, playback, setupSettled, this.settings, (byte) 0), composer2), composer2, 196608, 30);
                    MutableState hostState = ShapeHelpers.collectAsState(AppleTvController.hostState, composer2);
                    EmptySlot empty2 = ComposerSlots.EMPTY;
                    // The hint flag starts false and is remembered, so it lasts across
                    // recompositions until something sets it.
                    Object hintFlag = composer2.rememberedValue();
                    if (hintFlag == empty2) {
                        hintFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(hintFlag);
                    }
                    MutableState hintVisible = (MutableState) hintFlag;
                    // The hint dialog shows while the flag is true. Its dismiss action is built
                    // once around the same hintVisible state.
                    if (((Boolean) hintVisible.getValue()).booleanValue()) {
                        composer2.startReplaceableGroup(-1766365487);
                        Object onHintDismiss = composer2.rememberedValue();
                        if (onHintDismiss == empty2) {
                            onHintDismiss = new ToggleAction(hintVisible, (byte) 9);
                            composer2.updateRememberedValue(onHintDismiss);
                        }
                        TvRemoteScreenKt.HintDialog((ActionCallback) onHintDismiss, composer2, 6);
                    } else {
                        composer2.startReplaceableGroup(1077273583);
                    }
                    composer2.endGroup(false);
                    MutableState connected = ShapeHelpers.collectAsState(ConnectionStatus.connected, composer2);
                    MutableState selectedServer = ShapeHelpers.collectAsState(TvRemote.keyboardVisible, composer2);
                    PaintStyle pairingSignal = TvRemoteScreenKt.pairingSignal;
                    PaintStyle typedCode = TvRemoteScreenKt.typedCode;
                    // A remembered false flag is handed to the fetch job, which can read or set it
                    // while it runs.
                    Object effectFlagValue = composer2.rememberedValue();
                    if (effectFlagValue == empty2) {
                        effectFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(effectFlagValue);
                    }
                    MutableState effectFlag = (MutableState) effectFlagValue;
                    Boolean serverValue = (Boolean) selectedServer.getValue();
                    // getClass throws if the collected keyboard flag is null, before the value is
                    // used as an effect key.
                    serverValue.getClass();
                    // The job is rebuilt when the TV keyboard's state object changes. It
                    // captures both the pairing and typed-code paint styles together with the
                    // effect flag.
                    boolean serverChanged = composer2.changed(selectedServer);
                    Object fetchJob = composer2.rememberedValue();
                    if (serverChanged || fetchJob == empty2) {
                        fetchJob = new RatingFetchJob(selectedServer, pairingSignal, effectFlag, typedCode, null);
                        composer2.updateRememberedValue(fetchJob);
                    }
                    // The job is passed to launchedEffect together with the current server value.
                    OpackWriter.launchedEffect((Combiner) fetchJob, composer2, serverValue);
                    // The remote block and the pairing block are drawn only after setup has
                    // settled. Otherwise only an empty group is recorded.
                    if (setupSettled) {
                        composer2.startReplaceableGroup(1078273860);
                        Visibility.Visibility(!((Boolean) loading.getValue()).booleanValue(), null, null, null, null, Lambdas.composableLambda(1068150525, new RemoteContentBlock(this.context, hostState, connected, hintVisible, (byte) 0), composer2), composer2, 196608, 30);
                        // The pairing content is visible while pairingSignal reads true. It
                        // receives the same pairingSignal and typedCode values the fetch job
                        // holds.
                        Visibility.Visibility(((Boolean) pairingSignal.getValue()).booleanValue(), null, null, null, null, Lambdas.composableLambda(-573092812, new PlaybackContentLambda(this.context, pairingSignal, typedCode, (byte) 4), composer2), composer2, 196608, 30);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1082897231);
                        composer2.endGroup(false);
                    }
                    Spacer.render(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 12.0f));
                    Modifier panelBase = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // With the flag set the panel takes all remaining height through a weight.
                    // Otherwise it is fixed at 320 across the full width.
                    Modifier panelSize = this.nightModeEnabled ? panelBase.then(new WeightModifier(1.0f, true)) : SizeModifiers.height(panelBase, 320.0f);
                    ColumnPolicy panelPolicy = ColumnPolicies.columnMeasurePolicy(BinaryPlist.top, Setters.COLUMN_LAYOUT, composer2, 0);
                    int panelHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap panelLocalMap = composer2.currentCompositionLocalMap();
                    Modifier panelModifier = ModifierUtils.materialize(composer2, panelSize);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodes.FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(Setters.POLICY, composer2, panelPolicy);
                    Updater.set(Setters.LOCAL_MAP, composer2, panelLocalMap);
                    ComposeHelpers.updateKeyHash(panelHash, composer2, Setters.HASH, composer2);
                    Updater.set(Setters.MODIFIER, composer2, panelModifier);
                    // SetupPanel receives the current SetupState, so it is drawn in every setup
                    // phase, including before setup has settled.
                    TvRemoteScreenKt.SetupPanel((SetupState) this.config.getValue(), composer2, 6);
                    composer2.endGroup(true);
                } else {
                    // Skipped passes keep the previous TV panel output.
                    composer2.skipToGroupEnding();
                }
                return Unit.INSTANCE;
        }
    }
}
