package unnamed

/** A camera image, as the tree names it here: CameraX's [androidx.camera.core.ImageProxy]. */
typealias ExecutionScope = androidx.camera.core.ImageProxy
