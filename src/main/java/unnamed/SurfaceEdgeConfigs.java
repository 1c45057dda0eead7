/*
 * Immutable value holder for two camera surface edges and a list of output configs, whose
 * equality, hash and text are built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SurfaceEdgeConfigs {
    public final ArrayList outConfigs;
    public final androidx.camera.core.processing.SurfaceEdge primarySurfaceEdge;
    public final androidx.camera.core.processing.SurfaceEdge secondarySurfaceEdge;

    /**
     * Both surface edges are required, and a null one throws NullPointerException. outConfigs is
     * stored as given, with no copy or null check.
     */
    public SurfaceEdgeConfigs(androidx.camera.core.processing.SurfaceEdge primarySurfaceEdge, androidx.camera.core.processing.SurfaceEdge secondarySurfaceEdge, ArrayList outConfigs) {
        if (primarySurfaceEdge == null) {
            throw new NullPointerException("Null primarySurfaceEdge");
        }
        this.primarySurfaceEdge = primarySurfaceEdge;
        if (secondarySurfaceEdge == null) {
            throw new NullPointerException("Null secondarySurfaceEdge");
        }
        this.secondarySurfaceEdge = secondarySurfaceEdge;
        this.outConfigs = outConfigs;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceEdgeConfigs) {
            SurfaceEdgeConfigs surfaceEdgeConfigs = (SurfaceEdgeConfigs) obj;
            // Field-by-field comparison; the list's equals compares elements one by one in order,
            // so the same configs in another order are not equal.
            if (this.primarySurfaceEdge.equals(surfaceEdgeConfigs.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(surfaceEdgeConfigs.secondarySurfaceEdge) && this.outConfigs.equals(surfaceEdgeConfigs.outConfigs)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is folded in with XOR and multiplied by 1000003, so swapping the two
        // edges changes the result; the last field is XORed in with no further multiply.
        int hash = (((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.secondarySurfaceEdge.hashCode()) * 1000003;
        return this.outConfigs.hashCode() ^ hash;
    }

    public final String toString() {
        // The text is labelled In{...}, not with this class's name.
        return "In{primarySurfaceEdge=" + this.primarySurfaceEdge + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
