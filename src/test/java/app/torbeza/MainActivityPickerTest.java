package app.torbeza;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The header's speaker picker ("▾" beside the group name) switches the group the app drives. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPickerTest extends MainScreenFixture {
    private static final String ARROW = "  \u25be";

    @Test
    public void picksTheOtherGroupFromTheHeader() {
        open();
        Screen.waitFor("the living room in the header", () -> headerName().equalsIgnoreCase("Living Room"));
        Screen.click(activity, ARROW);
        kitchen.clearRequests();
        Screen.click(activity, "Kitchen");
        Screen.waitFor("the kitchen in the header", () -> headerName().equalsIgnoreCase("Kitchen"));
        Screen.waitFor("the kitchen's playback read", () -> !kitchen.getRequests("GetTransportInfo").isEmpty());
    }

    /** The group name the header shows: the text just before the picker's arrow. */
    private String headerName() {
        List<String> texts = Screen.texts(activity);
        int arrow = texts.indexOf(ARROW);
        return arrow > 0 ? texts.get(arrow - 1) : "";
    }
}
