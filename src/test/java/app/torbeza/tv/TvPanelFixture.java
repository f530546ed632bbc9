package app.torbeza.tv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.SonosSpeakerSystem;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.TvRemote;

/**
 * The TV jobs' start: a soundbar room with a TV (so the main screen shows the TV controls panel)
 * and a TV saved by an earlier find (prefs "torbeza" tv_ip / tv_name / tv_brand). Wake-on-LAN's
 * broadcast is pointed at loopback.
 */
abstract class TvPanelFixture {
    SonosSpeakerSystem speakers;
    ActivityController<MainActivity> controller;
    Activity activity;

    /** Speakers at speakerIp, the saved TV at tvIp, then MainActivity until the panel shows. */
    void open(String speakerIp, String tvIp, String brand, String name) throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_tv_" + brand);
        speakers.addRoom("Living Room", speakerIp, "Arc Ultra", true, true, true);
        speakers.start();
        Screen.useSpeakersAt(speakerIp);
        prefs().edit().putString("tv_ip", tvIp).putString("tv_name", name).putString("tv_brand", brand).commit();
        TvRemote.wakeBroadcast = "127.0.12.255";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // "TV controls", or "TV controls · no signal" before a TV is loaded
        Screen.waitFor("the TV panel", () -> Screen.texts(activity).stream()
                .anyMatch(t -> t.toLowerCase(java.util.Locale.ROOT).startsWith("tv controls")));
    }

    @After
    public void stopSpeakers() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    /** Clicks the view showing text once the panel shows it (it redraws as the TV's state moves). */
    void tap(String text) {
        Screen.waitFor("\"" + text + "\" on screen", () -> Screen.find(activity, text) != null);
        Screen.click(activity, text);
    }

    /** Clicks the panel's round key described as label (its label text sits beside it, not on it). */
    void press(String label) {
        View key = described(activity.findViewById(android.R.id.content), label);
        if (key == null) {
            throw new AssertionError("no key \"" + label + "\": " + Screen.texts(activity));
        }
        key.performClick();
        Screen.settle();
    }

    /** The panel's text field (its hint is a separate text while it is empty). */
    EditText textField() {
        EditText field = first(activity.findViewById(android.R.id.content), EditText.class);
        if (field == null) {
            throw new AssertionError("no text field: " + Screen.texts(activity));
        }
        return field;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View described(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.isClickable() && label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", Context.MODE_PRIVATE);
    }
}
