/*
 * Shared base for the Apple TV tests. startPaired brings up one speaker room and an AppleTv at a
 * loopback host, registers a freshly generated Ed25519 client key with it, and writes the matching
 * pairing record into the app's "torbeza" preferences, so the app starts out already paired. open
 * builds MainActivity and close tears it down. The @After method closes the activity, then the
 * Apple TV, then the speakers, skipping any that were never created.
 */
package app.torbeza.atv;

import android.app.Activity;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.AppleTv;
import devices.SonosSpeakerSystem;

import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An Apple TV stand-in the app paired with earlier (its saved credentials), beside one speaker. */
abstract class AppleTvFixture {
    /**
     * The same id is given to the AppleTv and, hex-encoded, written into the saved record, so the
     * two sides agree on it.
     */
    static final String CLIENT_ID = "6F1C2B7A-TORBEZA-TEST";
    static final String ATV_HOST = "127.0.13.10";
    static final int ATV_PORT = 49153;

    SonosSpeakerSystem speakers;
    AppleTv appleTv;
    ActivityController<MainActivity> controller;
    Activity activity;

    /** Starts the speaker on speakerIp and the Apple TV, and saves the pairing as finishPairing does. */
    void startPaired(String speakerIp) throws Exception {
        // Uses the fixed host with probe7000 off.
        startPaired(speakerIp, ATV_HOST, false);
    }

    /** As startPaired(speakerIp), with the Apple TV at atvHost (probe7000: it answers the LAN search too). */
    void startPaired(String speakerIp, String atvHost, boolean probe7000) throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_atv_household");
        speakers.addRoom("Living Room", speakerIp, "Arc Ultra", true, true, true);
        speakers.start();
        Screen.useSpeakersAt(speakerIp);
        appleTv = new AppleTv("Den Apple TV");
        appleTv.start(atvHost, ATV_PORT, probe7000);
        // A 32-byte Ed25519 private seed, drawn at random on each run so no two tests share
        // credentials.
        byte[] seed = new byte[32];
        new SecureRandom().nextBytes(seed);
        byte[] publicKey = new byte[32];
        // Derives the 32-byte public key from the seed; the AppleTv gets only this public key,
        // while the app's record gets the seed.
        Ed25519.generatePublicKey(seed, 0, publicKey, 0);
        appleTv.addPairing(CLIENT_ID, publicKey);
        // Four hex fields joined by colons: the client seed, the client id bytes, the Apple TV's
        // public key and its identifier bytes.
        String pairing = hex(seed) + ":" + hex(CLIENT_ID.getBytes(StandardCharsets.UTF_8)) + ":"
                + hex(appleTv.publicKey()) + ":" + hex(appleTv.identifier().getBytes(StandardCharsets.UTF_8));
        // commit rather than apply, so the values are written before open() starts the activity.
        prefs().edit().putString("atv_host", atvHost).putInt("atv_port", ATV_PORT)
                .putString("atv_name", appleTv.name()).putBoolean("atv_mode", true)
                .putString("atv_pairing", pairing).commit();
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void close() {
        controller.pause().stop().destroy();
        // Cleared so the @After method does not destroy an activity that a test already closed
        // itself.
        controller = null;
    }

    @After
    public void stop() {
        if (controller != null) {
            close();
        }
        if (appleTv != null) {
            appleTv.close();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // %02x gives two lowercase digits per byte, negative bytes included: (byte) -1 becomes
            // ff and 10 becomes 0a.
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
