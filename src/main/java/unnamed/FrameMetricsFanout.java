/*
 * Frame metrics listener that relays each callback, with its window, metrics and drop count, to
 * every listener in the list it was given, in list order.
 */
package unnamed;

import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.List;

public final class FrameMetricsFanout implements Window.OnFrameMetricsAvailableListener {
  public static Handler sharedHandler;
  public final List<Window.OnFrameMetricsAvailableListener> listeners;
  public FrameMetricsFanout(List<Window.OnFrameMetricsAvailableListener> listeners) {
    this.listeners = listeners;
  }

  @Override
  public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
    // Callbacks on this instance run one at a time, and the list iterated is the one passed to the
    // constructor, not a copy.
    synchronized (this) {
      for (Window.OnFrameMetricsAvailableListener listener : listeners) {
        listener.onFrameMetricsAvailable(window, frameMetrics, dropCountSinceLastInvocation);
      }
    }
  }
}
