package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class VelocityTracker2D {
   public final VelocityTracker1D xTracker;
   public final VelocityTracker1D yTracker;
   public long timestamp;

   public final void addPosition(long timeMillis, long position) {
      float x = Float.intBitsToFloat((int)(position >> 32));
      this.xTracker.addDataPoint(timeMillis, x);
      float y = Float.intBitsToFloat((int)(position & 0xffffffffL));
      this.yTracker.addDataPoint(timeMillis, y);
   }

   public VelocityTracker2D() {
      VelocityTracker1D.Strategy strategy = VelocityTracker1D.Strategy.Lsq2;
      this.xTracker = new VelocityTracker1D(false, strategy);
      this.yTracker = new VelocityTracker1D(false, strategy);
   }
}
