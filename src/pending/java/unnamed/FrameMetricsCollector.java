/*
 * Turns each FrameMetrics report into one reused DetailedFrameRecord. The UI duration is the sum
 * of metrics 0 through 5, and a frame counts as jank when that sum exceeds the expected duration,
 * which is read from metric 13. CPU duration and overrun are derived from metric 8.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.View;
import android.view.Window;

import java.util.Objects;

public final class FrameMetricsCollector extends FrameMetricsCollectorBase {

    public final DetailedFrameRecord frameStats;

    public FrameMetricsCollector(JankTracker jankTracker, View view, Window window) {
        super(jankTracker, view, window);
        // Durations start at zero so the record holds defined values before the first frame.
        DetailedFrameRecord record = new DetailedFrameRecord(Objects.requireNonNull(this.stateInfo));
        record.cpuDurationNanos = 0L;
        record.totalDurationNanos = 0L;
        record.overrunNanos = 0L;
        this.frameStats = record;
    }

    @Override
    public final long getExpectedFrameDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(13);
    }

    @Override
    public final FrameRecord getFrameData(long frameStart, long expectedDuration, FrameMetrics frameMetrics) {
        long metric = frameMetrics.getMetric(0) + frameMetrics.getMetric(1);
        long metric2 = frameMetrics.getMetric(2) + metric;
        long metric3 = frameMetrics.getMetric(3) + metric2;
        long metric4 = frameMetrics.getMetric(4) + metric3;
        long metric5 = frameMetrics.getMetric(5) + metric4;
        // lastFrameEnd is the frame start plus the UI duration. For metrics 0 to 5 of 1, 2, 3, 4,
        // 5 and 6 ms, it is 21 ms after start, and with an expected 16 ms the frame is jank.
        this.lastFrameEnd = frameStart + metric5;
        ModuleInfo2 moduleInfo2 = this.stateHolder.state;
        if (moduleInfo2 != null) {
            moduleInfo2.collectStates(this.stateInfo);
        }
        boolean overBudget = metric5 > expectedDuration;
        boolean isJank = overBudget;
        long totalDuration = frameMetrics.getMetric(8);
        // CPU duration is metric 8 minus metric 12 plus metric 7. Overrun is metric 8 minus metric
        // 13, negative when metric 13 exceeds metric 8.
        long metric6 = totalDuration - frameMetrics.getMetric(12);
        long metric7 = frameMetrics.getMetric(7) + metric6;
        long metric8 = totalDuration - frameMetrics.getMetric(13);
        // Every call overwrites and returns the same record, so a caller that keeps it sees the
        // next frame's values.
        DetailedFrameRecord record = this.frameStats;
        record.startNanos = frameStart;
        record.uiDurationNanos = metric5;
        record.isJank = isJank;
        record.cpuDurationNanos = metric7;
        record.totalDurationNanos = totalDuration;
        record.overrunNanos = metric8;
        return record;
    }
}
