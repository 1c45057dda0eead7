package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

import com.squareup.log.AudioBackendMessageCompanion;

/**
 * Runs one of several callbacks on an executor; kind selects which: 1 tells an image listener that
 * its reader has an image, 7 an audio source's error (6, an audio source's amplitude, stands in
 * src/pending/outside/unnamed/CaptureTask.java.cases), 25 reports a captured throwable to the crash reporter's Bugsnag client.
 */
public final class CaptureTask implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CaptureTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener) second).onImageAvailable((ImageReaderHolder) first);
                return;
            case 7:
                ((AudioSource.AudioSourceCallback) first).onError((Throwable) second);
                return;
            default:
                ((AudioBackendMessageCompanion) first).getProviderSource().notify((Throwable) second, null);
        }
    }
}
