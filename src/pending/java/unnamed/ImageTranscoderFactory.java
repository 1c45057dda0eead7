/*
 * Factory contract that returns a BitmapDecoder for a given ImageFormat and boolean flag.
 */
package unnamed;

public interface ImageTranscoderFactory {
    BitmapDecoder createImageTranscoder(ImageFormat imageType, boolean b);
}
