/*
 * Wraps two platform calls: creating an ImageReader with a fixed pixel format and usage 0, and
 * binding a service with a callback executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.ImageReader;

import java.util.concurrent.Executor;

public abstract class ImageReaderServiceUtils {
    public static ImageReader newImageReader(
        int width,
        int height,
        int maxImages
    ) {
        return ImageReader.newInstance(width, height, 1144402265, maxImages, 0L);
    }

    public static boolean bindServiceWithExecutor(
        Context context,
        Intent intent,
        ServiceConnection conn,
        int flags,
        Executor executor
    ) {
        // The arguments are reordered into the platform's order of intent, flags, executor and
        // connection, and the platform's boolean result is returned.
        return context.bindService(intent, flags, executor, conn);
    }
}
