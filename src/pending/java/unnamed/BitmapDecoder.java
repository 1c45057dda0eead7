package unnamed;

import android.graphics.ColorSpace;

/**
 * Decoder contract: report an identifier, say whether a format is supported and whether a given
 * image can be decoded, and decode an image into a target color space.
 */
public interface BitmapDecoder {

    boolean canDecode(CloseableImager closeableImager, DeferValue deferValue, xma options);

    String getIdentifier();

    boolean isSupported(DecodeFormat format);

    Logger4 decodeImage(CloseableImager closeableImager, DecodeContext decodeContext, DeferValue deferValue, xma options, ColorSpace colorSpace);
}
