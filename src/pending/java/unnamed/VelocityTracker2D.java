package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

public final class VelocityTracker2D {
   public final AxisVelocityTracker xTracker;
   public final AxisVelocityTracker yTracker;
   public long timestamp;

   public final void addPosition(long timeMillis, long position) {
      float x = Float.intBitsToFloat((int)(position >> 32));
      this.xTracker.addDataPoint(timeMillis, x);
      float y = Float.intBitsToFloat((int)(position & 0xffffffffL));
      this.yTracker.addDataPoint(timeMillis, y);
   }

   public VelocityTracker2D() {
      VelocityTracker1D$Strategy strategy = VelocityTracker1D$Strategy.Lsq2;
      this.xTracker = new AxisVelocityTracker(false, strategy);
      this.yTracker = new AxisVelocityTracker(false, strategy);
   }
}
