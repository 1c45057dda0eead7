/*
 * Calls the three-argument Service.startForeground, which takes a foreground service type and
 * exists from Android API level 29.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompat {

    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
