/*
 * Every width query is answered with the delegate's height answer and every height query with its
 * width answer, so a size w by h is supported here exactly when h by w is supported by the
 * delegate. Bitrate range and name pass through unchanged, and swapping is always reported as
 * allowed.
 */
package unnamed;

import android.util.Range;

/* Presents the wrapped codec info with widths and heights swapped. */
public final class RangeSourceAdapter implements androidx.camera.video.internal.encoder.VideoEncoderInfo {
    /**
     * The wrapped encoder info that answers every query.
     */
    public final androidx.camera.video.internal.encoder.VideoEncoderInfo delegate;

    public RangeSourceAdapter(androidx.camera.video.internal.encoder.VideoEncoderInfo codecInfo) {
        this.delegate = codecInfo;
    }

    @Override
    public final Range getSupportedWidthsFor(int i) {
        return this.delegate.getSupportedHeightsFor(i);
    }

    @Override
    public final boolean isSizeSupported(int width, int height) {
        // Example: asking for 1080 by 1920 asks the delegate about 1920 by 1080.
        return this.delegate.isSizeSupported(height, width);
    }

    @Override
    public final Range getSupportedHeightsFor(int i) {
        return this.delegate.getSupportedWidthsFor(i);
    }

    @Override
    public final boolean isSizeSupportedAllowSwapping(int width, int height) {
        return this.delegate.isSizeSupportedAllowSwapping(height, width);
    }

    @Override
    public final int getHeightAlignment() {
        // Alignment swaps too, so the height alignment is the delegate's width alignment.
        return this.delegate.getWidthAlignment();
    }

    @Override
    public final Range getSupportedWidths() {
        return this.delegate.getSupportedHeights();
    }

    @Override
    public final Range getSupportedBitrateRange() {
        return this.delegate.getSupportedBitrateRange();
    }

    @Override
    public final boolean canSwapWidthHeight() {
        // Returns true whatever the delegate would report.
        return true;
    }

    @Override
    public final Range getSupportedHeights() {
        return this.delegate.getSupportedWidths();
    }

    @Override
    public final int getWidthAlignment() {
        return this.delegate.getHeightAlignment();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }
}
