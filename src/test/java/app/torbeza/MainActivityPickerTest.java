package app.torbeza;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SonosPlayer;

/**
 * The header's speaker picker ("▾" beside the group name) switches the group the app drives. Moving
 * from the TV room to a room already on its Bluetooth input is no input change: the room keeps its
 * volume (28, under the cap of 30) rather than getting the start volume (24).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPickerTest extends MainScreenFixture {
    private static final String ARROW = "  \u25be";

    @Test
    public void picksTheOtherGroupFromTheHeader() {
        kitchen.connectBluetooth();
        kitchen.setVolume(28);
        open();
        Screen.waitFor("the living room in the header", () -> headerName().equalsIgnoreCase("Living Room"));
        Screen.waitFor("the living room's first poll", () -> SonosPlayer.playbackState.getValue() != null);
        Screen.click(activity, ARROW);
        kitchen.clearRequests();
        Screen.click(activity, "Kitchen");
        Screen.waitFor("the kitchen in the header", () -> headerName().equalsIgnoreCase("Kitchen"));
        Screen.waitFor("the kitchen's playback read", () -> !kitchen.getRequests("GetTransportInfo").isEmpty());
        Screen.waitFor("the kitchen's next poll", () -> kitchen.getRequests("GetTransportInfo").size() >= 2);
        assertEquals(List.of(), kitchen.getRequests("SetVolume"));
        assertEquals(28, kitchen.getVolume());
    }

    /** The group name the header shows: the text just before the picker's arrow. */
    private String headerName() {
        List<String> texts = Screen.texts(activity);
        int arrow = texts.indexOf(ARROW);
        return arrow > 0 ? texts.get(arrow - 1) : "";
    }
}
