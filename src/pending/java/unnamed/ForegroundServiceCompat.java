package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat {
    /**
     * Starts the service in the foreground with the given type. A disallowed start or a
     * SecurityException is logged, not rethrown, so the caller carries on with the service not in
     * the foreground.
     */
    public static void startForegroundSafely(
            Service service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
            return;
        } catch (ForegroundServiceStartNotAllowedException forbiddenException) {
            WorkLogger logger = WorkLogger.getInstance();
            String str = SystemForegroundService.f;
            // The warning is written only when the logger's minimum level is at most 5, the value
            // of Log.WARN.
            if (logger.minLevel <= 5) {
                Log.w(str, "Unable to start foreground service", forbiddenException);
            }
        } catch (SecurityException securityException) {
            WorkLogger logger = WorkLogger.getInstance();
            String str = SystemForegroundService.f;
            if (logger.minLevel <= 5) {
                Log.w(str, "Unable to start foreground service", securityException);
            }
        }
    }
}
