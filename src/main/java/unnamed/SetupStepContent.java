/*
 * Renders the body of one setup guide step, picked by variant: 0 for notification access, 1 for
 * the notification permission, 2 for running in the background, 3 for the TV remote and any other
 * value for speaker playback. Each branch first asks the composer whether to run and otherwise
 * skips to the end of its group. Actions and state objects are kept with rememberedValue and
 * updateRememberedValue, and are rebuilt only on first use or when the composer reports that the
 * context changed. Each step shows explanatory text, a status line and, while the step is not
 * done, a full-width button.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class SetupStepContent implements ContentFunction {
    public final byte variant;
    public final Context context;

    public SetupStepContent(Context context, byte variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        // Only variant 3 clears this; in every other branch it stays true and goes unused.
        boolean tvFound = true;
        byte b = variant;
        // Shared by variants 1 and 2 as their status text when their state is false.
        String notAllowed = "Not allowed yet";
        Modifier modifier = Modifier.INSTANCE;
        // rememberedValue returns this marker when nothing is stored yet in that slot, which is
        // what triggers building the value.
        Marker marker = EmptyMarker.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (b) {
            case 0: {
                Composer composer = (Composer)composerObject;
                GuideScope guideScope = (GuideScope)scopeObject;
                int intValue = ((Integer)flagsObject).intValue();
                // getClass() throws a NullPointerException if the scope is null; the scope is not
                // used otherwise.
                guideScope.getClass();
                // The second argument is false only when flags AND 17 equals 16: flags 16 gives
                // false, while flags 17 or 0 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    MutableState available = StateReader.read(MediaSessionTracker.sessionAvailableState, composer);
                    TextBlocks.paragraph("To show the phone app's song, cover and up-next list, and to like songs, Torbeza needs notification access.", composer, 6);
                    // The status text and its on or off flag both come from the same availability
                    // value.
                    String msg = ((Boolean)available.getValue()).booleanValue() ? "Access is on" : "Access is off";
                    TextBlocks.status(0, composer, msg, ((Boolean)available.getValue()).booleanValue());
                    if (!((Boolean)available.getValue()).booleanValue()) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // two layouts apart when availability flips between passes.
                        composer.startReplaceableGroup(1906719177);
                        TextBlocks.paragraph("Android blocks this for apps installed outside the Play Store, so first:", composer, 6);
                        TextBlocks.step(1, "Tap Open app info below.", composer, 54);
                        TextBlocks.step(2, "Tap \u22ee (top right) \u2192 Allow restricted settings, and confirm.", composer, 54);
                        TextBlocks.step(3, "Come back and tap Open notification access \u2192 Torbeza \u2192 allow.", composer, 54);
                        // changed(context) is true when the context differs from the one recorded
                        // on the last pass; together with the marker check, this rebuilds the task
                        // only on first use or for a new context.
                        boolean changed = composer.changed(context);
                        Object key = composer.rememberedValue();
                        if (changed || key == marker) {
                            key = new SettingsActionTask(context, (byte)2);
                            composer.updateRememberedValue(key);
                        }
                        TextRenderer.render("Open app info", (Named)key, SizeModifiers.width(modifier, 1.0F), false, false, composer, 390, 24);
                        // Each rememberedValue call reads the next stored slot, so this second
                        // lookup gets its own slot, separate from the app info task.
                        changed = composer.changed(context);
                        key = composer.rememberedValue();
                        if (changed || key == marker) {
                            key = new SettingsActionTask(context, (byte)3);
                            composer.updateRememberedValue(key);
                        }
                        TextRenderer.render("Open notification access", (Named)key, SizeModifiers.width(modifier, 1.0F), false, true, composer, 24966, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1907468757);
                        composer.endGroup(false);
                    }
                } else {
                    // Skipping leaves the group's earlier contents in place when nothing needs to
                    // run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                GuideScope guideScope = (GuideScope)scopeObject;
                int intValue = ((Integer)flagsObject).intValue();
                guideScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object stateSlot = composer.rememberedValue();
                    // The state starts as TRUE, so until something sets it false the status reads
                    // as allowed and no button is drawn.
                    if (stateSlot == marker) {
                        stateSlot = BooleanBox.box(Boolean.TRUE);
                        composer.updateRememberedValue(stateSlot);
                    }
                    BooleanState notificationState = (BooleanState)stateSlot;
                    boolean changed = composer.changed(context);
                    Object remembered = composer.rememberedValue();
                    // The request gets both the context and the remembered state, and is rebuilt
                    // when the context changes.
                    if (changed || remembered == marker) {
                        remembered = new PermissionRequest(context, notificationState, (byte)0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered request is passed to ColorMatrices.observe as an
                    // EventDispatcher.
                    ColorMatrices.observe(null, (EventDispatcher)remembered, composer, 6);
                    // A new ContractLauncher is created on every pass; rememberLauncher receives
                    // it along with the remembered toggle.
                    ContractLauncher contractLauncher = new ContractLauncher((byte)1);
                    remembered = composer.rememberedValue();
                    // The toggle depends only on the remembered state, which keeps its identity
                    // across passes, so it is built once with no changed check.
                    if (remembered == marker) {
                        remembered = new NotificationToggle(notificationState, (byte)4);
                        composer.updateRememberedValue(remembered);
                    }
                    LauncherHandle permissionLauncher = Alignment.rememberLauncher(contractLauncher, (EventDispatcher)remembered, composer, 48);
                    TextBlocks.paragraph("Torbeza keeps a small control card in the notification shade and on the lock screen while it runs. Android needs your OK for that.", composer, 6);
                    String msg = ((Boolean)notificationState.getValue()).booleanValue() ? "Notifications allowed" : notAllowed;
                    TextBlocks.status(0, composer, msg, ((Boolean)notificationState.getValue()).booleanValue());
                    if (!((Boolean)notificationState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1266603614);
                        // NotifyRequest wraps the launcher, so it is rebuilt whenever
                        // rememberLauncher returns a different handle.
                        boolean changed2 = composer.changed(permissionLauncher);
                        remembered = composer.rememberedValue();
                        if (changed2 || remembered == marker) {
                            remembered = new NotifyRequest(permissionLauncher, (byte)0);
                            composer.updateRememberedValue(remembered);
                        }
                        TextRenderer.render("Allow notifications", (Named)remembered, SizeModifiers.width(modifier, 1.0F), false, true, composer, 24966, 8);
                    } else {
                        // Both branches start a group and share the single endGroup below, which
                        // keeps starts and ends balanced.
                        composer.startReplaceableGroup(-609888165);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                GuideScope guideScope = (GuideScope)scopeObject;
                int intValue = ((Integer)flagsObject).intValue();
                guideScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Same TRUE default as variant 1, held in this step's own remembered slot.
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == marker) {
                        stateSlot = BooleanBox.box(Boolean.TRUE);
                        composer.updateRememberedValue(stateSlot);
                    }
                    BooleanState backgroundState = (BooleanState)stateSlot;
                    boolean changed = composer.changed(context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == marker) {
                        // Built with byte 1 rather than the 0 used in variant 1, over this step's
                        // own state.
                        remembered = new PermissionRequest(context, backgroundState, (byte)1);
                        composer.updateRememberedValue(remembered);
                    }
                    ColorMatrices.observe(null, (EventDispatcher)remembered, composer, 6);
                    TextBlocks.paragraph("So the volume buttons keep working when Torbeza is closed, let it run in the background. It uses very little battery.", composer, 6);
                    String msg = ((Boolean)backgroundState.getValue()).booleanValue() ? "Allowed to run in background" : notAllowed;
                    TextBlocks.status(0, composer, msg, ((Boolean)backgroundState.getValue()).booleanValue());
                    if (!((Boolean)backgroundState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1253076697);
                        // The context is checked again for this slot, since each slot decides on
                        // its own whether to rebuild.
                        changed = composer.changed(context);
                        Object key = composer.rememberedValue();
                        if (changed || key == marker) {
                            key = new SettingsActionTask(context, (byte)1);
                            composer.updateRememberedValue(key);
                        }
                        TextRenderer.render("Allow background", (Named)key, SizeModifiers.width(modifier, 1.0F), false, true, composer, 24966, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-190457638);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                GuideScope guideScope = (GuideScope)scopeObject;
                int intValue = ((Integer)flagsObject).intValue();
                guideScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The TV state is read once into tvState; its value is fetched again below,
                    // and each fetch reads the current value.
                    MutableState tvState = StateReader.read(TvRemote.state, composer);
                    boolean changed = composer.changed(context);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == marker) {
                        // ConnectTv is built with a null second argument and variant 1, and
                        // rebuilt only for a new context.
                        effect = new ConnectTv(context, null, (byte)1);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is run with unit as its key, a key that is the same on every
                    // pass.
                    SideEffects.run((ContentBlock)effect, composer, unit);
                    // tvFound stays true only for ReadyState or ConnectedEvent; every other state,
                    // including Searching and errors, clears it.
                    if (!(((UiState)tvState.getValue() instanceof ReadyState) || ((UiState)tvState.getValue() instanceof ConnectedEvent))) {
                        tvFound = false;
                    }
                    TextBlocks.paragraph("If the room has a soundbar and a Samsung smart TV, the TV tab is a full remote. The TV must be on and on the same Wi-Fi. LG webOS TVs, and Sony, Toshiba and Hisense TVs that run Google TV, are experimental and untested: if you have one, please report how it goes.", composer, 6);
                    UiState uiState = (UiState)tvState.getValue();
                    // Tests run in order: an ErrorEvent shows its own message, and a state that
                    // matches none of the tests shows the no-TV text.
                    String tvStatus = uiState instanceof ReadyState
                        ? "Connected: " + ((ReadyState)uiState).name
                        : uiState instanceof ConnectedEvent
                        ? "Found: " + ((ConnectedEvent)uiState).name
                        : Equality.equal(uiState, Searching.INSTANCE)
                        ? "Looking for the TV\u2026"
                        : Equality.equal(uiState, PromptEvent.INSTANCE)
                        ? "Choose Allow on the TV screen"
                        : Equality.equal(uiState, PairedEvent.INSTANCE)
                        ? "Type the TV's code on the TV tab"
                        : uiState instanceof ErrorEvent
                        ? ((ErrorEvent)uiState).message
                        : "No TV set up yet";
                    TextBlocks.status(0, composer, tvStatus, tvFound);
                    // The Find button appears only when no TV is found and no search is running.
                    if (!tvFound && !Equality.equal((UiState)tvState.getValue(), Searching.INSTANCE)) {
                        composer.startReplaceableGroup(-1225987211);
                        changed = composer.changed(context);
                        Object key = composer.rememberedValue();
                        if (changed || key == marker) {
                            key = new SettingsActionTask(context, (byte)0);
                            composer.updateRememberedValue(key);
                        }
                        TextRenderer.render("Find the TV", (Named)key, SizeModifiers.width(modifier, 1.0F), false, true, composer, 24966, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(649358712);
                        composer.endGroup(false);
                    }
                    TextBlocks.paragraph("The first key you press makes the TV ask once: choose Allow with the TV's own remote.", composer, 6);
                    // These reference rows are shown whatever the connection state is.
                    TextBlocks.row("Top row", "Power, Mute, Night mode, the TV's Settings and Sources", composer, 54);
                    TextBlocks.row("Picture mode", "tap for the next mode, hold for the full list", composer, 54);
                    TextBlocks.row("Game Bar", "opens the TV's game menu", composer, 54);
                    TextBlocks.row("Plex", "makes a Plex server at home scan for new files; set it up in Settings", composer, 54);
                    TextBlocks.paragraph("Power can also switch the TV on if \"Power On with Mobile\" is enabled in the TV's network settings.", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer)composerObject;
                GuideScope guideScope = (GuideScope)scopeObject;
                int intValue = ((Integer)flagsObject).intValue();
                guideScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The route setting holds a String, which AppSettings.label turns into the
                    // status text using the context.
                    MutableState route = StateReader.read(AppSettings.speakerSetting, composer);
                    TextBlocks.paragraph("For music, the phone plays straight to the speakers over Bluetooth. Sonos speakers with Bluetooth (such as Arc Ultra, Era 100 and Era 300) have a pairing button on the back.", composer, 6);
                    // This status is always shown as positive, with 6 instead of 0 as its first
                    // argument.
                    TextBlocks.status(6, composer, "Follows: " + AppSettings.label(context, (String)route.getValue()), true);
                    TextBlocks.paragraph("Pair once in the phone's Bluetooth settings. After that, tap Phone in Torbeza and the music starts on the speakers; tap TV and Torbeza pauses it and returns to the TV.", composer, 6);
                    TextBlocks.paragraph("Torbeza follows YouTube Music and YouTube only, on purpose: Spotify, Amazon Music, Apple Music and the rest already play straight to Sonos from their own apps.", composer, 6);
                    TextBlocks.paragraph("In the Sonos app, turn off TV Autoplay for the room, or TV sound will pull the speakers back from your music.", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
