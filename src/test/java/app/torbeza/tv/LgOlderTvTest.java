package app.torbeza.tv;

import static org.junit.Assert.assertEquals;

import app.torbeza.Screen;

import devices.LgTv;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The LG TV remote on an older LG TV that speaks plain ws on :3000 only: the client falls back to
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class LgOlderTvTest extends TvPanelFixture {
    private static final String TV = "127.0.12.26";
    private final LgTv tv = new LgTv();

    @After
    public void stopTv() {
        tv.close();
    }

    @Test
    public void keysGoOverPlainWebSocket() throws Exception {
        tv.setPlainOnly(true);
        tv.start(TV);
        open("127.0.12.25", TV, "lg", "LG TV");
        tap("▲");
        Screen.waitFor("the button", () -> tv.getButtons().size() == 1);
        assertEquals(List.of("UP"), tv.getButtons());
        assertEquals(1, tv.getIssuedKeys().size());
    }
}
