/*
 * Stand-in for the device's file system sizes (statfs; Robolectric's StatFs reports every path empty unless a test
 * registers it): a path's sizes are those of the file system holding it here.
 */
package standins;

import android.os.StatFs;
import android.system.StructStatVfs;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for statfs behind {@link StatFs} (Robolectric's StatFs reports every path empty unless a
 * test registers it): the size, free and available space of a path are those of the file system that
 * holds it here, in 4 KiB blocks.
 */
@Implements(StatFs.class)
public class HostStatFs {
    private static final long BLOCK = 4096;

    @Implementation
    protected static StructStatVfs doStat(String path) {
        File file = new File(path);
        return new StructStatVfs(BLOCK, BLOCK, file.getTotalSpace() / BLOCK, file.getFreeSpace() / BLOCK,
                file.getUsableSpace() / BLOCK, 0, 0, 0, 0, 0, 255);
    }
}
