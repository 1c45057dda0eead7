/*
 * Bundles a stream id, a deferrable surface and a camera graph into one value.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.core.impl.DeferrableSurface

internal data class ConfiguredOutput(
    val streamId: StreamId,
    val deferrableSurface: DeferrableSurface,
    val graph: CameraGraph,
)
