/*
 * Forwards camera frames into an ImageWriter: renderFrame pulls the image out of each frame and
 * queues it, and dispose closes and clears the writer. While imageWriter is null, frames pass the
 * checks but are dropped.
 */
package unnamed;

import android.media.Image;
import android.media.ImageWriter;

import com.jalderix.nitro.camera.HybridFrameRendererSpec;
import com.jalderix.nitro.camera.HybridFrameSpec;

public final class FrameRenderer extends HybridFrameRendererSpec {

    public ImageWriter imageWriter;

    @Override
    public final void dispose() {
        super.dispose();
        ImageWriter writer = this.imageWriter;
        if (writer != null) {
            writer.close();
        }
        // Clearing the field after closing keeps later renderFrame calls from queueing into a
        // closed writer.
        this.imageWriter = null;
    }

    @Override
    public final void renderFrame(HybridFrameSpec frame) {
        Image image;
        frame.getClass();
        ScopeProvider nativeFrame;
        // Frames that are not ScopeProvider instances, and frames whose scope yields no image, are
        // reported through ReflectionErrorReporter and skipped instead of throwing.
        if (frame instanceof ScopeProvider) {
            nativeFrame = (ScopeProvider) frame;
        } else {
            nativeFrame = null;
        }
        if (nativeFrame == null) {
            ReflectionErrorReporter.reportError("Frame is not of type `NativeFrame`!");
            return;
        }
        image = nativeFrame.getScope().getImage();
        if (image == null) {
            ReflectionErrorReporter.reportError("Image is invalid!");
            return;
        }
        ImageWriter writer = this.imageWriter;
        if (writer != null) {
            writer.queueInputImage(image);
        }
    }
}
