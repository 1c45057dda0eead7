/*
 * Immutable value that pairs a request id with the ImageCaptureException it failed with; equality,
 * hashing and the text form all use both fields.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureError {
    public final ImageCaptureException imageCaptureException;
    public final int requestId;

    public CaptureError(int i, ImageCaptureException imageCaptureException) {
        this.requestId = i;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equal only to another CaptureError with the same id and an equal exception; a null
            // exception here throws NullPointerException.
            return (obj instanceof CaptureError) && this.requestId == ((CaptureError) obj).requestId && this.imageCaptureException.equals(((CaptureError) obj).imageCaptureException);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003, e.g. id 0 gives (0 ^ 1000003) * 1000003,
        // which overflows int, XORed with the exception's hash.
        return this.imageCaptureException.hashCode() ^ ((this.requestId ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + this.imageCaptureException + "}";
    }
}
