/*
 * Picks a display name for the device. It uses the stored setting if that is not blank, otherwise
 * the system's global device_name setting, otherwise a name built from the build manufacturer, the
 * model and the install id. The constructor caps the stored setting once, and resolve never writes
 * its result back.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.squareup.util.Strings;

import kotlin.text.StringsKt;

public final class DeviceNameResolver implements DeviceNameSettings {
    public final AppContextHolder appContext;
    public final InstallIdSource installIdSource;
    public final AccessibilityPiiSetting nameHolder;

    public DeviceNameResolver(AccessibilityPiiSetting settingHolder, InstallIdSource installIdSource, AppContextHolder appContext) {
        this.nameHolder = settingHolder;
        this.installIdSource = installIdSource;
        this.appContext = appContext;
        // Rewrites the stored name to its first 100 characters at construction, so every later
        // resolve call sees the capped value.
        settingHolder.set(StringsKt.take((String) settingHolder.get(), 100));
    }

    // Uses the stored name, else the system device name, else manufacturer and model with the last four id characters.
    public final String resolve() {
        String string = (String) this.nameHolder.get();
        if (StringsKt.isBlank(string)) {
            string = Settings.Global.getString(this.appContext.context.getContentResolver(), "device_name");
            if (string == null || StringsKt.isBlank(string)) {
                String installId = this.installIdSource.getInstallId();
                // A null install id leaves the built name without a suffix.
                String strTakeLast = installId != null ? StringsKt.takeLast(installId, 4) : null;
                String str = Build.MANUFACTURER;
                String str2 = Build.MODEL;
                // The case-insensitive prefix check keeps the manufacturer from appearing twice
                // when the model already starts with it.
                if (StringsKt.startsWith(str2, str, true)) {
                    string = Strings.capitalize(str2);
                } else {
                    string = Strings.capitalize(str) + ' ' + str2;
                }
                if (strTakeLast != null) {
                    string = string + ' ' + strTakeLast;
                }
            }
        }
        return string;
    }
}
