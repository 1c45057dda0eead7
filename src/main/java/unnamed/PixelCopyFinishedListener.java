/*
 * Callback for a PixelCopy request that logs whether the copy succeeded, then releases a semaphore
 * so a thread waiting on the copy can continue.
 */
package unnamed;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

import java.util.concurrent.Semaphore;

public final class PixelCopyFinishedListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyFinishedListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // Zero is PixelCopy.SUCCESS; any other code is logged as a failure.
        if (copyResult == 0) {
            Logger.i("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.w("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
        // Released after both outcomes, so a waiting thread is not left blocked by a failed copy.
        this.semaphore.release();
    }
}
