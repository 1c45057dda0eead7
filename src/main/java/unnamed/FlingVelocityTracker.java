/*
 * Turns motion events on one axis into fling starts and stops on a DifferentialMotionFlingTarget.
 * Speed limits are recomputed only when the source, device or axis changes. Each event feeds a
 * platform VelocityTracker, and below API 34 rotary scroll samples also go into a ring buffer held
 * in a shared map keyed by tracker. The resulting speed is scaled, checked against the limits,
 * clamped and handed to the target.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.DifferentialMotionFlingTarget;

import java.util.Map;

/**
 * Class to keep track of the velocity of scrolling events.
 */
public final class FlingVelocityTracker {
  public final Context context;
  public final DifferentialMotionFlingTarget scroller;

  /**
   * The -1 starting values make the first event count as a new source, so the limits are computed
   * before they are used.
   */
  public int lastAxis = -1;
  public int lastSource = -1;
  public int lastDeviceId = -1;

  /**
   * Index 0 holds the minimum and index 1 the maximum fling speed; a minimum of Integer.MAX_VALUE
   * means no fling may start.
   */
  public final int[] flingLimits = {Integer.MAX_VALUE, 0};
  public VelocityTracker velocityTracker;
  /**
   * The last velocity handed to a fling start, or 0 if the target refused it; only its sign is
   * read, to detect a reversal.
   */
  public float scrollVelocity;

  public FlingVelocityTracker(Context context, DifferentialMotionFlingTarget scroller) {
    this.context = context;
    this.scroller = scroller;
  }

  public final void trackVelocity(MotionEvent me, int axis) {
    int source = me.getSource();
    int deviceId = me.getDeviceId();
    boolean sourceUpdated = lastSource != source
        || lastDeviceId != deviceId
        || lastAxis != axis;

    if (sourceUpdated) {
      ViewConfiguration configuration = ViewConfiguration.get(context);

      // Below API 34 the limits depend on the device's motion range and, for rotary scrolling,
      // on a system dimension resource.
      int minVelocity = Integer.MAX_VALUE;
      if (Build.VERSION.SDK_INT >= 34) {
        minVelocity = ApiHelper.getScaledMinimumFlingVelocity(configuration, deviceId, axis, source);
      } else {
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null && device.getMotionRange(axis, source) != null) {
          Resources resources = context.getResources();
          int identifier = -1;
          if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
            identifier = resources.getIdentifier(
                "config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
          }
          // identifier stays -1 except for rotary-encoder scrolling, and -1 selects the generic
          // ViewConfiguration value. A value of 0 means the platform dimension was not found,
          // which leaves MAX_VALUE in place so flinging stays off.
          if (identifier == -1) {
            minVelocity = configuration.getScaledMinimumFlingVelocity();
          } else if (identifier != 0) {
            minVelocity = resources.getDimensionPixelSize(identifier);
            // A negative dimension is treated the same as a missing one.
            if (minVelocity < 0) {
              minVelocity = Integer.MAX_VALUE;
            }
          }
        }
      }
      flingLimits[0] = minVelocity;

      int maxVelocity = Integer.MIN_VALUE;
      if (Build.VERSION.SDK_INT >= 34) {
        maxVelocity = ApiHelper.getScaledMaximumFlingVelocity(configuration, deviceId, axis, source);
      } else {
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null && device.getMotionRange(axis, source) != null) {
          Resources resources = context.getResources();
          int identifier = -1;
          if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
            identifier = resources.getIdentifier(
                "config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
          }
          // Same rules as the minimum, with Integer.MIN_VALUE kept when no maximum is found.
          if (identifier == -1) {
            maxVelocity = configuration.getScaledMaximumFlingVelocity();
          } else if (identifier != 0) {
            maxVelocity = resources.getDimensionPixelSize(identifier);
            if (maxVelocity < 0) {
              maxVelocity = Integer.MIN_VALUE;
            }
          }
        }
      }
      flingLimits[1] = maxVelocity;

