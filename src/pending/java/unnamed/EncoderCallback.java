/*
 * Receives encoder events: errors, stop, encoded output and input buffer readiness. DEFAULT is one
 * shared MergedHandler instance.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncodeException;

public interface EncoderCallback {
    public static final MergedHandler DEFAULT = new MergedHandler((byte) 18);

    void onEncodeError(EncodeException encodeException);

    void onEncodeStopped();

    void onEncodedData(EncodedOutput encodedData);

    void onInputBufferReady(MultiplexedCallback inputBufferCallback);
}
