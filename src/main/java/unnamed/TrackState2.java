/*
 * Per-track state that holds a MediaFormat2, several lists and queues created empty, and a last
 * timestamp. getClockRate picks the clock rate from the format's MIME type.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class TrackState2 {
    public byte[] codecData;
    public final ArrayList samples = new ArrayList();
    public final ArrayList keyframes = new ArrayList();
    public final ArrayList metadata = new ArrayList();
    public final ArrayDeque pendingInput = new ArrayDeque();
    public final ArrayDeque pendingOutput = new ArrayDeque();
    public final MediaFormat2 format;
    public boolean initialized;
    public long lastTimestamp;
    public final boolean lowLatency;

    public TrackState2(int i, MediaFormat2 format, boolean lowLatency) {
        this.format = format;
        this.lowLatency = lowLatency;
        // Starts at Long.MIN_VALUE + 1 rather than 0.
        this.lastTimestamp = -9223372036854775807L;
    }

    public final int getClockRate() {
        MediaFormat2 mediaFormat = this.format;
        // Example: an audio format with sampleRate 48000 returns 48000, while any non-audio format
        // returns the fixed 90000.
        if (MimeTypes.isAudio(mediaFormat.sampleMimeType)) {
            return mediaFormat.sampleRate;
        }
        return 90000;
    }
}
