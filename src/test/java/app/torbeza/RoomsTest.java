/*
 * Tests per-room controls for a two-room group: each room's volume slider and mute, Match all, the
 * Play on switches that split off and rejoin a room, and Resume after another source has taken
 * over. Setup joins Kitchen to Living Room at different volumes with a playing queue, then points
 * discovery at the Living Room. Rooms are found on screen by walking from a room's name up two
 * parents to its row. The slider is tapped with touch events, and the other controls are clicked
 * directly. Every step waits on the speaker objects, which the app updates over the network.
 */
package app.torbeza;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A group of two rooms: each room's own volume and mute, Match all, Play on (standalone, together)
 * and Resume of the group's queue after another source, from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker livingRoom;
    private SonosSpeaker kitchen;
    private ActivityController<MainActivity> controller;

    @Before
    public void startSpeakers() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_h3_rooms");
        livingRoom = speakers.addRoom("Living Room", "127.0.10.11", "Era 300", false, false, false);
        kitchen = speakers.addRoom("Kitchen", "127.0.10.12", "Era 100", false, false, false);
        // Joins Kitchen to Living Room, which stays coordinator; later checks expect the Kitchen
        // not to coordinate while joined.
        speakers.join(kitchen, livingRoom);
        // Volumes 30 and 10 differ, so both a slider change and Match all show on the speakers.
        livingRoom.setVolume(30);
        kitchen.setVolume(10);
        // The queue sits on the coordinator, and Resume later has to bring it back.
        livingRoom.addToQueue("Queue Song", "The Tide", "Low Water", "/getaa?s=1&u=track0", 185_000);
        livingRoom.setTransportState("PLAYING");
        speakers.start();
        Screen.useSpeakersAt("127.0.10.11");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void roomVolumesMuteMatchPlayOnAndResume() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Screen.waitFor("the room volumes", () -> Screen.shows(activity, "Room volumes") && roomSlider(activity, "Kitchen") != null);

        // A tap at half the slider's width must set the Kitchen to 50, while the Living Room stays
        // at 30.
        tap(roomSlider(activity, "Kitchen"), 0.5f);
        Screen.waitFor("the kitchen at 50", () -> kitchen.getVolume() == 50);
        assertTrue("the living room keeps its volume", livingRoom.getVolume() == 30);

        roomMute(activity, "Kitchen").performClick();
        Screen.settle();
        Screen.waitFor("the kitchen muted", () -> kitchen.isMuted() && !livingRoom.isMuted());

        Screen.click(activity, "Match all");
        // Only equality is checked, not which level both rooms take.
        Screen.waitFor("both rooms at one level", () -> livingRoom.getVolume() == kitchen.getVolume());

        // Play on: the living room plays from here (its box can't be unticked); the kitchen leaves and joins again.
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Play on") && Screen.shows(activity, "Playing from here"));
        assertTrue("the kitchen is ticked", playOnBox(activity, "Kitchen").isChecked());
        // Unticking the Kitchen makes it its own coordinator, so the system reports two groups.
        playOnBox(activity, "Kitchen").performClick();
        Screen.waitFor("the kitchen on its own", () -> kitchen.isCoordinator() && speakers.groups().size() == 2);
        Screen.waitFor("the kitchen unticked", () -> !playOnBox(activity, "Kitchen").isChecked());
        // Ticking it again rejoins the rooms: one group, with the Kitchen no longer coordinator.
        playOnBox(activity, "Kitchen").performClick();
        Screen.waitFor("the kitchen back with the living room", () -> speakers.groups().size() == 1 && !kitchen.isCoordinator());

        // Another source plays: the queue waits with its last song, and Resume brings it back.
        livingRoom.setCurrentUri("x-sonosapi-stream:s1234?sid=254&flags=8224&sn=0", "");
        livingRoom.setTransportState("PLAYING");
        Screen.waitFor("the waiting queue", () -> Screen.shows(activity, "Waiting") && Screen.shows(activity, "Queue Song")
                && Screen.shows(activity, "Resume"));
        Screen.click(activity, "Resume");
        // Resume shows as the coordinator's URI starting with x-rincon-queue: again and its state
        // PLAYING.
        Screen.waitFor("the queue playing again", () -> livingRoom.getCurrentUri().startsWith("x-rincon-queue:")
                && "PLAYING".equals(livingRoom.getTransportState()));
    }

    /** The check box of a room in the Play on list: the row holding the room's name and a Switch. */
    private static CompoundButton playOnBox(Activity activity, String room) {
        List<View> all = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), all);
        for (View view : all) {
            // The room's name also appears in its volume row, so a grandparent counts only when
            // its last child is a CompoundButton.
            if (view instanceof TextView && room.contentEquals(((TextView) view).getText())
                    && view.getParent().getParent() instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) view.getParent().getParent();
                View last = row.getChildAt(row.getChildCount() - 1);
                if (last instanceof CompoundButton) {
                    return (CompoundButton) last;
                }
            }
        }
        throw new AssertionError("no Play on box for " + room + ": " + Screen.texts(activity));
    }

    private static void collect(View view, List<View> out) {
        // A hidden view and all its children are left out; the walk does not check for null.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A room's row: its name with the mute button, over its slider (a drawn view). */
    private static ViewGroup roomRow(Activity activity, String room) {
        TextView name = Screen.find(activity, room);
        // Returns null instead of throwing, so roomSlider can be polled in waitFor before the rows
        // exist.
        if (name == null || !(name.getParent() instanceof ViewGroup) || !(name.getParent().getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) name.getParent().getParent();
        // Only a grandparent with exactly two children, the second not a ViewGroup, counts as the
        // volume row; anywhere else the name appears gives null.
        return row.getChildCount() == 2 && !(row.getChildAt(1) instanceof ViewGroup) ? row : null;
    }

    private static View roomSlider(Activity activity, String room) {
        ViewGroup row = roomRow(activity, room);
        return row == null ? null : row.getChildAt(1);
    }

    private static View roomMute(Activity activity, String room) {
        // No null check here, so the room's volume row must be on screen; the mute button is the
        // header's last child.
        ViewGroup header = (ViewGroup) roomRow(activity, room).getChildAt(0);
        return header.getChildAt(header.getChildCount() - 1);
    }

    /** A finger down and up at fraction of the view's width. */
    private static void tap(View view, float fraction) {
        // A zero width would put both touches at x 0, so the slider has to be laid out first.
        assertTrue("the slider is laid out", view.getWidth() > 0);
        // For example, a 400-pixel slider and 0.5 give x 200; y is 5 pixels from the top.
        float x = view.getWidth() * fraction;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time; the up comes 50 ms later, and the last argument is
        // the meta state, 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        Screen.settle();
    }
}
