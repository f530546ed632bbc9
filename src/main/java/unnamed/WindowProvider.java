/*
 * Supplies the source data for a window through a single getter.
 */
package unnamed;

public interface WindowProvider {
    SourceData getSource();

    // R8 gave this name to the Samsung power toggle's two UI steps too (TvDiscoveryLambda.checkPowerState)

    /** The TV answered that it is on: the toggle turns it off with its power key. */
    static void wakeUp(android.content.Context context) {
        TvRemote.sendKey(context, "KEY_POWER");
    }

    /** Wake-on-LAN went to a TV in standby: tell the user it is coming on. */
    static void showWaking(android.content.Context context) {
        android.widget.Toast.makeText(context, "Waking the TV…", android.widget.Toast.LENGTH_SHORT).show();
    }
}
