/*
 * Holds the inputs for building a camera use-case graph. Equality and hashing use only the session
 * config adapter and the graph-state adapter.
 */
package unnamed

import androidx.camera.camera2.adapter.e
import kotlin.Lazy

public class UseCaseCameraConfig(
    public val cameraGraphFactory: (e) -> UseCaseGraph,
    public val graphStateToCameraStateAdapter: CameraGraphHolder,
    public val sessionConfigAdapter: e,
    public val lazyGraphConfigBundle: Lazy<UseCaseCameraGraphConfigSpi?>
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as UseCaseCameraConfig

        // cameraGraphFactory and lazyGraphConfigBundle are not compared, so configs that differ
        // only in them compare equal.
        if (sessionConfigAdapter != other.sessionConfigAdapter) {
            return false
        }
        if (graphStateToCameraStateAdapter != other.graphStateToCameraStateAdapter) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal configs get equal hashes.
        var result = sessionConfigAdapter.hashCode()
        result = 31 * result + graphStateToCameraStateAdapter.hashCode()
        // there is no session processor, which hashes as 0
        result = 31 * result
        return result
    }

    /**
     * sessionProcessor is printed as a fixed null.
     */
    public override fun toString(): String {
        return "UseCaseCameraConfig(" +
            "cameraGraphFactory=$cameraGraphFactory, " +
            "graphStateToCameraStateAdapter=$graphStateToCameraStateAdapter, " +
            "sessionConfigAdapter=$sessionConfigAdapter, " +
            "sessionProcessor=null, " +
            "lazyGraphConfigBundle=$lazyGraphConfigBundle" +
            ")"
    }
}
