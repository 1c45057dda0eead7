/*
 * Stand-in for the host's delivery of a broadcast to the receivers the app's manifest declares: Android delivers it to
 * a manifest receiver only while the package manager has that component enabled (its manifest's android:enabled, or
 * the setting an app changed through PackageManager.setComponentEnabledSetting). Robolectric registers every manifest
 * receiver at the start without reading android:enabled; this shadow of BroadcastReceiver (wired for every run in
 * src/test/resources/robolectric.properties) lets a broadcast reach a receiver of a class the manifest declares only
 * while the package manager finds that receiver enabled. A receiver the app registers in code takes every broadcast.
 */
package standins;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;

@Implements(BroadcastReceiver.class)
public class EnabledReceivers extends ShadowBroadcastReceiver {
    @RealObject private BroadcastReceiver self;

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        PackageManager packages = context.getPackageManager();
        ComponentName name = new ComponentName(context.getPackageName(), self.getClass().getName());
        // Without MATCH_DISABLED_COMPONENTS the package manager finds a receiver only while it is enabled.
        if (!finds(packages, name, PackageManager.MATCH_DISABLED_COMPONENTS) || finds(packages, name, 0)) {
            super.onReceive(context, intent, abort);
        }
    }

    private static boolean finds(PackageManager packages, ComponentName name, int flags) {
        try {
            packages.getReceiverInfo(name, flags);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