      lastSource = source;
      lastDeviceId = deviceId;
      lastAxis = axis;
    }

    // Infinite min velocity means don't start tracking the velocity below.
    if (flingLimits[0] == Integer.MAX_VALUE) {
      // While flinging is off the tracker is recycled, and a fresh one is obtained once a source
      // with a finite minimum arrives.
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      return;
    }

    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(me);

    // Below API 34 rotary scroll samples are kept in a ring buffer of 20 entries.
    if (Build.VERSION.SDK_INT < 34 && me.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
      Map histories = VelocityHistories.historyByTracker;
      if (!histories.containsKey(velocityTracker)) {
        histories.put(velocityTracker, new VelocityHistory());
      }
      VelocityHistory history = (VelocityHistory) histories.get(velocityTracker);
      long[] times = history.times;
      long eventTime = me.getEventTime();
      int count = history.count;
      // A pause of more than 40 ms starts a new gesture.
      if (count != 0 && eventTime - times[history.index] > 40L) {
        history.count = 0;
        history.velocity = 0.0F;
        count = 0;
      }
      // The index advances before the write, so history.index always marks the newest sample and
      // the 40 ms check above compared against the previous one. Once count reaches 20, the oldest
      // slot is overwritten.
      history.index = (history.index + 1) % 20;
      if (count != 20) {
        history.count = count + 1;
      }
      history.values[history.index] = me.getAxisValue(MotionEvent.AXIS_SCROLL);
      times[history.index] = eventTime;
    }

    velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);

    VelocityHistory history = (VelocityHistory) VelocityHistories.historyByTracker.get(velocityTracker);
    if (history != null) {
      float[] values = history.values;
      long[] times = history.times;
      float rate = 0.0F;
      if (history.count >= 2) {
        int last = history.index;
        // This is the oldest live slot: with index 2 and count 5 it is (2 + 20 - 4) % 20 = 18,
        // covering slots 18, 19, 0, 1 and 2.
        int start = (last + 20 - (history.count - 1)) % 20;
        long lastTime = times[last];
        // Samples older than 100 ms are dropped.
        while (lastTime - times[start] > 100L) {
          history.count--;
          start = (start + 1) % 20;
        }
        long startTime = times[start];
        // With two samples, a value of 3 arriving 10 ms after the first gives 0.3 per ms, which
        // becomes 300 per second after the scaling below; equal timestamps leave the rate at 0.
        if (history.count == 2) {
          int next = (start + 1) % 20;
          long nextTime = times[next];
          if (startTime != nextTime) {
            rate = values[next] / (nextTime - startTime);
          }
        } else if (history.count > 2) {
          // Estimate from the accumulated kinetic energy of the samples.
          float work = 0.0F;
          int pairs = 0;
          for (int i = 0; i < history.count - 1; i++) {
            int current = i + start;
            long currentTime = times[current % 20];
            int next = (current + 1) % 20;
            if (times[next] != currentTime) {
              pairs++;
              // previous turns the energy so far back into a signed speed, sqrt(2|work|). One pair
              // at speed 2 gives work 4, halved to 2, so the final rate is sqrt(4) = 2, that
              // segment's own speed.
              float previous = (work < 0.0F ? -1.0F : 1.0F) * (float) Math.sqrt(Math.abs(work) * 2.0F);
              float segment = values[next] / (times[next] - currentTime);
              work += Math.abs(segment) * (segment - previous);
              if (pairs == 1) {
                work *= 0.5F;
              }
            }
          }
          rate = (work < 0.0F ? -1.0F : 1.0F) * (float) Math.sqrt(Math.abs(work) * 2.0F);
        }
      }
      // Converts per-millisecond rates to per second, matching computeCurrentVelocity(1000); the
      // clamp caps infinities at Float.MAX_VALUE.
      history.velocity = rate * 1000.0F;
      if (history.velocity < -Math.abs(Float.MAX_VALUE)) {
        history.velocity = -Math.abs(Float.MAX_VALUE);
      } else if (history.velocity > Math.abs(Float.MAX_VALUE)) {
        history.velocity = Math.abs(Float.MAX_VALUE);
      }
    }

    float velocity;
    if (Build.VERSION.SDK_INT >= 34) {
      velocity = ApiHelper.getAxisVelocity(velocityTracker, axis);
    } else if (axis == MotionEvent.AXIS_X) {
      velocity = velocityTracker.getXVelocity();
    } else if (axis == MotionEvent.AXIS_Y) {
      velocity = velocityTracker.getYVelocity();
    } else {
      // Below API 34, only AXIS_SCROLL has a velocity among the other axes, taken from the
      // ring-buffer estimate; every remaining axis reads 0.
      VelocityHistory scrollHistory = (VelocityHistory) VelocityHistories.historyByTracker.get(velocityTracker);
      velocity = scrollHistory != null && axis == MotionEvent.AXIS_SCROLL ? scrollHistory.velocity : 0.0F;
    }
    velocity *= scroller.getScaledScrollFactor();

    float delta = Math.signum(velocity);
    // A running fling stops on a source change, or on a nonzero speed whose sign differs from the
    // last one. This happens even when the new speed is too small to start another fling.
    if (sourceUpdated || delta != Math.signum(scrollVelocity) && delta != 0) {
      scroller.stopDifferentialMotionFling();
    }
    if (Math.abs(velocity) < flingLimits[0]) {
      return;
    }

    // The limits apply to the scaled speed; with a maximum of 8000, a speed of -9500 becomes
    // -8000.
    velocity = Math.max(-flingLimits[1], Math.min(velocity, flingLimits[1]));
    // Recording 0 makes the next nonzero speed count as a reversal, so the fling is stopped first.
    if (!scroller.startDifferentialMotionFling(velocity)) {
      velocity = 0;
    }

    scrollVelocity = velocity;
  }
}
