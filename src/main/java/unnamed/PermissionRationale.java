/*
 * Decides whether an activity should show a permission rationale, with the path chosen by the
 * device SDK level.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;

public abstract class PermissionRationale extends ContextCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Before SDK 33 the notification permission is answered false without asking the activity.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        // Reached only on SDK 31, since 32 and up return above. The call is made reflectively on
        // the application's PackageManager, and the activity is asked instead if that reflective
        // call throws. Levels below 31 fall through to the activity directly.
        if (Build.VERSION.SDK_INT == 31) {
            try {
                return ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class}).invoke(activity.getApplication().getPackageManager(), permission)).booleanValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
