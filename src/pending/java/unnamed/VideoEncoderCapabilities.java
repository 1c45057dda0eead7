/*
 * Exposes a video encoder's size, alignment and bitrate limits by forwarding to Android's
 * MediaCodecInfo.VideoCapabilities. The constructor fails at once if the codec has no video
 * capabilities, so every query can use the stored field directly. The size-dependent range queries
 * report failures only as IllegalArgumentException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

import androidx.camera.video.internal.encoder.InvalidConfigException;

public final class VideoEncoderCapabilities extends EncoderInfoBase implements VideoEncoderSpec {
    public static final CodecLookup FACTORY = new CodecLookup();
    public final MediaCodecInfo.VideoCapabilities videoCapabilities;

    public VideoEncoderCapabilities(MediaCodecInfo mediaCodecInfo, String str) throws InvalidConfigException {
        super(mediaCodecInfo, str);
        MediaCodecInfo.VideoCapabilities capabilitiesOfVideo = ((MediaCodecInfo.CodecCapabilities) this.capabilities).getVideoCapabilities();
        // Throws a NullPointerException for a codec without video capabilities, before any query
        // can run.
        capabilitiesOfVideo.getClass();
        this.videoCapabilities = capabilitiesOfVideo;
    }

    @Override
    public final boolean canSwapWidthHeight() {
        // Always reports that width and height may be swapped.
        return true;
    }

    @Override
    public final Range getSupportedWidthsFor(int height) {
        try {
            Range<Integer> supportedWidthsFor = this.videoCapabilities.getSupportedWidthsFor(height);
            // Throws rather than return a null range to callers.
            supportedWidthsFor.getClass();
            return supportedWidthsFor;
        } catch (IllegalArgumentException e) {
            // Rethrown unchanged so the original message for an unsupported height is kept.
            throw e;
        } catch (Throwable throwable) {
            // Any other failure is wrapped so callers need to catch only IllegalArgumentException.
            throw new IllegalArgumentException(throwable);
        }
    }

    @Override
    public final Range getSupportedHeightsFor(int width) {
        try {
            Range<Integer> supportedHeightsFor = this.videoCapabilities.getSupportedHeightsFor(width);
            supportedHeightsFor.getClass();
            return supportedHeightsFor;
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Throwable throwable) {
            // Same wrapping as for the width query.
            throw new IllegalArgumentException(throwable);
        }
    }

    @Override
    public final Range getSupportedBitrateRange() {
        return this.videoCapabilities.getBitrateRange();
    }

    @Override
    public final Range getSupportedHeights() {
        return this.videoCapabilities.getSupportedHeights();
    }

    @Override
    public final Range getSupportedWidths() {
        return this.videoCapabilities.getSupportedWidths();
    }

    @Override
    public final int getHeightAlignment() {
        return this.videoCapabilities.getHeightAlignment();
    }

    @Override
    public final int getWidthAlignment() {
        return this.videoCapabilities.getWidthAlignment();
    }

    @Override
    public final boolean isSizeSupported(int width, int height) {
        // Answered by the platform for the exact width and height pair.
        return this.videoCapabilities.isSizeSupported(width, height);
    }
}
