/*
 * Holds the state for installing a profile file: its name, a target File, an analytics holder and
 * a header chosen from the device SDK level. openProfileInputStream opens an asset as a stream and
 * reports a missing or compressed asset as null. dispatchOperation runs an ActionRunnable2 for
 * this writer on the calling thread.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;

public final class ProfileInstallerWriter {
    public final String profileName;
    public final AnalyticsHolder analytics;
    public final byte[] header;
    public final File profileFile;
    public boolean installed;
    public byte[] cachedBytes;
    public ProfileEntry[] entries;

    public ProfileInstallerWriter(
            AssetManager assetManager,
            ScreenRecordingListener executor,
            AnalyticsHolder diagnostics,
            String profileName,
            File profileFile
    ) {
        this.installed = false;
        this.analytics = diagnostics;
        this.profileName = profileName;
        this.profileFile = profileFile;
        byte[] header = null;
        int sdk = Build.VERSION.SDK_INT;
        // SDK 31 and up gets one header, 28 through 30 get another, and lower levels leave header
        // null.
        if (sdk >= 31) {
            header = FlowAdapter.headerApi31;
        } else if (sdk == 28 || sdk == 29 || sdk == 30) {
            header = FlowAdapter.headerApi28;
        }
        this.header = header;
    }

    public final FileInputStream openProfileInputStream(AssetManager assetManager, String src)
            throws IOException {
        try {
            return assetManager.openFd(src).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            }
            return null;
        }
    }

    public final void dispatchOperation(int operation, Serializable data) {
        new ActionRunnable2(this, operation, data).run();
    }
}
