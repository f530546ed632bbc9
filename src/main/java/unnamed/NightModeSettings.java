/*
 * Keeps a night-time schedule in a state cell, saves it to SharedPreferences, and turns night mode
 * on and off. updateSettings applies an update function atomically, writes every field, then calls
 * applyScheduledNightMode. That method checks the current time against the window. On entry it
 * saves undo data and applies the night sound setting and preset. On exit it restores from that
 * undo data. getCap exposes a volume cap only while night mode is active. Nothing is scheduled
 * until preferences is set and the player has a playback state.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public abstract class NightModeSettings {
    /**
     * While null, settings are neither written nor acted on.
     */
    public static SharedPreferences preferences;
    /**
     * The window is tested only once the current time reaches this value; before that, the current
     * time counts as outside the window.
     */
    public static long nextCheckMillis;

    /** formatMinutes as an object, under the name the night schedule screen reads. */
    public static final TimeFormatter formatter = NightModeSettings::formatMinutes;

    // Defaults: 23:00 to 07:00 on every day, volume cap 25
    public static final StateCell settingsState = Lists.stateOf(new NightSchedule(false, 23 * 60, 7 * 60, 0b1111111, true, true, 25, null));
    /**
     * True while night mode is applied; it guards the entry and exit steps so each runs only on a
     * transition.
     */
    public static final StateCell activeState = Lists.stateOf(false);

    public static Integer getCap() {
        NightSchedule schedule = (NightSchedule) settingsState.getValue();
        // The cap applies only while night mode is active and the schedule has capOn set.
        NightSchedule capped = (((Boolean) activeState.getValue()).booleanValue() && schedule.capOn)
                ? schedule : null;
        if (capped != null) {
            return Integer.valueOf(capped.cap);
        }
        return null;
    }

    public static void updateSettings(UpdateFunction settings) {
        Object value;
        // Retries if another thread swapped the value in between, so settings.apply may run more
        // than once and must not have side effects.
        do {
            value = settingsState.getValue();
        } while (!settingsState.compareAndSet(value, settings.apply(value)));


        // Read again after the swap, so this may already include a later update from another
        // thread.
        NightSchedule schedule = (NightSchedule) settingsState.getValue();

        SharedPreferences prefs = preferences;
        SharedPreferences.Editor editor;

        if (prefs != null &&
                ((editor = prefs.edit()) != null) &&
                ((editor = editor.putBoolean("enabled", schedule.enabled)) != null) &&
                ((editor = editor.putInt("start", schedule.start)) != null) &&
                ((editor = editor.putInt("end", schedule.end)) != null) &&
                ((editor = editor.putInt("days", schedule.days)) != null) &&
                ((editor = editor.putBoolean("nightMode", schedule.nightMode)) != null) &&
                ((editor = editor.putBoolean("capOn", schedule.capOn)) != null) &&
                ((editor = editor.putInt("cap", schedule.cap)) != null) &&
                ((editor = editor.putString("profile", schedule.profile)) != null)) {
                    editor.apply();

                }

        applyScheduledNightMode();
    }

    /**
     * Expects minutes of the day, 0 to 1439. Examples: 0 gives "12:00 am", 750 gives "12:30 pm",
     * 1380 gives "11:00 pm".
     */
    public static String formatMinutes(int minutes) {
        int hours = minutes / 60;
        int mins = minutes % 60;
        int hour12 = hours % 12;
        if (hour12 == 0) {
            hour12 = 12;
        }
        Object[] args = new Object[3];
        args[0] = Integer.valueOf(hour12);
        args[1] = Integer.valueOf(mins);
        args[2] = hours < 12 ? "am" : "pm";
        return String.format("%d:%02d %s", Arrays.copyOf(args, args.length));
    }

    public static void applyScheduledNightMode() {
        SharedPreferences preferences2 = preferences;
        if (preferences2 != null) {
            SonosPlayer player = SonosPlayer.INSTANCE;
            PlaybackState2 state = (PlaybackState2) SonosPlayer.playbackState.getValue();
            if (state != null) {
                NightSchedule schedule = (NightSchedule) settingsState.getValue();
                Calendar instance = Calendar.getInstance();
                instance.getClass();
                NightSchedule schedule2 = (NightSchedule) settingsState.getValue();
                boolean isEnabled = schedule2.enabled;
                int days = schedule2.days;
                int start = schedule2.start;
                int end = schedule2.end;
                StateCell activeState2 = activeState;
                boolean inSchedule = false;
                // Equal start and end times define no window.
                if (isEnabled && start != end) {
                    long timeInMillis = instance.getTimeInMillis();
                    long nextCheck = nextCheckMillis;
                    if (timeInMillis >= nextCheck) {
                        // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE. Example: 22:30
                        // gives 1350.
                        int minuteOfDay = instance.get(11) * 60 + instance.get(12);
                        // Bit index of today in the days mask, Monday = 0 ... Sunday = 6
                        int day = (instance.get(7) + 5) % 7;
                        // Yesterday's bit, used when the window wraps past midnight. Example:
                        // start 1380, end 420, Tuesday at 02:00 (minute 120): 120 >= 1380 fails,
                        // but 120 < 420 with the Monday bit set puts it in the window.
                        int previousDay = (day + 6) % 7;

                        // A window that wraps past midnight also counts for the day it started on
                        inSchedule = start < end
                                ? minuteOfDay < end && start <= minuteOfDay && (days & (1 << day)) != 0
                                : minuteOfDay >= start && (days & (1 << day)) != 0 || minuteOfDay < end && (days & (1 << previousDay)) != 0;
                    }
                }

                if (inSchedule) {
                    // Entry steps run only on the switch from inactive to active.
                    if (!((Boolean) activeState2.getValue()).booleanValue()) {
                        SoundSettings soundSettings = (SoundSettings) SonosPlayer.soundSettings.getValue();
                        SharedPreferences.Editor putBoolean = preferences2.edit().putBoolean("active", true);
                        boolean nightModePlusState = schedule.nightMode;
                        String profile = schedule.profile;
                        // Night sound is turned on only if the schedule asks for it and it is
                        // currently off. Recording that choice lets exit undo only what entry
                        // changed.
                        boolean undoNight = nightModePlusState && soundSettings != null && !soundSettings.nightMode;
                        putBoolean.putBoolean("undoNight", undoNight);

                        if (undoNight) {
                            SonosPlayer.applySoundSetting("NightMode", 1);
                        }

                        // switch profile if needed
                        AudioPreset currentAudioPreset = profile != null ? AudioPresetStore.currentPreset() : null;
                        if (currentAudioPreset != null) {
                            SharedPreferences prefs = AudioPresetStore.prefs;
                            if (prefs != null) {
                                SharedPreferences.Editor edit = prefs.edit();
                                if (edit != null) {
                                    // Saves the current preset as seven comma-separated integers,
                                    // with switchedOn as 1 or 0 and each missing level as 99, for
                                    // example "3,5,1,99,99,99,99".
                                    SharedPreferences.Editor putString = edit.putString("before", ListJoiner.join(Lists.asList(new Integer[]{
                                            currentAudioPreset.firstLevel,
                                            currentAudioPreset.secondLevel,
                                            currentAudioPreset.switchedOn ? 1 : 0,
                                            currentAudioPreset.thirdLevel != null ? currentAudioPreset.thirdLevel : 99,
                                            currentAudioPreset.fourthLevel != null ? currentAudioPreset.fourthLevel : 99,
                                            currentAudioPreset.fifthLevel != null ? currentAudioPreset.fifthLevel : 99,
                                            currentAudioPreset.sixthLevel != null ? currentAudioPreset.sixthLevel : 99,
                                    }), ",", null, null, null, 62));
                                    if (putString != null) {
                                        putString.apply();
                                    }

                                }
                            }
                            AudioPresetStore.selectPreset(profile);
                        }
                        // Records whether a preset switch was attempted, so exit knows whether to
                        // restore "before".
                        putBoolean.putBoolean("undoProfile", currentAudioPreset != null).apply();
                        activeState2.updateState(null, true);
                    }
                }
                else {
                    // Exit steps run only on the switch from active to inactive.
                    if (((Boolean) activeState2.getValue()).booleanValue()) {
                        if (preferences2.getBoolean("undoNight", false)) {
                            SoundSettings soundSettings2 = (SoundSettings) SonosPlayer.soundSettings.getValue();
                            // Turns night sound off only if it is still on.
                            if (soundSettings2 != null && soundSettings2.nightMode) {
                                SonosPlayer.applySoundSetting("NightMode", 0);
                            }
                        }
                        if (preferences2.getBoolean("undoProfile", false)) {
                            SharedPreferences prefs = AudioPresetStore.prefs;
                            if (prefs != null) {
                                String string = prefs.getString("before", null);
                                if (string != null) {
                                    // Parts that do not parse as integers are dropped, and the
                                    // preset is restored only when exactly seven numbers remain.
                                    // Example: "3,5,x,99,99,99,99" yields six numbers, so nothing
                                    // is restored.
                                    Iterable parts = StringUtil.split(string, new String[]{","});
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it = parts.iterator();

                                    while (it.hasNext()) {
                                        Integer parsed = NumberParsing.toIntOrNull((String) it.next());
                                        if (parsed != null) arrayList.add(parsed);
                                    }
                                    List list = arrayList.size() == 7 ? arrayList : null;
                                    if (list != null) {

                                        AudioPresetStore.applyPreset(new AudioPreset("before", ((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), ((Number) list.get(2)).intValue() == 1, AudioPresetStore.getNullableInt(3, list), AudioPresetStore.getNullableInt(4, list), AudioPresetStore.getNullableInt(5, list), AudioPresetStore.getNullableInt(6, list)));
                                        SharedPreferences prefs2 = AudioPresetStore.prefs;
                                        if (prefs2 != null) {
                                            SharedPreferences.Editor edit2 = prefs2.edit();
                                            if (edit2 != null) {
                                                // The saved preset is removed only after it has been
                                                // applied.
                                                SharedPreferences.Editor remove = edit2.remove("before");
                                                if (remove != null) {
                                                    remove.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // clear undo
                        preferences2.edit().putBoolean("active", false).remove("undoNight").remove("undoProfile").apply();
                        // Cleared after the undo keys are removed, so the next entry starts with
                        // no undo data.
                        activeState2.updateState(null, false);
                    }
                }

                // Applied on every call while the cap is active. Volume above the cap is lowered
                // to it and never raised.
                Number cap = getCap();
                if (cap != null) {
                    int capValue = cap.intValue();
                    if (state.volume > capValue) {
                        SonosPlayer.setVolume(capValue);
                    }
                }
            }
        }
    }
}
