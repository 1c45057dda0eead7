/*
 * Mutable value record of one frame's timing breakdown: drop count, per-stage durations, vsync
 * timestamps, deadline and display refresh rate, all public and written directly by callers.
 * equals, hashCode and toString each walk the same sixteen fields in declaration order, so a field
 * added later must go into all three to keep equal objects hashing alike. Because the fields stay
 * writable, changing one after the object is stored in a hash-based collection changes its hash
 * and can make it unfindable there.
 */
package unnamed;

public final class FrameMetricsData {

    public int droppedFrames;
    public long unknownDelayDuration;
    public long inputHandlingDuration;
    public long animationDuration;
    public long layoutMeasureDuration;
    public long drawDuration;
    public long syncDuration;
    public long commandIssueDuration;
    public long swapBuffersDuration;
    public long totalDuration;
    public boolean firstDrawFrame;
    public long intendedVsyncTimestamp;
    public long vsyncTimestamp;
    public long gpuDuration;
    public long deadline;
    public double displayRefreshRate;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this accepts only FrameMetricsData itself, and a null argument
        // fails the instanceof test and returns false.
        if (!(obj instanceof FrameMetricsData)) {
            return false;
        }
        FrameMetricsData that = (FrameMetricsData) obj;
        if (this.droppedFrames != that.droppedFrames) {
            return false;
        }
        if (this.unknownDelayDuration != that.unknownDelayDuration) {
            return false;
        }
        if (this.inputHandlingDuration != that.inputHandlingDuration) {
            return false;
        }
        if (this.animationDuration != that.animationDuration) {
            return false;
        }
        if (this.layoutMeasureDuration != that.layoutMeasureDuration) {
            return false;
        }
        if (this.drawDuration != that.drawDuration) {
            return false;
        }
        if (this.syncDuration != that.syncDuration) {
            return false;
        }
        if (this.commandIssueDuration != that.commandIssueDuration) {
            return false;
        }
        if (this.swapBuffersDuration != that.swapBuffersDuration) {
            return false;
        }
        if (this.totalDuration != that.totalDuration) {
            return false;
        }
        if (this.firstDrawFrame != that.firstDrawFrame) {
            return false;
        }
        if (this.intendedVsyncTimestamp != that.intendedVsyncTimestamp) {
            return false;
        }
        if (this.vsyncTimestamp != that.vsyncTimestamp) {
            return false;
        }
        if (this.gpuDuration != that.gpuDuration) {
            return false;
        }
        if (this.deadline != that.deadline) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different, which matches Double.hashCode below.
        return Double.compare(this.displayRefreshRate, that.displayRefreshRate) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold; int overflow wraps silently and is harmless. Each field's
        // term is multiplied by 31 once for every field after it, so two records differing only in
        // drawDuration, 5 versus 6, differ in hash by 31^10 modulo 2^32.
        int result = Integer.hashCode(droppedFrames);
        result = 31 * result + Long.hashCode(unknownDelayDuration);
        result = 31 * result + Long.hashCode(inputHandlingDuration);
        result = 31 * result + Long.hashCode(animationDuration);
        result = 31 * result + Long.hashCode(layoutMeasureDuration);
        result = 31 * result + Long.hashCode(drawDuration);
        result = 31 * result + Long.hashCode(syncDuration);
        result = 31 * result + Long.hashCode(commandIssueDuration);
        result = 31 * result + Long.hashCode(swapBuffersDuration);
        result = 31 * result + Long.hashCode(totalDuration);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping firstDrawFrame
        // shifts the result by 6 times 31^5 before wrapping.
        result = 31 * result + Boolean.hashCode(firstDrawFrame);
        result = 31 * result + Long.hashCode(intendedVsyncTimestamp);
        result = 31 * result + Long.hashCode(vsyncTimestamp);
        result = 31 * result + Long.hashCode(gpuDuration);
        result = 31 * result + Long.hashCode(deadline);
        result = 31 * result + Double.hashCode(displayRefreshRate);
        return result;
    }

    @Override
    public final String toString() {
        // Output lists every field as name=value inside FrameMetricsData(...), in declaration
        // order, e.g. FrameMetricsData(droppedFrames=0, unknownDelayDuration=0, ...,
        // displayRefreshRate=60.0).
        StringBuilder sb = new StringBuilder();
        sb.append("FrameMetricsData(droppedFrames=");
        sb.append(this.droppedFrames);
        sb.append(", unknownDelayDuration=");
        sb.append(this.unknownDelayDuration);
        sb.append(", inputHandlingDuration=").append(this.inputHandlingDuration).append(", animationDuration=");
        sb.append(this.animationDuration);
        sb.append(", layoutMeasureDuration=").append(this.layoutMeasureDuration).append(", drawDuration=");
        sb.append(this.drawDuration);
        sb.append(", syncDuration=").append(this.syncDuration).append(", commandIssueDuration=");
        sb.append(this.commandIssueDuration);
        sb.append(", swapBuffersDuration=").append(this.swapBuffersDuration).append(", totalDuration=");
        sb.append(this.totalDuration);
        sb.append(", firstDrawFrame=");
        sb.append(this.firstDrawFrame);
        sb.append(", intendedVsyncTimestamp=").append(this.intendedVsyncTimestamp).append(", vsyncTimestamp=");
        sb.append(this.vsyncTimestamp);
        sb.append(", gpuDuration=").append(this.gpuDuration).append(", deadline=");
        sb.append(this.deadline);
        sb.append(", displayRefreshRate=");
        sb.append(this.displayRefreshRate);
        sb.append(")");
        return sb.toString();
    }
}
