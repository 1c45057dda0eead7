package unnamed

class CameraGraphHolder(val cameraHost: CameraExecutor) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cameraGraph: CameraGraph
}
