/*
 * Notification listener that only passes itself to MediaSessionTracker.initialize when the system
 * connects it.
 */
package app.torbeza.phone;

import android.service.notification.NotificationListenerService;

import unnamed.MediaSessionTracker;

public final class PhoneMediaListener extends NotificationListenerService {
        @Override
        public final void onListenerConnected() {
                MediaSessionTracker.initialize(this);
        }
}
