package app.torbeza;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's jobs against a two-room household: discovery, the group picker, transport, volume. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker livingRoom;
    private SonosSpeaker kitchen;
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void startSpeakers() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_t1_household");
        livingRoom = speakers.addRoom("Living Room", "127.0.1.2", "Arc Ultra", true, true, true);
        kitchen = speakers.addRoom("Kitchen", "127.0.1.3", "Era 100", false, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.1.2");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void findsTheSpeakersAndShowsTheirGroup() {
        open();
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Looking for speakers…"));
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
    }

    @Test
    public void picksTheOtherGroupFromTheHeader() {
        open();
        Screen.waitFor("the header picker", () -> Screen.find(activity, "  \u25be") != null);
        Screen.click(activity, "  \u25be");
        Screen.click(activity, "Kitchen");
        kitchen.clearRequests();
        Screen.waitFor("the kitchen polled", () -> !kitchen.getRequests("GetTransportInfo").isEmpty());
        Screen.waitFor("the kitchen in the header", () -> headerName().equals("Kitchen"));
    }

    @Test
    public void playsPausesAndSkipsOnTheCoordinator() {
        livingRoom.addToQueue("Song One", "Artist", "Album", "", 200_000);
        livingRoom.addToQueue("Song Two", "Artist", "Album", "", 200_000);
        open();
        Screen.waitFor("the first track", () -> Screen.shows(activity, "Song One"));
        transport().get(1).performClick();
        Screen.waitFor("playing", () -> livingRoom.getTransportState().equals("PLAYING"));
        transport().get(2).performClick();
        Screen.waitFor("the next track", () -> livingRoom.getTrackNumber() == 2 && Screen.shows(activity, "Song Two"));
        transport().get(0).performClick();
        Screen.waitFor("the previous track", () -> livingRoom.getTrackNumber() == 1);
        transport().get(1).performClick();
        Screen.waitFor("paused", () -> livingRoom.getTransportState().equals("PAUSED_PLAYBACK"));
    }

    @Test
    public void setsVolumeAndMuteFromTheBarAndTheKeys() {
        open();
        Screen.waitFor("the volume", () -> volumeRow() != null);
        SeekBar slider = child(volumeRow(), SeekBar.class, 0);
        slider.setProgress(350);
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 350, true);
        Screen.waitFor("volume 35", () -> livingRoom.getVolume() == 35);
        buttonsAfterSlider().get(0).performClick();
        Screen.waitFor("volume 34", () -> livingRoom.getVolume() == 34);
        buttonsAfterSlider().get(1).performClick();
        buttonsAfterSlider().get(1).performClick();
        Screen.waitFor("volume 36", () -> livingRoom.getVolume() == 36);
        Screen.click(activity, "36");
        Screen.waitFor("muted", () -> livingRoom.isMuted() && Screen.shows(activity, "MUTE"));
        Screen.click(activity, "MUTE");
        Screen.waitFor("unmuted", () -> !livingRoom.isMuted());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        Screen.waitFor("volume 35 by key", () -> livingRoom.getVolume() == 35);
    }

    /** The group name the header shows: the text just before the picker's arrow. */
    private String headerName() {
        List<String> texts = Screen.texts(activity);
        int arrow = texts.indexOf("  \u25be");
        return arrow > 0 ? texts.get(arrow - 1) : "";
    }

    /** Previous, play/pause and next: the row of three text-less buttons. */
    private List<View> transport() {
        List<View> found = new ArrayList<>();
        findButtonRow(activity.findViewById(android.R.id.content), found);
        if (found.size() != 3) {
            throw new AssertionError("no transport row: " + Screen.texts(activity));
        }
        return found;
    }

    private static void findButtonRow(View view, List<View> out) {
        if (!out.isEmpty() || !(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isClickable() && !hasText(child)) {
                buttons.add(child);
            }
        }
        if (buttons.size() == 3 && group.getChildCount() == 3) {
            out.addAll(buttons);
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            findButtonRow(group.getChildAt(i), out);
        }
    }

    private static boolean hasText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The volume bar: the row holding the volume slider, or null before one shows. */
    private ViewGroup volumeRow() {
        return volumeRow(activity.findViewById(android.R.id.content));
    }

    private static ViewGroup volumeRow(View view) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        if (group.getChildCount() > 1 && group.getChildAt(1) instanceof SeekBar && hasText(group.getChildAt(0))) {
            return group;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            ViewGroup found = volumeRow(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The − and + buttons: the clickable children after the slider. */
    private List<View> buttonsAfterSlider() {
        ViewGroup row = volumeRow();
        List<View> out = new ArrayList<>();
        for (int i = 2; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).isClickable()) {
                out.add(row.getChildAt(i));
            }
        }
        return out;
    }

    private static <T extends View> T child(ViewGroup group, Class<T> type, int index) {
        int seen = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i)) && seen++ == index) {
                return type.cast(group.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the row");
    }
}
