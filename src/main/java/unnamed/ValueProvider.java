/*
 * Acts as one zero-argument Provider whose behaviour is fixed by switching_field at construction:
 * provide() branches on it and either builds a fresh default value, returns a shared constant or
 * null, or runs a side effect and returns Unit. The side-effecting cases work on static state held
 * elsewhere: night-mode scheduling in NightModeSettings, media-session custom actions through
 * MediaSessionHelper, and group volume and pending notifications in SonosPlayer. Each call to
 * provide() repeats its work, so the factory cases hand out a new object every time.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.PathMeasure;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

public final class ValueProvider implements Provider {
    /**
     * Selects the branch in provide(); any value outside 0 to 28 falls to the default, which
     * behaves like case 28.
     */
    public final byte switching_field;

    public ValueProvider(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object provide() {
        byte b = this.switching_field;
        // Shared zero, used as the start value for cases 1 and 25 and as the loop index in case
        // 10.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Case 0 never yields a value; reaching it means the required local was not
                // provided.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return new ValueHolder(i);
            case 2:
                return StateFactory.create(Boolean.FALSE);
            case 3:
                StateCell stateFlowImpl = NightModeSettings.settingsState;
                Calendar instance = Calendar.getInstance();
                int i2 = ((NightSchedule) NightModeSettings.settingsState.getValue()).end;
                // Calendar fields 11, 12, 13 and 6 are HOUR_OF_DAY, MINUTE, SECOND and
                // DAY_OF_YEAR. "Not tonight" (NotTonightAction, the same rule): if the current
                // minute of the day has reached the schedule's end, the target moves to tomorrow:
                // end 1320 at 23:10 (1390) gives 22:00:00 tomorrow, at 21:00 (1260) 22:00:00 today.
                if (instance.get(12) + (instance.get(11) * 60) >= i2) {
                    instance.add(6, 1);
                }
                instance.set(11, i2 / 60);
                instance.set(12, i2 % 60);
                instance.set(13, 0);
                // The instant is kept in memory and, when preferences exist, also stored under
                // skipUntil with an asynchronous apply(); applyScheduledNightMode runs only after
                // both writes.
                NightModeSettings.nextCheckMillis = instance.getTimeInMillis();
                SharedPreferences sharedPreferences = NightModeSettings.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putLong = edit.putLong("skipUntil", NightModeSettings.nextCheckMillis);
                        if (putLong != null) {
                            putLong.apply();
                        }
                    }
                }
                NightModeSettings.applyScheduledNightMode();
                return unit;
            case 4:
                // Looks up the session's custom action named repeat and sends it with its own
                // extras. If the action, controller or transport controls are absent, nothing is
                // sent and Unit is still returned. Case 7 does the same for shuffle.
                PlaybackState.CustomAction findCustomAction = MediaSessionHelper.findCustomAction("repeat");
                if (findCustomAction != null) {
                    MediaController mediaController = MediaSessionHelper.controller;
                    if (mediaController != null) {
                        MediaController.TransportControls transportControls = mediaController.getTransportControls();
                        if (transportControls != null) {
                            transportControls.sendCustomAction(findCustomAction.getAction(), findCustomAction.getExtras());
                        }
                    }
                }
                return unit;
            case 5:
                return StateFactory.create(Boolean.FALSE);
            case 6:
                MediaSessionHelper.reconnect();
                return unit;
            case 7:
                PlaybackState.CustomAction findCustomAction2 = MediaSessionHelper.findCustomAction("shuffle");
                if (findCustomAction2 != null) {
                    MediaController mediaController2 = MediaSessionHelper.controller;
                    if (mediaController2 != null) {
                        MediaController.TransportControls transportControls2 = mediaController2.getTransportControls();
                        if (transportControls2 != null) {
                            transportControls2.sendCustomAction(findCustomAction2.getAction(), findCustomAction2.getExtras());
                        }
                    }
                }
                return unit;
            case 8:
                // Cases 8 and 9 step the volume down or up by one.
                SonosPlayer.adjustVolume(-1);
                return unit;
            case 9:
                SonosPlayer.adjustVolume(1);
                return unit;
            case 10:
                ZoneGroup selectedGroup = SonosPlayer.getSelectedGroup();
                if (selectedGroup != null) {
                    // Copies the current playback volume onto every member of the selected group,
                    // one setRoomVolume call per member. With no selected group or no playback
                    // state, nothing changes.
                    PlaybackState2 playbackState2 = (PlaybackState2) SonosPlayer.playbackState.getValue();
                    if (playbackState2 != null) {
                        int i3 = playbackState2.volume;
                        ArrayList arrayList = selectedGroup.members;
                        int size = arrayList.size();
                        while (i < size) {
                            Object obj = arrayList.get(i);
                            i++;
                            ZoneMember zoneMember = (ZoneMember) obj;
                            SonosPlayer sonosPlayer = SonosPlayer.INSTANCE;
                            SonosPlayer.setRoomVolume(zoneMember, i3);
                        }
                    }
                }
                return unit;
            case 11:
                return StateFactory.create(Boolean.FALSE);
            case 12:
                StateFlowImpl stateFlowImpl2 = SonosPlayer.notification;
                Notification2 notification2 = (Notification2) stateFlowImpl2.getValue();
                if (notification2 != null) {
                    // The pending notification is cleared before its action runs, so an action
                    // that posts a new notification does not lose it to this step. With no
                    // notification, or one without an action, nothing runs.
                    stateFlowImpl2.setValue(null);
                    Provider provider = notification2.action;
                    if (provider != null) {
                        provider.provide();
                    }
                }
                return unit;
            case 13:
                return new ValueHolder(1);
            case 14:
                return Boolean.FALSE;
            case 15:
                // Every call builds a new painter with a fresh PathCache and RenderStore.
                return new ComposedPainter(ColorPalettes.palette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                        65535), new PathCache(), new RenderStore());
            case 16:
                return EmptyValues.DEFAULT;
            case 17:
                return new ItemStore();
            case 18:
                PathMeasure pathMeasure = new PathMeasure();
                return new MeasureWrapper(pathMeasure);
            case 19:
                // Cases 19, 21, 24 and 26 provide null.
                return null;
            case 20:
                return EmptyRegistry.INSTANCE;
            case 21:
                return null;
            case 22:
                return Flags.DEFAULT;
            case 23:
                return new MapHolder(new LinkedHashMap());
            case 24:
                return null;
            case 25:
                return new IdCounter(i);
            case 26:
                return null;
            case 27:
                return new RenderStore();
            case 28:
                return FloatStates.of(1.0f);
            default:
                return FloatStates.of(1.0f);
        }
    }
}
