package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NightModeSettings;

/**
 * The night schedule on the EQ screen, with quiet hours set around the current time (the app reads
 * the phone's clock): turning the schedule on saves it and, being inside the window, turns the
 * room's Night mode on and brings the volume down to the ceiling; taking today off ends quiet hours
 * and turns Night mode back off; with today back, quiet hours put on the chosen sound profile, and "Not
 * tonight" ends them until their end time, putting the sound from before back; the start
 * time is picked with a time picker.
 */
@RunWith(RobolectricTestRunner.class)
public class NightScheduleTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    @Test
    public void scheduleAppliesNightModeAndCeilingInsideItsWindow() throws Exception {
        speakers = new SonosSpeakerSystem("night_schedule_household");
        SonosSpeaker den = speakers.addRoom("Den", "127.0.15.2", "Arc Ultra", true, true, true);
        speakers.start();
        den.setVolume(40);
        den.setBass(-3);
        Screen.useSpeakersAt("127.0.15.2");
        // The saved schedule (off): an hour either side of now, every day, Night mode, ceiling 25.
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        SharedPreferences night = RuntimeEnvironment.getApplication().getSharedPreferences("night", 0);
        night.edit().putBoolean("enabled", false).putInt("start", Math.max(0, minute - 60))
                .putInt("end", Math.min(1439, minute + 60)).putInt("days", 127).putBoolean("nightMode", true)
                .putBoolean("capOn", true).putInt("cap", 25).commit();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        EqualizerTest.openEq(activity);
        Screen.waitFor("the night schedule", () -> Screen.shows(activity, "Night schedule"));
        EqualizerTest.click(EqualizerTest.control(activity, "Night schedule", 0));

        Screen.waitFor("night mode and the ceiling on the room",
                () -> den.getEq("NightMode") == 1 && den.getVolume() == 25);
        assertTrue(night.getBoolean("enabled", false));
        assertTrue(night.getBoolean("active", false));
        Screen.waitFor("the quiet-hours subtitle",
                () -> Screen.texts(activity).stream().anyMatch(t -> t.startsWith("On now, until")));
        // The sound profile (last "None" on the screen) steps on to the first preset, Film.
        EqualizerTest.click(EqualizerTest.last(activity, "None"));
        Screen.waitFor("the profile saved", () -> "Film".equals(night.getString("profile", null)));

        // Today's chip (Monday first) takes today out of the schedule.
        int today = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        EqualizerTest.click(dayChips(activity).get(today));
        Screen.waitFor("night mode off again", () -> den.getEq("NightMode") == 0);
        assertEquals(127 & ~(1 << today), night.getInt("days", 0));
        assertFalse(night.getBoolean("active", true));

        // Today back in, then "Not tonight": quiet hours end until their end time has passed.
        EqualizerTest.click(dayChips(activity).get(today));
        Screen.waitFor("night mode and Film on again", () -> den.getEq("NightMode") == 1
                && den.getBass() == 2 && den.getTreble() == 1 && den.getEq("SurroundLevel") == 3);
        Screen.click(activity, "Not tonight");
        Screen.waitFor("night mode off and the sound before back", () -> den.getEq("NightMode") == 0
                && den.getBass() == -3 && den.getTreble() == 0 && den.getEq("SurroundLevel") == 0);
        assertTrue(night.getLong("skipUntil", 0) > System.currentTimeMillis());

        // The start time's label opens a time picker; the picked time is saved.
        Screen.click(activity, NightModeSettings.formatMinutes(night.getInt("start", 0)));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitFor("the new start", () -> night.getInt("start", 0) == 21 * 60 + 15);
    }

    /** The seven weekday letters after the "Night schedule" switch, in order. */
    private static List<View> dayChips(Activity activity) {
        List<View> chips = new ArrayList<>();
        boolean after = false;
        for (View view : EqualizerTest.all(activity.findViewById(android.R.id.content))) {
            if (!(view instanceof TextView)) {
                continue;
            }
            String text = ((TextView) view).getText().toString();
            after |= text.equals("Night schedule");
            if (after && text.length() == 1 && "MTWFS".contains(text) && chips.size() < 7) {
                chips.add(view);
            }
        }
        assertEquals(7, chips.size());
        return chips;
    }
}
