/*
 * Stand-in for the platform's install of the app: a device grants the permissions the app's manifest asks for whose
 * protection level is normal (install-time: HIDE_OVERLAY_WINDOWS, INTERNET, ACCESS_NETWORK_STATE ...) as it installs
 * the package, before the app's first start; dangerous ones (location, camera, Bluetooth, the microphone) stay the
 * user's answer, and signature or appop ones (SYSTEM_ALERT_WINDOW) are not granted. Robolectric installs the app's
 * package with none granted. This package manager shadow (robolectric.properties) grants them as the package is added,
 * before the Application is made, telling each one's level by the platform's own definitions: the <permission>
 * elements of the framework's manifest, which the system resources hold (android-all's AndroidManifest.xml)
 * (wired for every run).
 */
package standins;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageParser;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class InstallTimePermissions extends ShadowApplicationPackageManager {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Override
    public void addPackageInternal(PackageParser.Package appPackage) {
        super.addPackageInternal(appPackage);
        List<String> normal = new ArrayList<>();
        try (XmlResourceParser platform = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml")) {
            for (int event = platform.next(); event != XmlPullParser.END_DOCUMENT; event = platform.next()) {
                if (event == XmlPullParser.START_TAG && platform.getName().equals("permission")
                        && appPackage.requestedPermissions.contains(platform.getAttributeValue(ANDROID, "name"))
                        && (platform.getAttributeIntValue(ANDROID, "protectionLevel", PermissionInfo.PROTECTION_NORMAL)
                            & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL) {
                    normal.add(platform.getAttributeValue(ANDROID, "name"));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException(e);
        }
        // the grants checkSelfPermission reads, as a test's ShadowApplication.grantPermissions makes them
        ReflectionHelpers.callInstanceMethod(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "grantPermissions",
                ClassParameter.from(String[].class, normal.toArray(new String[0])));
    }
}
