/*
 * Holds a camera state adapter and a later-assigned camera graph.
 */
package unnamed

import androidx.camera.camera2.adapter.CameraStateAdapter
import androidx.camera.camera2.pipe.CameraGraph

class CameraGraphHolder(val cameraHost: CameraStateAdapter) {
    lateinit var cameraGraph: CameraGraph
}
