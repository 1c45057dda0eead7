/*
 * Value that pairs an Android Surface with a result code, with equality, hashing and text built
 * from both.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        // The int is narrowed to a byte, so only its low 8 bits are kept; for example, 300 is
        // stored as 44.
        this.resultCode = (byte) resultCode;
        if (surface == null) {
            // A null surface is rejected here, which lets equals, hashCode and toString use the
            // surface without null checks.
            Unreachable.throwNullPointer("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult surfaceResult = (SurfaceResult) obj;
            return this.resultCode == surfaceResult.resultCode && this.surface.equals(surfaceResult.surface);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, code 1 gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003, which is then
        // XORed with the surface hash.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + ((int) this.resultCode) + ", surface=" + this.surface + "}";
    }
}
