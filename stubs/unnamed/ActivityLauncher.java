/*
 * Stands in for androidx.activity-compose's ManagedActivityResultLauncher: launch(input) runs the
 * contract through the hosting ApplicationHost and hands the result to the callback.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class ActivityLauncher {
    final ActivityContract contract;
    ApplicationHost host;
    Object callback;

    ActivityLauncher(ActivityContract contract) {
        this.contract = contract;
    }

    /** RequestPermission: input is the permission; the callback gets Boolean granted. */
    public void launch(Object input) {
        if (host == null) {
            throw new IllegalStateException("launcher is not hosted by an ApplicationHost");
        }
        host.requestPermissionsFor(new String[] {(String) input}, results -> ComposeCalls.call(callback,
                results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED));
    }
}
