package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device's hardware serial, sent as the X-Android-Serial header and used for the default device
 * name's suffix. Reading it needs the phone state permission; without it there is no serial (null).
 */
public final class RealDeviceSerial implements InstallIdSource {
    public final Application application;

    public RealDeviceSerial(Application application) {
        this.application = application;
    }

    @Override
    public String getInstallId() {
        if (this.application.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return null;
        }
    }
}
