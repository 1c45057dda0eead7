// Stand-in for papa's frame-rendered listener (papa.OnFrameRenderedListener; papa is not served): told once when
// the frame it waited for is rendered, with the uptime taken then (a kotlin.time.Duration, as Java sees it). The
// tree's copy of papa's Choreographers (FrameCallbackScheduler) queues these, and LazyInstanceSupplier 12 tells them.
package unnamed;

public interface FrameListener {
    void doFrame(long frameRenderedUptime);
}
