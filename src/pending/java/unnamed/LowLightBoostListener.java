/*
 * A per-frame listener that, on API 35 and later, reads the low-light boost state from each
 * frame's metadata. It passes f and a 1 or 0 to the stored object's c method.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostListener implements FileEventListener {
   public final androidx.camera.camera2.impl.e camera;

   public LowLightBoostListener(androidx.camera.camera2.impl.e camera) {
      this.camera = camera;
   }

   @Override
   public final void onWriteBuffer(RequestContext2 context, long frameNumber, CaptureFrame frame) {
      // CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, hence the version
      // check.
      if (Build.VERSION.SDK_INT >= 35) {
         androidx.camera.camera2.impl.e camera = this.camera;
         // Skipped unless field c is non-null and e is true.
         if (camera.c != null && camera.e) {
            Integer state = (Integer)frame.metadata.get(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE);
            if (state != null) {
               int stateValue = state;
               // A state of 1 is passed as 1, and every other state value as 0. A frame without
               // the key passes nothing.
               camera.c(camera.f, stateValue != 1 ? 0 : 1);
            }
         }
      }
   }
}
