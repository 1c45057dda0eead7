/*
 * Promotes a service to the foreground with a given notification and service type, and turns a
 * platform refusal into a logged warning instead of a thrown exception.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.Logger;

public abstract class ForegroundServiceCompat {
    /** The tag SystemForegroundService logs under. */
    static final String TAG = Logger.tagWithPrefix("SystemFgService");

    public static void startForegroundSafely(
            Service service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
            // On either caught exception the warning is logged and the method then returns
            // normally, just as it does on success.
            return;
        } catch (ForegroundServiceStartNotAllowedException forbiddenException) {
            Logger.get().warning(TAG, "Unable to start foreground service", forbiddenException);
        } catch (SecurityException securityException) {
            Logger.get().warning(TAG, "Unable to start foreground service", securityException);
        }
    }
}
