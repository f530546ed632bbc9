/*
 * Tests the setup guide's TV search. A Sonos room is started so the main screen can load.
 * TvRemote.lanPrefix points the sweep at 127.0.12.x, and the active network gets a /24 Wi-Fi link
 * so the app treats the phone as on Wi-Fi. Each test starts some TV devices and calls find().
 * find() clears the saved TV, builds the activity, clicks "Find the TV" and waits for a status
 * line. The tests check the brand order, the saved IP, brand and MAC, that a stale MAC and token
 * are dropped, and the messages for no TV and no Wi-Fi. Every device goes into one list so
 * tearDown closes them all.
 */
package app.torbeza.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;

import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.GoogleTv;
import devices.LgTv;
import devices.SamsungTv;
import devices.SonosSpeakerSystem;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.TvRemote;

/**
 * Finding the TV: the setup guide's "Find the TV" sweeps the LAN (pointed at 127.0.12.x) and saves
 * the first TV it finds: a Samsung before an LG before a Google TV, whatever their addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTvTest {
    /**
     * The last octets run Samsung 9, LG 5, Google 3, so a sweep that took the lowest address first
     * would pick Google. The brand order has to override that.
     */
    private static final String SAMSUNG = "127.0.12.9";
    private static final String LG = "127.0.12.5";
    private static final String GOOGLE = "127.0.12.3";

    /**
     * Closeables for every started device, including the speakers through a method reference,
     * closed in tearDown.
     */
    private final List<Closeable> devices = new ArrayList<>();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        SonosSpeakerSystem speakers = new SonosSpeakerSystem("Sonos_find_tv");
        speakers.addRoom("Living Room", "127.0.12.30", "Arc Ultra", true, true, true);
        speakers.start();
        devices.add(speakers::close);
        // A first run (the guide shows), on a Wi-Fi whose /24 sweep is pointed at loopback
        prefs().edit().putString("ssdp_target", "127.0.12.30").remove("guide_done_v3").commit();
        // A static field, so it must be set before the activity starts sweeping.
        TvRemote.lanPrefix = "127.0.12";
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        LinkProperties wifi = new LinkProperties();
        // Only gives the network a Wi-Fi-style /24 address. The sweep itself goes to lanPrefix.
        wifi.addLinkAddress(new LinkAddress("192.0.2.10/24"));
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), wifi);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Devices close after the activity, in the order they were started.
        for (Closeable device : devices) {
            device.close();
        }
    }

    @Test
    public void samsungComesFirstAndItsMacIsKept() throws Exception {
        // Started Google, then LG, then Samsung, so neither start order nor address favours the
        // expected winner.
        start(new GoogleTv(), GOOGLE);
        start(new LgTv(), LG);
        SamsungTv samsung = new SamsungTv();
        // Brackets and quotes in the name check that the status shows the name exactly as the TV
        // reports it.
        samsung.setName("[TV] Samsung \"Frame\"");
        start(samsung, SAMSUNG);

        find("Found: [TV] Samsung \"Frame\"");
        assertEquals(SAMSUNG, prefs().getString("tv_ip", null));
        assertEquals("samsung", prefs().getString("tv_brand", null));
        // The MAC is the one the Samsung device reports, saved during the search.
        assertEquals("AA:BB:CC:00:00:01", prefs().getString("tv_mac", null));
    }

    @Test
    public void lgBeforeGoogleTvAndNoStaleMacOrToken() throws Exception {
        // A MAC and token left from an earlier TV. find() clears neither, so only the search can
        // remove them.
        prefs().edit().putString("tv_mac", "AA:BB:CC:00:00:99").putString("tv_token", "old").commit();
        start(new GoogleTv(), GOOGLE);
        // LG sits at .7 here rather than its constant, which is still higher than Google's .3.
        start(new LgTv(), "127.0.12.7");

        find("Found: LG TV");
        assertEquals("127.0.12.7", prefs().getString("tv_ip", null));
        assertEquals("lg", prefs().getString("tv_brand", null));
        assertNull(prefs().getString("tv_mac", null));
        assertNull(prefs().getString("tv_token", null));
    }

    @Test
    public void googleTvLastThenNoTvMessage() throws Exception {
        GoogleTv google = new GoogleTv();
        start(google, GOOGLE);
        find("Found: Google TV");
        assertEquals(GOOGLE, prefs().getString("tv_ip", null));
        assertEquals("google", prefs().getString("tv_brand", null));

        // The TV is gone: a new search ends in the app's message
        google.close();
        // The first activity is destroyed and the field nulled, so find() builds a fresh one and
        // tearDown never destroys it twice.
        controller.pause().stop().destroy();
        controller = null;
        find("No TV found on this Wi-Fi. Is it on?");
    }

    @Test
    public void noWifiNoSweep() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Null link properties mean no Wi-Fi link, so the search stops before any sweep.
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), null);
        find("Phone isn't on Wi-Fi");
    }

    /**
     * Starts each device kind through its own start method, then registers it for closing.
     */
    private void start(Object device, String address) throws Exception {
        if (device instanceof SamsungTv) {
            ((SamsungTv) device).start(address);
        } else if (device instanceof LgTv) {
            ((LgTv) device).start(address);
        } else {
            ((GoogleTv) device).start(address);
        }
        devices.add((Closeable) device);
    }

    // Opens the guide with no TV saved, taps Find the TV and waits for the status line
    private void find(String status) {
        // Only the IP, name and brand are cleared. tv_mac and tv_token are kept so tests can see
        // how the search treats them.
        prefs().edit().remove("tv_ip").remove("tv_name").remove("tv_brand").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.click(controller.get(), "Find the TV");
        // The wait's label includes TvRemote.state, so a timeout reports the remote's last state.
        Screen.waitFor(status + " (" + TvRemote.state.getValue() + ")", () -> Screen.shows(controller.get(), status));
        // Found hides the button; after the message it is offered again
        assertEquals(!status.startsWith("Found: "), Screen.shows(controller.get(), "Find the TV"));
    }

    private static SharedPreferences prefs() {
        // Opens the same "torbeza" file that setup writes the guide and discovery keys to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", Context.MODE_PRIVATE);
    }
}
